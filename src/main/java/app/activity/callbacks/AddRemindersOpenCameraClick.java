package app.activity.callbacks;

import android.view.View;

import com.talmevia.pillcalendar.homepage.activity.AddRemindersActivity;
import com.talmevia.pillcalendar.homepage.activity.DrugCameraActivity;

/**
 * Closes the image dialog first, then opens the drug camera screen from this activity.
 */
public final class AddRemindersOpenCameraClick implements View.OnClickListener {
    public final AddRemindersActivity activity;

    public AddRemindersOpenCameraClick(AddRemindersActivity this$0) {
        activity = this$0;
    }

    @Override
    public final void onClick(View it) {
        final AddRemindersActivity this$0 = activity;
        this$0.getImageDialog().dismiss();
        DrugCameraActivity.start(this$0, 4, 0);
    }
}
