/*
 * Runs on the UI thread after a photo is saved and loads the file at activity.photoPath into the
 * preview image view with Glide. PreviewLoadListener then shows the controls once the image
 * arrives.
 */
package app.camera.listener;

import android.view.View;

import com.bumptech.glide.Glide;

import com.zhihu.matisse.camera.CameraActivity;

/**
 * <ul>
 * Load preview.
 * </ul>
 */

public final class LoadPreviewTask implements Runnable {

    public final CameraCallback callback;

    public LoadPreviewTask(CameraCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        CameraActivity activity = callback.activity;

        // A view that has not been measured yet is set INVISIBLE, which, unlike GONE, keeps it in
        // layout.
        if (activity.binding.imageView.getWidth() == 0 || activity.binding.imageView.getHeight() == 0) {
            activity.binding.imageView.setVisibility(View.INVISIBLE);
        }

        Glide.with(activity)
                .asDrawable()
                .load(activity.photoPath)
                .listener(new PreviewLoadListener(activity))
                .into(activity.binding.imageView);

    }


}
