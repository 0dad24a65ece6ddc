package app.camera.listener;

import com.google.android.cameraview.CameraView;
import com.zhihu.matisse.camera.CameraActivity;

/**
 * <ul>
 * Camera callback
 * </ul>
 */

public class CameraCallback extends CameraView.Callback {

    public final CameraActivity activity;

    public CameraCallback(CameraActivity context) {
        activity = context;
    }

    @Override
    public void onPictureTaken(CameraView cameraView, byte[] data) {
        // Flash is reset after every shot, so the next capture starts with flash off.
        if (activity.binding.cameraView.getFlash() != 0) {
            activity.binding.cameraView.setFlash(0);
            activity.binding.flashButton.setChecked(false);
        }

        // Saving is handed to PhotoSaveCallback along with the captured bytes, rather than being
        // done inside this callback.
        new o.a.k.e.a.b<>(new PhotoSaveCallback(this, data))
                .g(o.a.n.a.a_4)
                .c();

    }
}
