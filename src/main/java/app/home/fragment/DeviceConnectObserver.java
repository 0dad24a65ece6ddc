package app.home.fragment;

import java.util.Iterator;

import app.ui.binding.ProfileHeaderBinding;

import com.talmevia.pillcalendar.model.entry.DeviceEntity;
import com.talmevia.pillcalendar.publicplace.PublicHolder;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceConnectObserver implements n.p.x {
    public final RemindersFragment fragment;

    public DeviceConnectObserver(RemindersFragment remindersFragment) {
        this.fragment = remindersFragment;
    }

    @Override
    public final void a(Object obj) {
        RemindersFragment remindersFragment = this.fragment;
        // The pair's g is compared with each device MAC address, and its h is read as a Boolean.
        e.i pair = (e.i) obj;
        int i = RemindersFragment.DEFAULT_INDEX;
        Iterator it2 = PublicHolder.INSTANCE.getDeviceListLiveData().list.iterator();
        int i2 = 0;
        // Every device whose MAC equals pair.g refreshes the UI and sets the connection label, so
        // a duplicate MAC runs this more than once.
        while (it2.hasNext()) {
            int i3 = i2 + 1;
            // Guard against the element index overflowing
            if (i2 < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            if (Intrinsics.areEqual(pair.g, ((DeviceEntity) it2.next()).getMacAddress())) {
                n.p.q_2.a(remindersFragment).j(new RefreshUiJob(remindersFragment, null));
                ProfileHeaderBinding profileHeaderBinding = remindersFragment.binding;
                // When h is true, the first text and color resources are used; when false, the
                // second.
                profileHeaderBinding.tvConnectState.setText(((Boolean) pair.h).booleanValue() ? 2131886164 : 2131886186);
                ProfileHeaderBinding profileHeaderBinding2 = remindersFragment.binding;
                profileHeaderBinding2.tvConnectState.setTextColor(remindersFragment.z().getColor(((Boolean) pair.h).booleanValue() ? 2131099991 : 2131099803));
            }
            i2 = i3;
        }
    }
}
