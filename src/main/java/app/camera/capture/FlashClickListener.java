/*
 * Toggles the flash mode on tap and locks the button for 320 ms. Mode 2 becomes 0, and any other
 * value, such as 1, becomes 2. PictureCallback puts it back to 0 after each picture.
 */
package app.camera.capture;

import android.view.View;

import app.common.util.ClickableRunnable;
import com.landarix.photograph.camera.view.activity.DefaultCameraDataBindingActivity;

public final class FlashClickListener implements View.OnClickListener {
    public final DefaultCameraDataBindingActivity activity;

    @Override
    public final void onClick(View v) {
        // prevent repeatedly click
        v.setClickable(false);
        v.postDelayed(new ClickableRunnable(v), 320L);
        if (activity.getCameraView().getFlash() == 2) {
            activity.getCameraView().setFlash(0);
        } else {
            activity.getCameraView().setFlash(2);
        }
    }

    public FlashClickListener(DefaultCameraDataBindingActivity activity) {
        this.activity = activity;
    }

}
