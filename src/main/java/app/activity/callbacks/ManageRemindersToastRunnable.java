package app.activity.callbacks;

import com.talmevia.common.uikit.UtilKt;
import com.talmevia.pillcalendar.R;
import com.talmevia.pillcalendar.homepage.activity.ManageRemindersActivity;

/**
 * Shows the deleted message and closes the progress dialog. Unlike the exit runnable, the screen
 * stays open.
 */
public final class ManageRemindersToastRunnable implements Runnable {
    public final ManageRemindersActivity activity;

    public ManageRemindersToastRunnable(ManageRemindersActivity this$0) {
        activity = this$0;
    }

    @Override
    public final void run() {
        ManageRemindersActivity this$0 = activity;
        UtilKt.showToastResource(R.string.deleted);
        this$0.getProgressDialog().dismiss();
    }
}
