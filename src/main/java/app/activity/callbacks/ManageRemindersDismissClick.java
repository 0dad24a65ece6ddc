/*
 * Closes the manage-reminders activity's image-selection dialog on click; the activity and the
 * reminder list are left as they are.
 */
package app.activity.callbacks;

import android.view.View;

import com.talmevia.pillcalendar.homepage.activity.ManageRemindersActivity;

public final class ManageRemindersDismissClick implements View.OnClickListener {
    public final ManageRemindersActivity activity;

    public ManageRemindersDismissClick(ManageRemindersActivity manageRemindersActivity) {
        activity = manageRemindersActivity;
    }

    @Override
    public final void onClick(View it) {
        activity.getSelectImgDialog().dismiss();
    }
}
