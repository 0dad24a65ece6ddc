/*
 * Switches the camera facing on tap and locks the button for 320 ms. Facing 1 becomes 0, and any
 * other value becomes 1.
 */
package app.camera.capture;

import android.view.View;

import app.common.util.ClickableRunnable;
import com.landarix.photograph.camera.view.activity.DefaultCameraDataBindingActivity;

public final class FacingClickListener implements View.OnClickListener {
    public final DefaultCameraDataBindingActivity activity;

    @Override
    public final void onClick(View v) {
        // prevent repeatedly click
        v.setClickable(false);
        v.postDelayed(new ClickableRunnable(v), 320L);
        if (activity.getCameraView().getFacing() == 1) {
            activity.getCameraView().setFacing(0);
        } else {
            activity.getCameraView().setFacing(1);
        }
    }

    public FacingClickListener(DefaultCameraDataBindingActivity activity) {
        this.activity = activity;
    }

}
