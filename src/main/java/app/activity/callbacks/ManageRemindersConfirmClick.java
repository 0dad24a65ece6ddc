/*
 * Handles confirm on the manage-reminders screen with one of four outcomes. When not editing, the
 * screen closes. When nothing changed, or when two reminders share a time, a toast is shown.
 * Otherwise a sync starts: the progress dialog is shown and the adapter's items go to the view
 * model with two callbacks.
 */
package app.activity.callbacks;

import android.view.View;

import app.bluetooth.BluetoothUtil;
import com.talmevia.common.uikit.UtilKt;
import com.talmevia.pillcalendar.R;
import com.talmevia.pillcalendar.homepage.activity.ManageRemindersActivity;
import com.talmevia.pillcalendar.publicplace.PublicHolder;

public final class ManageRemindersConfirmClick implements View.OnClickListener {
    public final ManageRemindersActivity activity;

    public ManageRemindersConfirmClick(ManageRemindersActivity manageRemindersActivity) {
        activity = manageRemindersActivity;
    }

    @Override
    public final void onClick(View it) {
        // Outside edit mode there is nothing to save, so the screen just closes.
        if (!activity.getAdapter().isEditing) {
            activity.finish();
        } else if (!activity.getAdapter().getHasChanges()) {
            UtilKt.showToastResource(R.string.no_need_saved_msg);
        } else if (activity.getAdapter().hasDuplicateTimes()) {
            String string = activity.getString(R.string.the_time_can_no_be_same);
            UtilKt.showToast(string);
        } else {
            // The MAC address comes from the device-list entry at the selected index; an index
            // outside the list throws here.
            String macAddress = PublicHolder.INSTANCE.getDeviceListLiveData().getItems().get(PublicHolder.INSTANCE.getSelectDeviceIndex()).getMacAddress();
            boolean noDevice = true;
            // A null or empty address counts as no bound device; for example, "" leaves noDevice
            // true, and the sync goes ahead without checking the connection.
            if (macAddress != null && macAddress.length() != 0) {
                noDevice = false;
            }
            // A bound device has to be connected before the reminders can be saved
            if (!noDevice && !BluetoothUtil.INSTANCE.getConnectResultLiveData().getValue().getSecond()) {
                UtilKt.showToastResource(R.string.add_device_no_connected);
            } else {
                // The progress dialog is shown before syncReminders is called and is not dismissed
                // in this method.
                activity.getProgressDialog().show();
                activity.getViewModel().syncReminders(activity, activity.getAdapter().getItems(),
                        new ManageRemindersUiUpdate(activity),
                        new ManageRemindersUiRefresh(activity));
            }
        }
    }
}
