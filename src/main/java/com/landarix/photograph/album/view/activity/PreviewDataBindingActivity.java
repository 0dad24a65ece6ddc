/*
 * Shows one image, taken from the "imagePath" extra, in a gesture-enabled view under a transparent
 * status bar and a black navigation bar. A click on the image goes to a listener that receives
 * this activity.
 */
package com.landarix.photograph.album.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import app.camera.util.AppUtils;
import app.photo.main.BaseActivity;
import app.photo.main.album.ui.activity.ImageClickListener;
import app.binding.GestureImageBase;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import com.talmevia.common.uikit.UtilKt;
import com.landarix.photograph.GestureImageView;
import com.landarix.photograph.R;

public class PreviewDataBindingActivity extends BaseActivity<GestureImageBase> {

    public static final int DUMMY_BINDING = 0;

    public String imagePath;

    @Override
    public void readIntentExtras(Intent paramIntent) {
        imagePath = paramIntent.getStringExtra("imagePath");
    }

    @Override
    public void setupWindow() {
        AppUtils.setupWindow(this);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().setNavigationBarColor(Color.BLACK);
        // 取得Window的View
        if (Build.VERSION.SDK_INT >= 23) {
        //取消SystemUI的淺色主題;
            View decorView = getWindow().getDecorView();
            // Clears only the light status bar bit, so the status bar icons become light over the
            // dark preview and other flags stay as they were.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.album_preview_activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // imagePath must already have been read from the intent by the time super.onCreate
        // returns, because it is used just below.
        super.onCreate(savedInstanceState);
        String str = this.imagePath;
        GestureImageView gestureImageView = this.binding.gestureImage;
        RequestOptions options = new RequestOptions();
        // scale-only fit-center transform
        Glide.with(UtilKt.getApplicationContext()).asDrawable().load(str).apply(options).fitCenter().into(gestureImageView);
        this.binding.gestureImage.setOnClickListener(new ImageClickListener(this));
    }
}
