/*
 * Shows the activity's image-source dialog on click. The album and camera listeners in this
 * package dismiss the dialog before they act.
 */
package app.device.task;

import android.view.View;

import com.talmevia.pillcalendar.personpage.activity.PersonEditInformationActivity;

public final class PersonEditOpenDialogListener implements View.OnClickListener {
    public final PersonEditInformationActivity activity;

    @Override
    public final void onClick(View view) {
        PersonEditInformationActivity activity = this.activity;
        activity.getSelectImgDialog().show();
    }

    public PersonEditOpenDialogListener(PersonEditInformationActivity activity) {
        this.activity = activity;
    }
}
