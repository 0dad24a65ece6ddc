/*
 * Handles the camera choice in the image-source dialog. It dismisses the dialog, then opens
 * DrugCameraActivity from the profile-editing screen with the arguments 4 and 0.
 */
package app.device.task;

import android.view.View;

import com.talmevia.pillcalendar.homepage.activity.DrugCameraActivity;
import com.talmevia.pillcalendar.personpage.activity.PersonEditInformationActivity;

public final class PersonEditCameraClickListener implements View.OnClickListener{
    public final PersonEditInformationActivity activity;

    @Override
    public final void onClick(View view) {
        activity.getSelectImgDialog().dismiss();

        DrugCameraActivity.start(activity, 4, 0);
    }

    public PersonEditCameraClickListener(PersonEditInformationActivity activity) {
        this.activity = activity;
    }

}
