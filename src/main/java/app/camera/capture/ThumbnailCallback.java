package app.camera.capture;

import android.graphics.Bitmap;
import android.view.View;

import com.landarix.photograph.camera.view.activity.DefaultCameraDataBindingActivity;

public final class ThumbnailCallback implements n.h.j.a {
    public final DefaultCameraDataBindingActivity activity;

    @Override
    public final void a(Object value) {
        Bitmap result = (Bitmap) value;
        // A null bitmap leaves the preview hidden and the loading dialog showing.
        if (result != null) {
            activity.previewBinding.h.setVisibility(View.VISIBLE);
            if (activity.loadingDialog != null) {
                activity.loadingDialog.dismiss();
            }
        }
    }

    public ThumbnailCallback(DefaultCameraDataBindingActivity activity) {
        this.activity = activity;
    }

}
