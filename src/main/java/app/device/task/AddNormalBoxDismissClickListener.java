/*
 * Click handler that only dismisses the image-source dialog of AddNormalBoxActivity and leaves the
 * rest of the add-box screen unchanged.
 */
package app.device.task;

import android.view.View;

import com.talmevia.pillcalendar.personpage.activity.AddNormalBoxActivity;

public final class AddNormalBoxDismissClickListener implements View.OnClickListener {
    public final AddNormalBoxActivity activity;

    public AddNormalBoxDismissClickListener(AddNormalBoxActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.getSelectImgDialog().dismiss();
    }
}
