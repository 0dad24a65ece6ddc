/*
 * Shows the manage-reminders activity's section-three holder on click; this is the same effect as
 * ManageRemindersShowDialogClick.
 */
package app.activity.callbacks;

import android.view.View;

import com.talmevia.pillcalendar.homepage.activity.ManageRemindersActivity;

public final class ManageRemindersOpenDialogClick implements View.OnClickListener {
    public final ManageRemindersActivity activity;

    public ManageRemindersOpenDialogClick(ManageRemindersActivity manageRemindersActivity) {
        activity = manageRemindersActivity;
    }

    @Override
    public final void onClick(View it) {
        activity.getSectionThreeHolder().show();
    }
}
