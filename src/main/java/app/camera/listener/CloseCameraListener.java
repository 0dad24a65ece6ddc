/*
 * Click handler that finishes the camera activity on any click, closing the camera screen.
 */
package app.camera.listener;

import android.view.View;

import com.zhihu.matisse.camera.CameraActivity;

/**
 * <ul>
 * Close camera listener
 * </ul>
 */

public final class CloseCameraListener implements View.OnClickListener {

    public final CameraActivity activity;

    public CloseCameraListener(CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }

}
