/*
 * Base for camera screens: subclasses supply the camera view, bar color, destination file path and
 * the handlers for a saved path or an error. onCreate picks the permissions by API level and posts
 * camera setup to the main looper. onResume starts the preview once every permission is held, or
 * requests them first, and onPause stops the camera. Pictures go through the PictureCallback that
 * the setup adds. It saves each one to getFilePath and calls onPathSaved or onError on the main
 * thread.
 */
package app.camera.capture;

import android.Manifest;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.databinding.ViewDataBinding;

import com.google.android.cameraview.CameraView;
import app.camera.util.AppUtils;
import app.photo.main.BaseActivity;
import app.permission.PermissionRequester;

public abstract class CameraActivity2<B extends ViewDataBinding> extends BaseActivity<B> {

    /* ACTIVITY LIFECYCLE */

    @Override
    public void setupWindow() {
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        AppUtils.setupWindow(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pictures are read through READ_MEDIA_IMAGES from API 33; writing needs no permission
        // from API 29.
        String readImages = Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
        // Below API 29, write access to external storage is requested as well.
        String[] permissions = Build.VERSION.SDK_INT >= 29
                ? new String[]{Manifest.permission.CAMERA, readImages}
                : new String[]{Manifest.permission.CAMERA, readImages, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        permissionHelper = new PermissionRequester(this, permissions);
        // Posting defers setup until after the whole onCreate chain, including a subclass's own
        // onCreate, has returned.
        new Handler(Looper.getMainLooper()).post(new CameraSetupRunnable(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        int barColor = this.getBarColor();
        // The navigation bar color is read from the subclass again on every resume.
        getWindow().setNavigationBarColor(barColor);
        Runnable then = new StartPreviewRunnable(this);
        // The preview starts at once only when all the permissions are held; otherwise it waits
        // for a grant, and a denial finishes the activity.
        if (permissionHelper.allPermissionsGranted()) {
            then.run();
        } else {
            permissionHelper.request(new CameraPermissionCallback(this, then));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The camera is stopped on every pause and started again through the permission check in
        // onResume.
        getCameraView().stop();
    }

    /* ACTIVITY LIFECYCLE END */

    public abstract int getBarColor();

    public abstract CameraView getCameraView();

    /**
     * Any existing file at this path is deleted and replaced when a picture is saved.
     */
    public abstract String getFilePath();

    public abstract void onPathSaved(String path);

    public abstract void onError(Throwable throwable);

    /**
     * Created in onCreate, so it is null until then.
     */
    public PermissionRequester permissionHelper;

}
