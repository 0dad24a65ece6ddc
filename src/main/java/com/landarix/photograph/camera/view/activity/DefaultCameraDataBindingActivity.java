/*
 * Camera screen whose base class drives the capture; this subclass supplies the camera view, the
 * bar color and the file path, and reacts to errors and saved files. onCreate reads "SaveDir" and
 * "ShowPreview" and wires the control buttons. After a save, it either returns the path at once as
 * "PicturePath" or first inflates a preview from a view stub. The stub's title and subtitle carry
 * the hide and confirm listeners.
 */
package com.landarix.photograph.camera.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewStub;

import app.camera.capture.CameraActivity2;
import app.camera.capture.CaptureClickListener;
import app.camera.capture.CloseClickListener;
import app.camera.capture.ConfirmClickListener;
import app.camera.capture.FacingClickListener;
import app.camera.capture.FlashClickListener;
import app.camera.capture.HideClickListener;
import app.camera.capture.LoadImageRunnable;
import app.binding.CameraBase;
import app.binding.InfoBase;
import app.album.data.contract.PickImageContract;
import app.common.dialog.LoadingDialog;

import com.google.android.cameraview.CameraView;
import com.talmevia.common.uikit.UtilKt;
import com.landarix.photograph.R;

import java.io.File;

public class DefaultCameraDataBindingActivity extends CameraActivity2<CameraBase> {

    public static final int DUMMY_BINDING = 0;

    public String saveDir;
    public String picturePath;
    public boolean showPreview;

    @Override
    public CameraView getCameraView() {
        return binding.cameraView;
    }

    @Override
    public int getBarColor() {
        return 0xFF121212;
    }

    @Override
    public String getFilePath() {
        // A null or empty directory falls back to the default and is stored, so later captures
        // reuse it.
        if (TextUtils.isEmpty(saveDir)) {
            saveDir = PickImageContract.DEFAULT;
        }
        // The name comes from the current millisecond; for example, directory "d" at 12345 gives
        // "d/12345.png", so two captures within the same millisecond would share a name.
        String fileName = System.currentTimeMillis() + ".png";
        String[] parts = {this.saveDir, fileName};
        return TextUtils.join(File.separator, parts);
    }

    @Override
    public void onError(Throwable th) {
        th.printStackTrace();
        // Nothing in this class assigns the dialog, so it may be null here.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        UtilKt.showSnackbar(this, binding.getRoot(), R.string.picture_capture_failed, 0);
    }

    public LoadingDialog loadingDialog;

    public InfoBase previewBinding;

    @Override
    public void onPathSaved(String path) {
        this.picturePath = path;
        // Defaults to true when the extra is absent, and AlbumActivity's contract also passes
        // true.
        if (this.showPreview) {
            boolean ok;
            // Inflates the stub only on the first save; later saves reuse the stored binding.
            if (this.previewBinding == null) {
                ViewStub viewStub = binding.stubProxy.getViewStub();
                // Once inflated, the proxy no longer has a stub, so this check prevents a second
                // inflate.
                if (viewStub != null) {
                    viewStub.inflate();
                }
                this.previewBinding = (InfoBase) binding.stubProxy.getBinding();
                if (this.previewBinding == null) {
                    ok = false;
                } else {
                    this.previewBinding.titleView.setOnClickListener(new HideClickListener(this));
                    this.previewBinding.subtitleView.setOnClickListener(new ConfirmClickListener(this));
                    ok = true;
                }
                // If no preview binding can be obtained, it falls back to returning the path, so
                // the caller still gets a result.
                if (!ok) {
                    returnPicturePath();
                    return;
                }
            }
            // Posting queues the image load on the icon view's message loop, so it runs after this
            // call returns rather than inside it.
            previewBinding.iconView.post(new LoadImageRunnable(this));
        } else {
            returnPicturePath();
        }
    }

    /**
     * Sends the last saved path back under the key that AlbumActivity's contract parses.
     */
    public final void returnPicturePath() {
        Intent intent = new Intent().putExtra("PicturePath", this.picturePath);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.default_camera_activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.saveDir = getIntent().getStringExtra("SaveDir");
        this.showPreview = getIntent().getBooleanExtra("ShowPreview", true);
        this.binding.closeImage.setOnClickListener(new CloseClickListener(this));
        this.binding.switchImage.setOnClickListener(new FacingClickListener(this));
        this.binding.captureImage.setOnClickListener(new CaptureClickListener(this));
        this.binding.flashImage.setOnClickListener(new FlashClickListener(this));
    }


}
