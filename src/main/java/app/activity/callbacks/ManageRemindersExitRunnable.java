package app.activity.callbacks;

import com.talmevia.pillcalendar.homepage.activity.ManageRemindersActivity;

/**
 * Closes the progress dialog first, then finishes, so the dialog does not outlive the activity.
 */
public final class ManageRemindersExitRunnable implements Runnable {
    public final ManageRemindersActivity activity;

    public ManageRemindersExitRunnable(ManageRemindersActivity this$0) {
        activity = this$0;
    }

    @Override
    public final void run() {
        final ManageRemindersActivity this$0 = activity;
        this$0.getProgressDialog().dismiss();
        this$0.finish();
    }
}
