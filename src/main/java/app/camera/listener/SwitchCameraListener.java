/*
 * Click handler that sets the flash back to mode 0, unchecking its button, and then flips the
 * camera facing between 0 and 1.
 */
package app.camera.listener;

import android.view.View;

import com.zhihu.matisse.camera.CameraActivity;

/**
 * <ul>
 * Switch camera listener
 * </ul>
 */

public final class SwitchCameraListener implements View.OnClickListener {

    public final CameraActivity activity;

    public SwitchCameraListener(CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        CameraActivity.antiFastClick(v);
        if (activity.binding.cameraView.getFlash() != 0) {
            activity.binding.cameraView.setFlash(0);
            activity.binding.flashButton.setChecked(false);
        }

        // Any facing other than 0 is treated like 1 and switched to 0.
        if (activity.binding.cameraView.getFacing() == 0) {
            activity.binding.cameraView.setFacing(1);
        } else {
            activity.binding.cameraView.setFacing(0);
        }
    }
}
