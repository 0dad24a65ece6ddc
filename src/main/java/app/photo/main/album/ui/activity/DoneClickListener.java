/*
 * Click handler that hands off to finishWithResult(), so what the returned selection holds is
 * decided in AlbumActivity.
 */
package app.photo.main.album.ui.activity;

import android.view.View;

import com.landarix.photograph.album.view.activity.AlbumActivity;

/**
 * Returns the selection.
 */
public final class DoneClickListener implements View.OnClickListener {
    public final AlbumActivity activity;

    public DoneClickListener(AlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finishWithResult();
    }
}
