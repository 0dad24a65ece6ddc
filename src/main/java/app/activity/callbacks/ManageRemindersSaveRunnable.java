/*
 * Applies the count chosen in the bottom sheet to the selected pill and marks the adapter changed
 * if the count differs. It then refreshes the selected row and closes the sheet.
 */
package app.activity.callbacks;

import com.talmevia.pillcalendar.homepage.activity.ManageRemindersActivity;
import com.talmevia.pillcalendar.model.TimeSetupModel;

public final class ManageRemindersSaveRunnable implements Runnable {
    public final ManageRemindersActivity activity;

    public ManageRemindersSaveRunnable(ManageRemindersActivity manageRemindersActivity) {
        activity = manageRemindersActivity;
    }

    @Override
    public final void run() {
        TimeSetupModel.PillInfo selectPill = activity.getViewModel().getSelectedPill();
        if (selectPill != null) {
            // The comparison runs before setNum: with a count of 2, choosing 3 sets hasChanges,
            // while choosing 2 again leaves it unchanged.
            if (selectPill.getNum() != activity.getBottomSheetDialog().selectedValue) {
                activity.getAdapter().setHasChanges(true);
            }
            selectPill.setNum(activity.getBottomSheetDialog().selectedValue);
        }
        // The row refresh and the dismissal happen even when no pill is selected.
        activity.getAdapter().notifyItemChanged(activity.getAdapter().findSelectedIndex());
        activity.getBottomSheetDialog().dismiss();
    }
}
