package app.album.ui.callback;

import com.landarix.photograph.album.view.activity.AlbumActivity;

import app.album.ui.list.ImageGridAdapter;

/**
 * The picture grid's listener: the grid's click listeners reach the album screen through it.
 */
public final class AlbumImageListener implements ImageGridAdapter.ImageGridListener {
    public final AlbumActivity activity;

    public AlbumImageListener(AlbumActivity activity) {
        this.activity = activity;
    }
}
