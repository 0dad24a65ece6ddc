/*
 * Closes the profile-editing screen on click by finishing the activity. This listener saves
 * nothing that was entered on the screen.
 */
package app.device.task;

import android.view.View;

import com.talmevia.pillcalendar.personpage.activity.PersonEditInformationActivity;

public final class PersonEditCloseListener implements View.OnClickListener {
    public final PersonEditInformationActivity activity;

    @Override
    public final void onClick(View view) {
        PersonEditInformationActivity activity = this.activity;
        activity.finish();
    }

    public PersonEditCloseListener(PersonEditInformationActivity activity) {
        this.activity = activity;
    }
}
