/*
 * Saves each taken picture. The bytes are written on the io scheduler by SaveFileCallable. The
 * absolute path reaches PathConsumer, or a throwable reaches ErrorConsumer, both on the main
 * thread; the completion action does nothing.
 */
package app.camera.capture;

import com.google.android.cameraview.CameraView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class PictureCallback extends CameraView.Callback {

    @Override
    public void onPictureTaken(CameraView cameraView, final byte[] data) {
        // Flash is reset to mode 0 after every shot, so a mode chosen with the flash button lasts
        // for one picture.
        activity.getCameraView().setFlash(0);
        SaveFileCallable saveFile = new SaveFileCallable(this, data);
        Observable.fromCallable(saveFile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new PathConsumer(this),
                        new ErrorConsumer(this),
                        Functions.EMPTY_ACTION
                );
    }

    public PictureCallback(CameraActivity2 activity) {
        this.activity = activity;
    }

    public final CameraActivity2 activity;

}
