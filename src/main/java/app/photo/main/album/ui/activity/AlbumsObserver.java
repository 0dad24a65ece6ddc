/*
 * Observer of the album the view model publishes: each change retitles the toolbar, swaps the
 * adapter's paths and header flag, redraws the whole grid and toggles the empty-state image.
 */
package app.photo.main.album.ui.activity;

import android.view.View;

import androidx.lifecycle.Observer;

import com.landarix.photograph.album.view.activity.AlbumActivity;

import app.album.data.entity.Album;

/**
 * Shows the published album in the grid, with the camera tile first when capture is enabled.
 */
public final class AlbumsObserver implements Observer<Album> {
    public final AlbumActivity activity;

    public AlbumsObserver(AlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Album album) {
        activity.titleView.setText(album.name);
        activity.pictureAdapter.paths = album.paths;
        // The header flag is read again from the view model on every change rather than fixed
        // once.
        activity.pictureAdapter.hasHeader = activity.viewModel.captureEnabled;
        // The list reference is replaced rather than diffed, so the whole grid is refreshed.
        activity.pictureAdapter.notifyDataSetChanged();
        activity.emptyImageView.setVisibility(album.paths.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
