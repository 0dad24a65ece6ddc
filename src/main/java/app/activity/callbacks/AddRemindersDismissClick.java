/*
 * Closes the add-reminders activity's image dialog on click and leaves the activity open; the
 * clicked view is not used.
 */
package app.activity.callbacks;

import android.view.View;

import com.talmevia.pillcalendar.homepage.activity.AddRemindersActivity;

public final class AddRemindersDismissClick implements View.OnClickListener {
    public final AddRemindersActivity activity;

    public AddRemindersDismissClick(AddRemindersActivity addRemindersActivity) {
        activity = addRemindersActivity;
    }

    @Override
    public final void onClick(View it) {
        activity.getImageDialog().dismiss();
    }
}
