/*
 * Shows the picture named by the "Photo_Path" extra in a crop view over a transparent window, with
 * cancel and confirm buttons whose listeners receive this activity. The static helper builds an
 * album starter limited to one picture with in-album capture turned off. The progress dialog is
 * dismissed on destroy when it is set and still showing.
 */
package com.landarix.photograph.album.view;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import app.photo.main.album.ui.AlbumOptions;
import app.photo.main.album.ui.CancelClickListener;
import app.photo.main.album.ui.ConfirmCropListener;
import app.shared.common.core.base.ActivityBase;
import app.common.dialog.LoadingDialog;

import com.bumptech.glide.Glide;
import com.landarix.photograph.album.AlbumStarter;
import com.talmevia.common.uikit.view.AvatarCropView;
import com.landarix.photograph.R;

public class AlbumPictureCropActivity extends ActivityBase {

    public static final int DUMMY_BINDING = 0;

    public AvatarCropView cropView;

    public TextView cancelView;

    public TextView confirmView;

    public LoadingDialog progressDialog;

    /**
     * Builds the starter, then writes "maxSelectCount" as 1 and "captureEnable" as false onto its
     * intent. These are the keys AlbumActivity reads, so in single-select mode its done path
     * returns at once instead of adding to a preview list. paramCount is handed only to
     * AlbumOptions.
     */
    public static AlbumStarter forSelectAndCropResult(ComponentActivity activity,int paramCount) {
        AlbumOptions options = new AlbumOptions(activity, paramCount);
        AlbumStarter albumStarter = new AlbumStarter(activity, options);
        Intent intent = albumStarter.intent;
        intent.putExtra("maxSelectCount", 1);
        intent.putExtra("captureEnable", false);
        return albumStarter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // ORs one more flag into the current visibility bits, so flags that are already set are
        // kept rather than replaced.
        int i = window.getDecorView().getWindowSystemUiVisibility() | 1024;
        window.getDecorView().setSystemUiVisibility(i);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(getResources().getColor(R.color.black_background));
        setContentView(R.layout.activity_album_picture_crop);
        cropView = findViewById(R.id.crop_view);
        cancelView = findViewById(R.id.tv_cancel);
        confirmView = findViewById(R.id.tv_confirm);
        this.cancelView.setOnClickListener(new CancelClickListener(this));
        this.confirmView.setOnClickListener(new ConfirmCropListener(this));
        // A missing extra gives null here, and that null goes straight to Glide as the load model.
        String stringExtra = getIntent().getStringExtra("Photo_Path");
        Glide.with(this).asBitmap().load(stringExtra).into(this.cropView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Reads the field into a local so that the null check and the isShowing call see the same
        // object.
        LoadingDialog loadingDialog = this.progressDialog;
        if (loadingDialog != null && loadingDialog.isShowing()) {
            this.progressDialog.dismiss();
        }
    }
}
