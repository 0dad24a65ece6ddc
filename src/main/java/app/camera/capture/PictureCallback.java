package app.camera.capture;

import com.google.android.cameraview.CameraView;

public class PictureCallback extends CameraView.a {

    @Override
    public void a(CameraView cameraView, final byte[] data) {
        // Flash goes back to mode 0 after every shot, matching the state set at setup.
        activity.getCameraView().setFlash(0);
        // Saving runs through SaveFileCallable; PathConsumer or ErrorConsumer then report the
        // outcome to the activity.
        SaveFileCallable saveFile = new SaveFileCallable(this, data);
        new o.a.m.f.e.a.c_2<>(saveFile)
                .e(o.a.m.g.a.a_4)
                .a(o.a.m.a.a.b.a())
                .b(
                        new PathConsumer(this),
                        new ErrorConsumer(this),
                        o.a.m.f.b.a.b
                );
    }

    public PictureCallback(CameraActivity2 activity) {
        this.activity = activity;
    }

    public final CameraActivity2 activity;

}
