/*
 * Click handler that hides the camera controls, which PreviewLoadListener shows again once a
 * preview loads.
 */
package app.camera.listener;

import android.view.View;

import com.zhihu.matisse.camera.CameraActivity;

/**
 * <ul>
 * Hide controls listener.
 * </ul>
 */

public final class ToggleUiListener implements View.OnClickListener {

    public final CameraActivity activity;

    public ToggleUiListener(CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.setControlsVisible(false);
    }

}
