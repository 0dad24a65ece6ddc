package app.album.ui.callback;

import com.landarix.photograph.album.view.activity.AlbumActivity;

import app.album.ui.list.PreviewAdapter;

/**
 * The selected strip's listener: the strip's click listeners reach the album screen through it.
 */
public final class AlbumPreviewListener implements PreviewAdapter.PreviewListener {
    public final AlbumActivity activity;

    public AlbumPreviewListener(AlbumActivity activity) {
        this.activity = activity;
    }
}
