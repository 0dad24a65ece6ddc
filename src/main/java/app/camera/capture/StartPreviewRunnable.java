/*
 * Starts the camera preview. A RuntimeException from start shows the same snackbar resource as a
 * permission denial and finishes the activity.
 */
package app.camera.capture;

import com.talmevia.common.uikit.UtilKt;

public final class StartPreviewRunnable implements Runnable {
    public final CameraActivity2 activity;

    @Override
    public final void run() {
        try {
            activity.getCameraView().start();
        } catch (RuntimeException e) {
            UtilKt.showSnackbar(activity, activity.binding.getRoot(), 2131886424, 0);
            activity.finish();
        }
    }

    public StartPreviewRunnable(CameraActivity2 activity) {
        this.activity = activity;
    }

}
