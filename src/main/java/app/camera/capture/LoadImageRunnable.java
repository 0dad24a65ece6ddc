package app.camera.capture;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.photo.app.ImageLoadListener;
import com.landarix.photograph.camera.view.activity.DefaultCameraDataBindingActivity;

public final class LoadImageRunnable implements Runnable {
    public final DefaultCameraDataBindingActivity activity;

    @Override
    public final void run() {
        // show taken picture on preview view
        String imagePath = activity.picturePath;
        ImageView thumbnailView = activity.previewBinding.iconView;
        ThumbnailCallback callback = new ThumbnailCallback(activity);
        // The preview container starts GONE; INVISIBLE lets the image be measured, so Glide gets
        // a size and its listener runs.
        if (thumbnailView.getWidth() == 0 || thumbnailView.getHeight() == 0) {
            activity.previewBinding.getRoot().setVisibility(View.INVISIBLE);
        }
        // Loads picturePath into the preview image; ThumbnailCallback then shows the preview
        // container and dismisses the loading dialog.
        Glide.with(activity.getApplicationContext())
                .asBitmap()
                .load(imagePath)
                .listener(new ImageLoadListener(callback))
                .into(thumbnailView);
    }

    public LoadImageRunnable(DefaultCameraDataBindingActivity activity) {
        this.activity = activity;
    }

}
