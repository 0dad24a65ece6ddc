package app.home.fragment;

import java.util.Iterator;

import app.ui.binding.ProfileHeaderBinding;
import com.talmevia.pillcalendar.R;

import com.talmevia.pillcalendar.model.entry.DeviceEntity;
import com.talmevia.pillcalendar.publicplace.PublicHolder;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceConnectObserver implements androidx.lifecycle.Observer<Object> {
    public final RemindersFragment fragment;

    public DeviceConnectObserver(RemindersFragment remindersFragment) {
        this.fragment = remindersFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        RemindersFragment remindersFragment = this.fragment;
        // The pair's first is compared with each device MAC address, and its second is read as a Boolean.
        kotlin.Pair pair = (kotlin.Pair) obj;
        int i = RemindersFragment.DEFAULT_INDEX;
        Iterator it2 = PublicHolder.INSTANCE.getDeviceListLiveData().getItems().iterator();
        int i2 = 0;
        // Every device whose MAC equals pair.first refreshes the UI and sets the connection label, so
        // a duplicate MAC runs this more than once.
        while (it2.hasNext()) {
            int i3 = i2 + 1;
            // Guard against the element index overflowing
            if (i2 < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            if (Intrinsics.areEqual(pair.getFirst(), ((DeviceEntity) it2.next()).getMacAddress())) {
                RefreshUiJobKt.refreshUi(remindersFragment);
                ProfileHeaderBinding profileHeaderBinding = remindersFragment.binding;
                // When second is true, the first text and color resources are used; when false, the
                // second.
                profileHeaderBinding.tvConnectState.setText(((Boolean) pair.getSecond()).booleanValue() ? R.string.connected : R.string.disconnected);
                ProfileHeaderBinding profileHeaderBinding2 = remindersFragment.binding;
                profileHeaderBinding2.tvConnectState.setTextColor(remindersFragment.getResources().getColor(((Boolean) pair.getSecond()).booleanValue() ? R.color.connected_color : R.color.disconnected_color));
            }
            i2 = i3;
        }
    }
}
