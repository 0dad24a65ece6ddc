/*
 * Confirms the taken picture. The button is locked for 320 ms, then the activity is asked to
 * return the picture path.
 */
package app.camera.capture;

import android.view.View;

import app.common.util.ClickableRunnable;
import com.landarix.photograph.camera.view.activity.DefaultCameraDataBindingActivity;

public final class ConfirmClickListener implements View.OnClickListener {
    public final DefaultCameraDataBindingActivity activity;

    @Override
    public final void onClick(View v) {
        // prevent repeatedly click
        v.setClickable(false);
        v.postDelayed(new ClickableRunnable(v), 320L);
        activity.returnPicturePath();
    }

    public ConfirmClickListener(DefaultCameraDataBindingActivity activity) {
        this.activity = activity;
    }

}
