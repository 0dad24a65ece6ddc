/*
 * Closes the add-reminders screen on click by finishing the activity given to the constructor; the
 * clicked view is not used.
 */
package app.activity.callbacks;

import android.view.View;

import com.talmevia.pillcalendar.homepage.activity.AddRemindersActivity;

public final class AddRemindersBackClick implements View.OnClickListener {
    public final AddRemindersActivity activity;

    public AddRemindersBackClick(AddRemindersActivity addRemindersActivity) {
        activity = addRemindersActivity;
    }

    @Override
    public final void onClick(View it) {
        activity.finish();
    }
}
