/*
 * Crop screen: onCreate takes the photo path, an optional "Rect" and the rotation from the
 * launching intent and passes them to LoadImageTask, whose result goes to LoadImageObserver
 * through the o.a.k.e.a.b chain. confirm then either maps the on-screen crop rectangle into the
 * coordinate span of initialRect and returns it as "Rect", or shows a loading dialog and runs
 * CropImageTask the same way with CropImageObserver. cancel finishes with no result.
 */
package com.zhihu.matisse.crop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import app.common.dialog.LoadingDialog;
import app.media.picker.crop.CropImageObserver;
import app.media.picker.crop.CropImageTask;
import app.media.picker.crop.LoadImageObserver;
import app.media.picker.crop.LoadImageTask;
import app.media.picker.ui.BaseLayoutActivity;

public class CropImageActivity extends BaseLayoutActivity {

    public CropImageView cropView;
    /**
     * Read by confirm as left, top, right, bottom; when it is null, confirm takes the
     * image-processing path instead.
     */
    public float[] initialRect;
    /**
     * confirm divides crop pixel coordinates by these bitmap sizes; a size of 0 makes the float
     * results infinite or NaN.
     */
    public int bitmapWidth;
    public int bitmapHeight;
    public int rotation;
    public LoadingDialog loadingDialog;

    @Override
    public int getLayoutId() {
        return 2131558433;
    }

    @Override
    public void initWindow() {
        super.initWindow();
        getWindow().setNavigationBarColor(Color.BLACK);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cropView = findViewById(2131361998);

        final Intent intent = getIntent();
        if (intent != null) {
            String photoPath = intent.getStringExtra("Photo_Path"); // 外面设置
            float[] rect = intent.getFloatArrayExtra("Rect");
            // Defaults to 0 when the launcher sent no rotation.
            int photoRotation = intent.getIntExtra("Photo_Rotation", 0);
            intent.getIntExtra("FilterId", 0);

            LoadImageTask task = new LoadImageTask(this, photoPath, rect, photoRotation);
            new o.a.k.e.a.b<>(task)
                .g(o.a.n.a.a_4)
                .b(o.a.g.a.a.a())
                .a(new LoadImageObserver(this))
                .c();
        }
    }

    /**
     * Finishing without setResult hands the caller RESULT_CANCELED.
     */
    public void cancel(View view) {
        finish();
    }

    public void confirm(View view) {
        if (initialRect != null) { // 初始裁剪区已经读取到了，返回给外面
            final float[] resultRect = new float[4];
            final Rect toCropRect = cropView.getCropRect();
            // Each edge is scaled from bitmap pixels into the initialRect span: with initialRect
            // [0.1, 0.2, 0.5, 0.6], bitmapWidth 400 and left 100, the result is 100/400 * 0.4 +
            // 0.1 = 0.2.
            resultRect[0] = (((float)toCropRect.left) / bitmapWidth) * (initialRect[2] - initialRect[0]) + initialRect[0];
            resultRect[1] = (((float)toCropRect.top) / bitmapHeight) * (initialRect[3] - initialRect[1]) + initialRect[1];
            resultRect[2] = (((float)toCropRect.right) / bitmapWidth) * (initialRect[2] - initialRect[0]) + initialRect[0];
            resultRect[3] = (((float)toCropRect.bottom) / bitmapHeight) * (initialRect[3] - initialRect[1]) + initialRect[1];
            Intent intent = new Intent();
            intent.putExtra("Rect", resultRect);
            setResult(Activity.RESULT_OK, intent);
            finish();
        } else { // 否则需要处理图片
            // The dialog is kept in a field so code outside this method can dismiss it when
            // cropping ends.
            loadingDialog = new LoadingDialog(this);
            loadingDialog.show();

            CropImageTask task = new CropImageTask(this);
            new o.a.k.e.a.b<>(task)
                    .g(o.a.n.a.a_4)
                    .b(o.a.g.a.a.a())
                    .a(new CropImageObserver(this))
                    .c();
        }
    }
}
