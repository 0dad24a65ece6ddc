/*
 * Glide listener for the photo preview that turns the camera controls back on once the image is
 * ready.
 */
package app.camera.listener;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import com.zhihu.matisse.camera.CameraActivity;

/**
 * <ul>
 * Preview load listeners
 * </ul>
 */

public class PreviewLoadListener implements RequestListener<Drawable> {

    public final CameraActivity activity;


    public PreviewLoadListener(CameraActivity activity) {
        this.activity = activity;
    }


    /**
     * Returning false lets Glide still put the drawable into the image view after the controls are
     * shown.
     */
    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        activity.setControlsVisible(true);

        return false;
    }

    /**
     * Returning false leaves failure handling to Glide, and the controls stay as they were.
     */
    @Override
    public boolean onLoadFailed(GlideException exception, Object model, Target<Drawable> target, boolean isFirstResource) {
        return false;
    }


}
