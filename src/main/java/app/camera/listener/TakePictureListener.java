/*
 * Click handler that calls the activity's returnPhoto, the same method PhotoSaveCallback runs when
 * camera switching is off.
 */
package app.camera.listener;

import android.view.View;

import com.zhihu.matisse.camera.CameraActivity;

/**
 * <ul>
 * Return photo listener.
 * </ul>
 */

public final class TakePictureListener implements View.OnClickListener {

    public final CameraActivity activity;

    public TakePictureListener(CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.returnPhoto();
    }
}
