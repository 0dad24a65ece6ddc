/*
 * Takes a saved image path or null and, unless the crop activity is already finishing, either
 * returns the path and the activity's image position to the caller as an OK result and closes the
 * activity, or shows a save-failure toast.
 */
package app.activity.callbacks;

import android.content.Intent;
import android.util.Log;

import app.camera.util.AppUtils;

import com.talmevia.pillcalendar.R;
import com.talmevia.pillcalendar.homepage.activity.DrugCropActivity;

import java.io.File;

import io.reactivex.rxjava3.functions.Consumer;

public final class DrugCropConfirmListener implements Consumer<Object> {
    public final DrugCropActivity activity;

    public DrugCropConfirmListener(DrugCropActivity drugCropActivity) {
        this.activity = drugCropActivity;
    }

    @Override
    public final void accept(Object obj) {
        DrugCropActivity drugCropActivity = this.activity;
        String str = (String) obj;
        // A finishing activity can no longer deliver a result or show feedback, so in that case
        // the callback does nothing.
        if (!drugCropActivity.isFinishing()) {
            if (str != null) {
                // The path must point to an existing file before it is returned; a path with no
                // file behind it is reported as a failed save.
                if (new File(str).exists()) {
                    Intent intent = new Intent();
                    intent.putExtra("key_image_path", str);
                    intent.putExtra("key_image_position", drugCropActivity.imagePosition);
                    // -1 is the platform's OK result code; the caller reads key_image_path and
                    // key_image_position from this intent.
                    drugCropActivity.setResult(-1, intent);
                    drugCropActivity.finish();
                    return;
                }
                AppUtils.showToast(R.string.pc_tip_save_file_fail);
                return;
            }
            // A null path means the save step produced nothing, so the loading dialog is also
            // dismissed here.
            Log.e("AvatarCropActivity", "onConfirm saveTempFile() fail");
            AppUtils.showToast(R.string.pc_tip_save_file_fail);
            drugCropActivity.loadingDialog.dismiss();
        }
    }
}
