/*
 * Refreshes the profile header when the device list changes. It updates the selected device index,
 * shows that device's image, name and MAC address, then loads its reminders. Nothing happens while
 * the shared device list is empty or the fragment has no binding.
 */
package app.home.fragment;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import app.home.addtime.EmptyAction;
import app.ui.binding.ProfileHeaderBinding;
import com.talmevia.pillcalendar.R;
import kotlin.Unit;
import app.viewmodel.HomeRemindersViewModel;

import com.talmevia.common.uikit.UtilKt;
import com.talmevia.pillcalendar.model.entry.DeviceEntity;
import com.talmevia.pillcalendar.publicplace.PublicHolder;

public final class DeviceListObserver implements androidx.lifecycle.Observer<Object> {
    public final RemindersFragment fragment;

    public DeviceListObserver(RemindersFragment remindersFragment) {
        this.fragment = remindersFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        RemindersFragment remindersFragment = this.fragment;
        Integer num = (Integer) obj;
        int i = RemindersFragment.DEFAULT_INDEX;
        // Returning on an empty list keeps the get below from reading an index that cannot exist.
        if (!PublicHolder.INSTANCE.getDeviceListLiveData().getItems().isEmpty()) {
            // The index is updated before it is read, so the get below uses the refreshed
            // selection.
            remindersFragment.getViewModel().updateSelectedDeviceIndex();
            ProfileHeaderBinding profileHeaderBinding = remindersFragment.binding;
            if (profileHeaderBinding != null) {
                DeviceEntity deviceEntity = PublicHolder.INSTANCE.getDeviceListLiveData().getItems().get(PublicHolder.INSTANCE.getSelectDeviceIndex());
                ImageFilterView imageFilterView = profileHeaderBinding.ivDeviceImg;
                // The placeholder drawable is passed along with the device's image path.
                UtilKt.loadImageUrl(imageFilterView, deviceEntity.getImgPath(), R.drawable.ic_box_placeholder);
                profileHeaderBinding.caption.setText(deviceEntity.getName());
                // An empty MAC address sets the model number and connection state views to GONE
                // (8); any non-empty MAC shows both, and the model number view displays it.
                boolean z = deviceEntity.getMacAddress().length() > 0;
                View view = profileHeaderBinding.tvModelNum;
                view.setVisibility(z ? 0 : 8);
                View view2 = profileHeaderBinding.tvConnectState;
                view2.setVisibility(z ? 0 : 8);
                if (z) {
                    // The text is only set when the view is shown, so a hidden view keeps whatever
                    // text it had.
                    profileHeaderBinding.tvModelNum.setText(deviceEntity.getMacAddress());
                }
                HomeRemindersViewModel viewModel = remindersFragment.getViewModel();
                Context context = remindersFragment.requireContext();
                // Loads the selected box's reminders; the first callback closes the progress dialog, the
                // second does nothing.
                viewModel.getTimeReminderList(context, () -> {
                    remindersFragment.getProgressDialog().getValue().dismiss();
                    return Unit.INSTANCE;
                }, EmptyAction.INSTANCE);
            }
        }
    }
}
