/*
 * Configures the camera view once after creation. It sets flash mode 0 and registers a
 * PictureCallback, so taken pictures are handed over for saving.
 */
package app.camera.capture;

import com.google.android.cameraview.CameraView;

public final class CameraSetupRunnable implements Runnable {
    public final CameraActivity2 activity;

    @Override
    public final void run() {
        CameraView cameraView = activity.getCameraView();
        cameraView.setFlash(0);
        PictureCallback callback = new PictureCallback(activity);
        cameraView.addCallback(callback);
    }

    public CameraSetupRunnable(CameraActivity2 activity) {
        this.activity = activity;
    }

}
