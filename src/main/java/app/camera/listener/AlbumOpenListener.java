package app.camera.listener;

import android.content.Intent;
import android.view.View;

import com.landarix.photograph.album.view.activity.AlbumActivity;
import com.zhihu.matisse.camera.CameraActivity;

/**
 * <ul>
 * Open Album listener
 * </ul>
 */

public final class AlbumOpenListener implements View.OnClickListener {

    public final CameraActivity activity;

    public AlbumOpenListener(CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        CameraActivity.antiFastClick(v);
        // Flash is switched off before leaving for the album, so it is not left on in the
        // background.
        if (activity.binding.cameraView.getFlash() != 0) {
            activity.binding.cameraView.setFlash(0);
            activity.binding.flashButton.setChecked(false);
        }

        // The album screen hands the picked path back under "selectedList" for request code 1.
        activity.startActivityForResult(new Intent(activity, AlbumActivity.class).putExtra("maxSelectCount", 1), 1);
    }
}
