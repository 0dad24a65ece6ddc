/*
 * Click handler that only calls finish(); it sets no result, so a launcher waiting on this screen
 * sees a cancel.
 */
package app.photo.main.album.ui.activity;

import android.app.Activity;
import android.view.View;

/**
 * Closes the screen without a result.
 */
public final class BackClickListener implements View.OnClickListener {
    public final Activity activity;

    public BackClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
