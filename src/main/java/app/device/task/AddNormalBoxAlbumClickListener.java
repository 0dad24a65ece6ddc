/*
 * Click handler for the image-source dialog of AddNormalBoxActivity: it first dismisses that
 * dialog, then starts picking an image through the activity's album starter.
 */
package app.device.task;

import android.view.View;

import com.talmevia.pillcalendar.personpage.activity.AddNormalBoxActivity;

public final class AddNormalBoxAlbumClickListener implements View.OnClickListener {
    public final AddNormalBoxActivity activity;

    public AddNormalBoxAlbumClickListener(AddNormalBoxActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.getSelectImgDialog().dismiss();
        this.activity.getAlbumStarter().start();
    }
}
