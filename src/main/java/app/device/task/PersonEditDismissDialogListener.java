/*
 * Dismisses the activity's image-source dialog on click without choosing album or camera, leaving
 * the profile-editing screen as it was.
 */
package app.device.task;

import android.view.View;

import com.talmevia.pillcalendar.personpage.activity.PersonEditInformationActivity;

public final class PersonEditDismissDialogListener implements View.OnClickListener {
    public final PersonEditInformationActivity activity;

    @Override
    public final void onClick(View view) {
        PersonEditInformationActivity activity = this.activity;
        activity.getSelectImgDialog().dismiss();
    }

    public PersonEditDismissDialogListener(PersonEditInformationActivity activity) {
        this.activity = activity;
    }
}
