/*
 * Shows the picture whose path arrives in the "Photo_Path" extra, full-screen over a crop view
 * with back and confirm buttons. A static helper returns an album intent builder set for a single
 * pick with capture turned off.
 */
package com.landarix.photograph.camera.view.activity;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.activity.ComponentActivity;

import com.bumptech.glide.Glide;
import com.talmevia.pillcalendar.R;
import com.landarix.photograph.databinding.ActivityPictureCropBinding;

import action.ActionClickListener;

import album.AlbumIntentBuilder;

import base.BaseBindingActivity;

import capture.AlbumLauncher;

import click.ActivityClickListener;

/**
 * Crop picture
 **/
public class AlbumPictureCropActivity extends BaseBindingActivity<ActivityPictureCropBinding> {
    public static final int DEFAULT_FLAG = 0;

    /**
     * Wraps the activity in an AlbumLauncher and a builder, then writes two extras onto the
     * builder's intent: a select count of 1 and capture disabled. The builder is returned
     * unlaunched, so starting it is up to the caller.
     */
    public static AlbumIntentBuilder createIntent(ComponentActivity activity) {
        AlbumLauncher albumOptions = new AlbumLauncher(activity);
        AlbumIntentBuilder builder = new AlbumIntentBuilder(activity, albumOptions);
        builder.intent.putExtra("maxSelectCount", 1);
        builder.intent.putExtra("captureEnable", false);
        return builder;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        // ORs the fullscreen-layout flag into the flags already set. Existing system UI flags are
        // kept while content is laid out behind the status bar.
        int option = getWindow().getDecorView().getWindowSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        window.getDecorView().setSystemUiVisibility(option);
        // Colour 0 is fully transparent, here for both the window background and the status bar.
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setStatusBarColor(0);
        window.setNavigationBarColor(getResources().getColor(R.color.theme_bar_bg_reverse));

        binding.tvBack.setOnClickListener(new ActionClickListener(21, this));
        binding.tvConfirm.setOnClickListener(new ActivityClickListener(24, this));

        // A missing extra yields null here, and that null is passed on unchanged.
        String picturePath = getIntent().getStringExtra("Photo_Path");
        Glide.b(this).f.c(this)
                .l()
                .y(picturePath)
                .w(binding.avatarCropView);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        release();
    }
}
