/*
 * Shows one image full screen: it loads a bitmap from the path in the launching intent, puts it in
 * the binding's gestureImageAlias view and can block screen capture. readIntentExtras fills
 * imagePath and secure, and onCreate reads both, so they must be set before the secure check and
 * the bitmap load.
 */
package com.landarix.basicres.view.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.WindowManager;

import com.landarix.basicres.databinding.ImageViewingActivityBinding;
import com.landarix.yxslib.util.BitmapUtil;
import com.landarix.yxslib.util.DimenUtil;

import listener.ActivityClickListener;

import base.BaseBindingActivity;

public class ImageViewingActivity extends BaseBindingActivity<ImageViewingActivityBinding> {
    public String imagePath;
    public boolean secure;

    @Override
    public final void readIntentExtras() {
        Intent intent = getIntent();
        imagePath = intent.getStringExtra("imagePath");
        // A missing isSecure extra gives false, so the window stays capturable unless the launcher
        // asks otherwise.
        secure = intent.getBooleanExtra("isSecure", false);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (secure) {
            // prevent screenshots and screen recording
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }

        getWindow().setStatusBarColor(Color.TRANSPARENT);
        DimenUtil.applyStatusBarLayout(this);
        getWindow().setNavigationBarColor(Color.BLACK);
        DimenUtil.applyNavigationBarLayout(this);

        Bitmap bitmap = BitmapUtil.loadBitmap(imagePath);
        binding.gestureImageAlias.setImageBitmap(bitmap);
        // Shared-element transitions pair views by this name, so the launching screen has to use
        // the same string.
        binding.gestureImageAlias.setTransitionName("transition_image");
        // 19 selects the click action for this activity
        binding.gestureImageAlias.setOnClickListener(new ActivityClickListener(19, this));
    }
}
