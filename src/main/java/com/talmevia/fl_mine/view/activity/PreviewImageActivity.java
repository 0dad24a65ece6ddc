/*
 * Full-screen preview of one image whose path arrives in the "BUNDLE_KEY_IMAGE_PATH" extra, shown
 * under a transparent status bar. A null or empty path makes the activity finish. Otherwise
 * onCreate loads the image into ivPreview and binds the back and delete handlers.
 */
package com.talmevia.fl_mine.view.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import com.talmevia.fl_mine.databinding.ActivityPreviewImageBinding;

import i3.ActivityLongPressHandler;
import i3.ActivityPressHandler;

import t9.ImageLoader;

import u9.BaseBindingActivity;

public class PreviewImageActivity extends BaseBindingActivity<ActivityPreviewImageBinding> {
    public String imagePath;

    @Override
    public final void initViewModel() {
        imagePath = getIntent().getStringExtra("BUNDLE_KEY_IMAGE_PATH");
        if (TextUtils.isEmpty(imagePath)) {
            // finish() asks for the activity to close but returns normally, so the method that
            // called initViewModel keeps running.
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        binding.ivBack.setOnClickListener(new ActivityPressHandler(10, this));
        // imagePath is the value read in initViewModel, so this load relies on initViewModel
        // having run first.
        ImageLoader.load(imagePath, binding.ivPreview, 0, 0);
        binding.tvDelete.setOnClickListener(new ActivityLongPressHandler(14, this));
    }
}
