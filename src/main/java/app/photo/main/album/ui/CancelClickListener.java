/*
 * Click handler whose only action is finish(); unless the crop activity set a result earlier, the
 * screen that launched it receives RESULT_CANCELED.
 */
package app.photo.main.album.ui;

import android.view.View;

import com.landarix.photograph.album.view.AlbumPictureCropActivity;

/**
 * Leaves the crop screen without a result.
 */
public final class CancelClickListener implements View.OnClickListener {
    public final AlbumPictureCropActivity activity;

    public CancelClickListener(AlbumPictureCropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
