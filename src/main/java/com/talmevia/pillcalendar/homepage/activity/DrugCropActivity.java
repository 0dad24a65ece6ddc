/*
 * Crop screen for a captured photo: it lets the window draw behind a transparent status bar,
 * inflates its layout, wires both buttons to click callbacks given this activity, and loads the
 * image at "Photo_Path" into the AvatarCropView with Glide, keeping the intent's image position in
 * a public field.
 */
package com.talmevia.pillcalendar.homepage.activity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.talmevia.common.uikit.base.BaseActivity;
import app.activity.callbacks.DrugCropBackClick;
import app.activity.callbacks.DrugCropLoadClick;
import app.common.dialog.LoadingDialog;

import com.bumptech.glide.Glide;
import com.talmevia.common.uikit.view.AvatarCropView;

public class DrugCropActivity extends BaseActivity {

    public AvatarCropView cropView;
    public TextView confirmButton;
    public TextView cancelButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //修改状态栏以及导航栏颜色
        Window window = getWindow();
        // Existing flags are kept and LAYOUT_FULLSCREEN is OR-ed in, letting content extend under
        // the status bar.
        int flag = getWindow().getDecorView().getWindowSystemUiVisibility();
        flag |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        window.getDecorView().setSystemUiVisibility(flag);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(getResources().getColor(2131099999));

        setContentView(2131558436);

        cropView = (AvatarCropView) findViewById(2131361878);
        confirmButton = (TextView) findViewById(2131362584);
        cancelButton = (TextView) findViewById(2131362596);
        confirmButton.setOnClickListener(new DrugCropBackClick(this));
        cancelButton.setOnClickListener(new DrugCropLoadClick(this));

        String varPhotoPath = getIntent().getStringExtra("Photo_Path");
        imagePosition = getIntent().getIntExtra("key_image_position", -1);
        // Glide decodes the file as a Bitmap and loads it into the crop view asynchronously.
        Glide.with(this).asBitmap().load(varPhotoPath).into(cropView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A dialog still showing when its activity is destroyed leaks its window; null is allowed
        // since this class never assigns it.
        if (this.loadingDialog != null && this.loadingDialog.isShowing()) {
            this.loadingDialog.dismiss();
        }
    }

    /**
     * Must match the layout passed to setContentView above.
     */
    public int getLayoutId() {
        return 2131558436;
    }


    public LoadingDialog loadingDialog;
    public int imagePosition;
}
