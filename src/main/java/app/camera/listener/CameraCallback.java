/*
 * Camera callback that, once a picture is taken, sets the flash back to mode 0 and unchecks its
 * button. It then saves the image bytes on the io scheduler through PhotoSaveCallback.
 */
package app.camera.listener;

import com.google.android.cameraview.CameraView;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;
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
        if (activity.binding.cameraView.getFlash() != 0) {
            activity.binding.cameraView.setFlash(0);
            activity.binding.flashButton.setChecked(false);
        }

        // subscribeOn moves the file write off the calling thread, and PhotoSaveCallback posts the
        // UI work back itself.
        Completable.create(new PhotoSaveCallback(this, data))
                .subscribeOn(Schedulers.io())
                .subscribe();

    }
}
