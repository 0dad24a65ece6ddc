package app.activity.callbacks;

import com.talmevia.common.uikit.UtilKt;
import com.talmevia.pillcalendar.R;
import com.talmevia.pillcalendar.homepage.activity.ManageRemindersActivity;

/**
 * The save failed: closes the progress dialog and says so; the screen stays open.
 */
public final class ManageRemindersUiRefreshRunnable implements Runnable {
    public final ManageRemindersActivity activity;

    public ManageRemindersUiRefreshRunnable(ManageRemindersActivity manageRemindersActivity) {
        activity = manageRemindersActivity;
    }

    @Override
    public final void run() {
        activity.getProgressDialog().dismiss();
        UtilKt.showToastResource(R.string.sync_failed);
    }
}
