/*
 * Receives the bitmap loaded for the taken-picture preview. It makes the preview container visible
 * when a bitmap arrives and closes the loading dialog.
 */
package app.camera.capture;

import android.graphics.Bitmap;
import android.view.View;

import androidx.core.util.Consumer;

import com.landarix.photograph.camera.view.activity.DefaultCameraDataBindingActivity;

public final class ThumbnailCallback implements Consumer<Bitmap> {
    public final DefaultCameraDataBindingActivity activity;

    @Override
    public final void accept(Bitmap result) {
        // A null bitmap leaves the preview hidden; the loading dialog goes either way.
        if (result != null) {
            activity.previewBinding.getRoot().setVisibility(View.VISIBLE);
        }
        // The dialog is created lazily by the shutter listener, so it can still be null here.
        if (activity.loadingDialog != null) {
            activity.loadingDialog.dismiss();
        }
    }

    public ThumbnailCallback(DefaultCameraDataBindingActivity activity) {
        this.activity = activity;
    }

}
