/*
 * Dismisses the manage-reminders progress dialog and then finishes the activity, so the dialog is
 * closed before the screen goes away.
 */
package app.activity.callbacks;

import com.talmevia.pillcalendar.homepage.activity.ManageRemindersActivity;

public final class ManageRemindersExitRunnable implements Runnable {
    public final ManageRemindersActivity activity;

    public ManageRemindersExitRunnable(ManageRemindersActivity manageRemindersActivity) {
        activity = manageRemindersActivity;
    }

    @Override
    public final void run() {
        activity.getProgressDialog().dismiss();
        activity.finish();
    }
}
