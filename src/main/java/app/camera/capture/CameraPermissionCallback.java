/*
 * Runs the granted action when the permission request succeeds; otherwise it shows a snackbar with
 * a fixed string resource over the activity root and finishes the activity, whatever the
 * never-ask-again flag says.
 */
package app.camera.capture;

import app.permission.PermissionRequester;
import com.talmevia.common.uikit.UtilKt;

public final class CameraPermissionCallback implements PermissionRequester.PermissionCallback {

    @Override
    public final void onResult(boolean isOk, boolean isNeverAskAgain) {
        if (isOk) {
            onGranted.run();
        } else {
            UtilKt.showSnackbar(activity, activity.binding.getRoot(), 2131886424, 0);
            activity.finish();
        }
    }

    public CameraPermissionCallback(CameraActivity2 activity, Runnable onGranted) {
        this.activity = activity;
        this.onGranted = onGranted;
    }

    public final CameraActivity2 activity;
    public final Runnable onGranted;
}
