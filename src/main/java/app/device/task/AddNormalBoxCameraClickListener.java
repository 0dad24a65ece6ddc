/*
 * Click handler for the camera choice of AddNormalBoxActivity: it dismisses the image-source
 * dialog, then opens DrugCameraActivity with the activity as context and the fixed arguments 4 and
 * 0.
 */
package app.device.task;

import android.view.View;

import com.talmevia.pillcalendar.homepage.activity.DrugCameraActivity;
import com.talmevia.pillcalendar.personpage.activity.AddNormalBoxActivity;

public final class AddNormalBoxCameraClickListener implements View.OnClickListener {
    public final AddNormalBoxActivity activity;

    public AddNormalBoxCameraClickListener(AddNormalBoxActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.getSelectImgDialog().dismiss();
        DrugCameraActivity.start(this.activity, 4, 0);
    }
}
