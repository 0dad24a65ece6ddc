/*
 * Click handler that shows the activity's image-source dialog; the album, camera and dismiss
 * listeners in this package each close that same dialog.
 */
package app.device.task;

import android.view.View;

import com.talmevia.pillcalendar.personpage.activity.AddNormalBoxActivity;

public final class AddNormalBoxShowClickListener implements View.OnClickListener {
    public final AddNormalBoxActivity activity;

    public AddNormalBoxShowClickListener(AddNormalBoxActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.getSelectImgDialog().show();
    }
}
