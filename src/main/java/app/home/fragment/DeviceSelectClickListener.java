/*
 * Opens the box selection screen for a result, but only when the shared device count is above
 * zero, and marks the fragment as returning from an activity.
 */
package app.home.fragment;

import android.content.Intent;
import android.view.View;

import com.talmevia.pillcalendar.homepage.activity.SelectBoxActivity;
import com.talmevia.pillcalendar.publicplace.PublicHolder;

public final class DeviceSelectClickListener implements View.OnClickListener {
    public final RemindersFragment fragment;

    public DeviceSelectClickListener(RemindersFragment reminderFragment) {
        this.fragment = reminderFragment;
    }

    @Override
    public final void onClick(View view) {
        RemindersFragment reminderFragment = this.fragment;
        int i = RemindersFragment.DEFAULT_INDEX;
        Object deviceCount = PublicHolder.INSTANCE.getDeviceListLiveData().getValue();
        // The value is cast to Number without a null check, so a null value throws; a count of 0
        // or below makes the click do nothing.
        if (((Number) deviceCount).intValue() > 0) {
            // The flag is set before the start, so it is already true when the fragment comes
            // back; 111 is the request code its result callback receives.
            reminderFragment.returnedFromActivity = true;
            reminderFragment.startActivityForResult(new Intent(reminderFragment.requireContext(), SelectBoxActivity.class), 111);
        }
    }
}
