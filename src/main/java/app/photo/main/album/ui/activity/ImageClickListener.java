package app.photo.main.album.ui.activity;

import android.app.Activity;
import android.view.View;

/**
 * A tap on the full-screen picture closes the preview.
 */
public final class ImageClickListener implements View.OnClickListener {
    public final Activity activity;

    public ImageClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
