package app.device.task;

import android.view.View;

import com.talmevia.pillcalendar.personpage.activity.PersonEditInformationActivity;

/**
 * Shows the activity's picker dialog on each click; the listener keeps no state of its own.
 */
public final class PersonEditShowPickerListener implements View.OnClickListener {
    public final PersonEditInformationActivity activity;

    @Override
    public final void onClick(View view) {
        PersonEditInformationActivity activity = this.activity;
        activity.getPickerDialog().show();
    }

    public PersonEditShowPickerListener(PersonEditInformationActivity activity) {
        this.activity = activity;
    }
}
