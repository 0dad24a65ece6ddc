package app.device.task;

import android.view.View;

import com.talmevia.pillcalendar.personpage.activity.PersonEditInformationActivity;

/**
 * Shows the select-image dialog, whose camera and album buttons dismiss it before acting.
 */
public final class PersonEditShowDialogListener implements View.OnClickListener {
    public final PersonEditInformationActivity activity;

    @Override
    public final void onClick(View view) {
        PersonEditInformationActivity activity = this.activity;
        activity.getSelectImgDialog().show();
    }

    public PersonEditShowDialogListener(PersonEditInformationActivity activity) {
        this.activity = activity;
    }
}
