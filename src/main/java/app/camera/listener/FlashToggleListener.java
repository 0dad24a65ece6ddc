/*
 * Click handler that flips the flash between modes 0 and 2 and keeps the flash button's checked
 * state in step with the mode.
 */
package app.camera.listener;

import android.view.View;

import com.zhihu.matisse.camera.CameraActivity;

/**
 * <ul>
 * Toggle flash listener.
 * </ul>
 */

public final class FlashToggleListener implements View.OnClickListener {

    public final CameraActivity activity;

    public FlashToggleListener(CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // With facing 1 the flash mode is left as it is, and the button is only unchecked.
        if (activity.binding.cameraView.getFacing() == 1) {
            activity.binding.flashButton.setChecked(false);
        } else {
            // Any mode other than 0, not just 2, is reset to 0 on the next click.
            if (activity.binding.cameraView.getFlash() == 0) {
                activity.binding.cameraView.setFlash(2);
                activity.binding.flashButton.setChecked(true);
            } else {
                activity.binding.cameraView.setFlash(0);
                activity.binding.flashButton.setChecked(false);
            }
        }
    }
}
