/*
 * Shows a toast with the deleted message and then dismisses the manage-reminders progress dialog.
 * Unlike ManageRemindersExitRunnable, it keeps the activity open.
 */
package app.activity.callbacks;

import com.talmevia.common.uikit.UtilKt;
import com.talmevia.pillcalendar.R;
import com.talmevia.pillcalendar.homepage.activity.ManageRemindersActivity;

public final class ManageRemindersToastRunnable implements Runnable {
    public final ManageRemindersActivity activity;

    public ManageRemindersToastRunnable(ManageRemindersActivity manageRemindersActivity) {
        activity = manageRemindersActivity;
    }

    @Override
    public final void run() {
        UtilKt.showToastResource(R.string.deleted);
        activity.getProgressDialog().dismiss();
    }
}
