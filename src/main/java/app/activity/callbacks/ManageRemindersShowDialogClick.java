/*
 * Shows the manage-reminders activity's section-three holder on click, with the same effect as
 * ManageRemindersOpenDialogClick; the clicked view is not used.
 */
package app.activity.callbacks;

import android.view.View;

import com.talmevia.pillcalendar.homepage.activity.ManageRemindersActivity;

public final class ManageRemindersShowDialogClick implements View.OnClickListener {
    public final ManageRemindersActivity activity;

    public ManageRemindersShowDialogClick(ManageRemindersActivity manageRemindersActivity) {
        activity = manageRemindersActivity;
    }

    @Override
    public final void onClick(View it) {
        activity.getSectionThreeHolder().show();
    }
}
