/*
 * Camera screen that takes a picture and routes the saved file by options read from the launching
 * intent. parseIntent fills the fields, createSavePath supplies a timestamped .png path, and
 * onPictureSaved picks the next step. The steps are tried in order: an in-place preview, a crop
 * launcher, a follow-up activity, or a result back to the caller. The preview layout sits in a
 * ViewStub and is inflated only on the first save that needs it; its binding is then reused.
 */
package com.landarix.photograph.camera.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.google.android.cameraview.CameraView;
import com.talmevia.pillcalendar.R;
import com.landarix.basiclib.manager.PathManager;
import com.landarix.photograph.databinding.DefaultCameraActivityBinding;
import com.landarix.photograph.databinding.DefaultCameraPreviewViewStubBinding;
import com.landarix.yxslib.util.PathUtils;

import action.ActionClickListener;

import callback.ResultCallback;

import capture.BaseCameraActivity;
import capture.CameraClickListener;
import capture.CropContract;

import click.ActivityClickListener;

import handler.ClickDispatcher;
import handler.ViewClickHandler;

import util.UiUtils;

/**
 * Default Camera
 **/
public class DefaultCameraActivity extends BaseCameraActivity<DefaultCameraActivityBinding> {
    public static final int DEFAULT_FLAG = 0;

    /**
     * Target folder. When empty it is replaced by a default under PathManager.imageDir, and that
     * replacement is kept for later saves.
     */
    public String saveDir;
    public boolean showPreview;
    public Intent cropIntent;
    public Intent nextIntent;
    public String nextArgsKey;
    public String cropArgsResultKey;
    /**
     * Null until the first preview is needed. A ViewStub cannot be inflated twice, so this binding
     * is created once and kept.
     */
    public DefaultCameraPreviewViewStubBinding previewBinding;
    public String picturePath;
    /**
     * Assigned only in onCreate and only when cropIntent is non-null; it stays null otherwise.
     */
    public androidx.activity.result.d_2 cropLauncher;

    @Override
    public final void parseIntent() {
        Intent intent = getIntent();
        saveDir = intent.getStringExtra("saveDirPath");
        showPreview = intent.getBooleanExtra("showPreview", false);
        cropIntent = intent.getParcelableExtra("cropIntent");
        cropArgsResultKey = intent.getStringExtra("cropArgsResultKey");
        nextIntent = intent.getParcelableExtra("nextIntent");
        nextArgsKey = intent.getStringExtra("nextArgsKey");
    }

    @Override
    public final CameraView getCameraView() {
        return binding.cvCamera;
    }

    @Override
    public final void prepare() {
    }

    @Override
    public final String createSavePath() {
        // Covers both a missing extra and a zero-length one.
        if (TextUtils.isEmpty(saveDir)) {
            saveDir = PathUtils.join(new String[]{PathManager.imageDir, PathUtils.join(new String[0])});
        }
        String baseDir = PathManager.baseDir;
        // Names the file after the current time in milliseconds, so each capture gives
        // <saveDir>/<millis>.png.
        String picturePath = PathUtils.join(new String[]{saveDir, System.currentTimeMillis() + ".png"});
        return picturePath;
    }

    @Override
    public final void onSaveFailed() {
        UiUtils.showToast(R.string.save_failed);
    }

    @Override
    public final void onPictureSaved(String picturePath) {
        // Stored first so that finishWithResult and the preview branch both see the newest file.
        this.picturePath = picturePath;
        if (showPreview) {
            // Wiring the listeners only inside this check keeps them from being attached again on
            // later saves.
            if (previewBinding == null) {
                previewBinding = DefaultCameraPreviewViewStubBinding.bind(binding.vsPreview.inflate());
                previewBinding.tvRephotograph.setOnClickListener(new ViewClickHandler(18, this));
                previewBinding.tvUsePictures.setOnClickListener(new CameraClickListener(this, 1));
            }
            // The camera is paused before the preview shows. The queued work on givPreview runs
            // later on the UI thread, after the current pass.
            pauseCamera();
            previewBinding.givPreview.post(new androidx.activity.b_2(7, this));
        } else {
            // Checked in this order: crop, then next activity, then result, and only the first
            // match runs. The crop branch relies on onCreate having registered cropLauncher under
            // the same cropIntent check.
            if (cropIntent != null) {
                cropLauncher.a(picturePath);
                release();
            } else if (nextIntent != null) {
                // The path goes into nextIntent under the caller's key; a null nextArgsKey is
                // passed as it is.
                nextIntent.putExtra(nextArgsKey, picturePath);
                startActivity(nextIntent);
                release();
            } else {
                finishWithResult();
                release();
            }
        }
    }

    @Override
    public final void refreshControls() {
        super.refreshControls();
        // The flash icon is reset to inactive after the base refresh.
        binding.ivCameraFlash.setActivated(false);
    }

    public final void finishWithResult() {
        // Returns RESULT_OK with the path from the last save under "PicturePath".
        setResult(Activity.RESULT_OK, new Intent().putExtra("PicturePath", picturePath));
        finish();
    }

    public final void hidePreview() {
        // Needs previewBinding, so it works only after a preview has been inflated.
        previewBinding.rootView.setVisibility(View.GONE);
        getWindow().setNavigationBarColor(Color.BLACK);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Reads cropIntent after super.onCreate returns, so the launcher exists only if the field
        // was set by then.
        if (cropIntent != null) {
            cropLauncher = (androidx.activity.result.d_2) x(new CropContract(this), new ResultCallback(16, this));
        }

        binding.ivCameraClose.setOnClickListener(new CameraClickListener(this, 0));
        binding.ivCameraSwitch.setOnClickListener(new ClickDispatcher(25, this));
        binding.ivCameraTakePicture.setOnClickListener(new ActionClickListener(22, this));
        binding.ivCameraFlash.setOnClickListener(new ActivityClickListener(25, this));
    }
}
