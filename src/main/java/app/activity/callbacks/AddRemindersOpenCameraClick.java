/*
 * Dismisses the image dialog and then opens the drug camera screen from the add-reminders
 * activity.
 */
package app.activity.callbacks;

import android.view.View;

import com.talmevia.pillcalendar.homepage.activity.AddRemindersActivity;
import com.talmevia.pillcalendar.homepage.activity.DrugCameraActivity;

public final class AddRemindersOpenCameraClick implements View.OnClickListener {
    public final AddRemindersActivity activity;

    public AddRemindersOpenCameraClick(AddRemindersActivity addRemindersActivity) {
        activity = addRemindersActivity;
    }

    @Override
    public final void onClick(View it) {
        activity.getImageDialog().dismiss();
        // The dialog is already closed when DrugCameraActivity.start runs; the arguments 4 and 0
        // are passed as they stand.
        DrugCameraActivity.start(activity, 4, 0);
    }
}
