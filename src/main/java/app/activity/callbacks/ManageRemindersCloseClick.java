/*
 * Dismisses the manage-reminders activity's section-four holder and then finishes the activity.
 */
package app.activity.callbacks;

import android.view.View;

import app.device.ui.ConfirmDialog;
import com.talmevia.pillcalendar.homepage.activity.ManageRemindersActivity;

public final class ManageRemindersCloseClick implements View.OnClickListener {
    public final ManageRemindersActivity activity;

    public ManageRemindersCloseClick(ManageRemindersActivity manageRemindersActivity) {
        activity = manageRemindersActivity;
    }

    @Override
    public final void onClick(View it) {
        // Dismissal comes before finish, so the holder is closed while the activity is still
        // running.
        activity.getSectionFourHolder().dismiss();
        activity.finish();
    }
}
