/*
 * Handles the shutter tap. The button is disabled for 320 ms against repeated taps, and the
 * activity's loading dialog is created on first use. Only when the camera is open is the dialog
 * shown and a picture requested. ThumbnailCallback later dismisses the dialog.
 */
package app.camera.capture;

import android.view.View;

import com.google.android.cameraview.CameraView;
import app.common.util.ClickableRunnable;
import app.common.dialog.LoadingDialog;
import com.landarix.photograph.camera.view.activity.DefaultCameraDataBindingActivity;

public final class CaptureClickListener implements View.OnClickListener {
    public final DefaultCameraDataBindingActivity activity;

    @Override
    public final void onClick(View v) {
        // prevent repeatedly click
        v.setClickable(false);
        v.postDelayed(new ClickableRunnable(v), 320L);

        if (activity.loadingDialog == null) {
            activity.loadingDialog = new LoadingDialog(activity);
        }
        CameraView cameraView = activity.getCameraView();
        // With the camera closed, a tap only locks the button; the dialog is created but never
        // shown.
        if (cameraView.isCameraOpened()) {
            activity.loadingDialog.show();
            cameraView.takePicture();
        }
    }

    public CaptureClickListener(DefaultCameraDataBindingActivity activity) {
        this.activity = activity;
    }

}
