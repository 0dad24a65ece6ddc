package app.activity.callbacks;

import com.talmevia.pillcalendar.homepage.activity.ManageRemindersActivity;
import com.talmevia.pillcalendar.model.TimeSetupModel;

/**
 * Applies the number from the pill-number dialog to the selected pill, redraws that row and closes
 * the dialog.
 */
public final class ManageRemindersSaveRunnable implements Runnable {
    public final ManageRemindersActivity activity;

    public ManageRemindersSaveRunnable(ManageRemindersActivity this$0) {
        activity = this$0;
    }

    @Override
    public final void run() {
        ManageRemindersActivity this$0 = activity;
        TimeSetupModel.PillInfo selectPill = this$0.getViewModel().getSelectedPill();
        // With no selected pill the number is dropped, but the row still refreshes.
        if (selectPill != null) {
            if (selectPill.getNum() != this$0.getBottomSheetDialog().selectedValue) {
                this$0.getAdapter().setHasChanges(true);
            }
            selectPill.setNum(this$0.getBottomSheetDialog().selectedValue);
        }
        this$0.getAdapter().notifyItemChanged(this$0.getAdapter().findSelectedIndex());
        this$0.getBottomSheetDialog().dismiss();
    }
}
