package app.photo.main.album.ui.activity;

import androidx.activity.result.ActivityResultCallback;

import com.landarix.photograph.album.view.activity.AlbumActivity;

/**
 * Takes the picture the camera saved into the selection, as a tap on it in the grid would.
 */
public final class PickResultCallback implements ActivityResultCallback<String> {
    public final AlbumActivity activity;

    public PickResultCallback(AlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(String path) {
        if (path != null) {
            activity.viewModel.selectedPaths.add(path);
            activity.handleDoneClick();
        }
    }
}
