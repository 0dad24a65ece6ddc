/*
 * Confirm action of the crop screen: shows the activity's loading dialog, takes the crop view's
 * bitmap and saves it through FileManager under a millisecond timestamp. On success it finishes
 * with RESULT_OK; on failure it dismisses the dialog, shows a toast and leaves the screen open.
 */
package app.photo.main.album.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import com.landarix.photograph.album.view.AlbumPictureCropActivity;
import com.talmevia.commonkit.util.FileManager;

import app.camera.util.AppUtils;
import app.common.dialog.LoadingDialog;

/**
 * Saves the square crop as a PNG and returns its path under "key_image_path".
 */
public final class ConfirmCropListener implements View.OnClickListener {
    public final AlbumPictureCropActivity activity;

    public ConfirmCropListener(AlbumPictureCropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Created once and kept on the activity, so repeated taps reuse the same dialog.
        if (activity.progressDialog == null) {
            activity.progressDialog = new LoadingDialog(activity);
        }
        activity.progressDialog.show();
        Bitmap cropped = activity.cropView.getCroppedImage();
        // This one value goes to both saveBitmap and buildImagePath, which is how the returned
        // path is tied to the saved picture.
        long timestamp = System.currentTimeMillis();
        // A null crop stops before saving; either failure sets no result.
        if (cropped == null || !FileManager.saveBitmap(timestamp, cropped)) {
            activity.progressDialog.dismiss();
            AppUtils.showToast(com.talmevia.pillcalendar.R.string.pc_tip_save_file_fail);
            return;
        }
        Intent data = new Intent().putExtra("key_image_path", FileManager.buildImagePath(timestamp, ".png"));
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }
}
