/*
 * Permission result for the album screen: when permitted it asks the view model to load albums for
 * the activity; a refusal does nothing here, and the denied flag is not read.
 */
package app.photo.main.album.ui.activity;

import com.landarix.photograph.album.view.activity.AlbumActivity;

import app.permission.PermissionRequester;

/**
 * Loads the albums once reading pictures is granted.
 */
public final class PermissionCallback implements PermissionRequester.PermissionCallback {
    public final AlbumActivity activity;

    public PermissionCallback(AlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean permitted, boolean denied) {
        if (permitted) {
            activity.viewModel.loadAlbums(activity);
        }
    }
}
