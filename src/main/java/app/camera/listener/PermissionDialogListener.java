package app.camera.listener;

import android.view.View;

import app.common.dialog.LoadingDialog;

import com.zhihu.matisse.camera.CameraActivity;

/**
 * <ul>
 * Take picture listener, shows a loading dialog while capturing.
 * </ul>
 */

public final class PermissionDialogListener implements View.OnClickListener {

    public final CameraActivity activity;

    public PermissionDialogListener(CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        CameraActivity.antiFastClick(v);
        // The dialog is shown and capture is requested only when the camera is open.
        if (activity.binding.cameraView.isCameraOpened()) {
            // A dialog is made on the first capture and reused by later ones, and DismissProgressTask
            // dismisses it.
            if (activity.loadingDialog == null) {
                activity.loadingDialog = new LoadingDialog(activity);
            }
            activity.loadingDialog.show();
            activity.binding.cameraView.takePicture();
        }
    }
}
