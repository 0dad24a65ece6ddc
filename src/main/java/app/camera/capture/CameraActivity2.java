package app.camera.capture;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.databinding.ViewDataBinding;

import com.google.android.cameraview.CameraView;
import com.photo.app.AppUtils;
import com.photo.app.BaseActivity;
import app.permission.PermissionRequester;

import java.util.HashMap;

/**
 * Base camera screen: subclasses supply the camera view, output path and bar color, and handle
 * saved paths and errors.
 */
public abstract class CameraActivity2<B extends ViewDataBinding> extends BaseActivity<B> {

    /* ACTIVITY LIFECYCLE */

    @Override
    public void initWindow() {
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        AppUtils.setupWindow(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] permissions = {
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};
        permissionHelper = new PermissionRequester(this, permissions);
        // Posted rather than run directly, so setup happens after onCreate returns, including
        // subclass code that follows super.onCreate.
        new Handler(Looper.getMainLooper()).post(new CameraSetupRunnable(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        int barColor = this.getBarColor();
        getWindow().setNavigationBarColor(barColor);
        Runnable then = new StartPreviewRunnable(this);
        // The preview starts at once only when all three permissions are held; otherwise it waits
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
        CameraView cameraView = getCameraView();
        // Stops the preview through the view's implementation, only when cameraView.a() holds; the
        // camera field may be null.
        if (cameraView.a()) {
            c.e.a.a.b impl = (c.e.a.a.b) cameraView.k;
            Camera camera = impl.f_3;
            if (camera != null) {
                camera.stopPreview();
            }
            impl.l = false;
            impl.i();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        HashMap<String, Boolean> results = new HashMap<>();
        for (int i = 0; i < permissions.length; i++) {
            // PERMISSION_DENIED is -1 and PERMISSION_GRANTED is 0, so only granted entries count
            // as true.
            boolean isOk = grantResults[i] > PackageManager.PERMISSION_DENIED;
            results.put(permissions[i], isOk);
        }
        permissionHelper.handleResults(results);
    }

    /* ACTIVITY LIFECYCLE END */

    public abstract int getBarColor();

    public abstract CameraView getCameraView();

    /**
     * Destination for captured pictures; SaveFileCallable replaces any file already there.
     */
    public abstract String getFilePath();

    /**
     * Receives the absolute path written by SaveFileCallable.
     */
    public abstract void onPathSaved(String path);

    /**
     * Called on the UI thread with any error raised while saving.
     */
    public abstract void onError(Throwable throwable);

    public PermissionRequester permissionHelper;

}
