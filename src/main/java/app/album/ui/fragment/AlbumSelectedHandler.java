package app.album.ui.fragment;

import com.landarix.photograph.album.view.activity.AlbumActivity;

import app.album.ui.dialog.ImagePickerDialog;

/**
 * The folder popup's album listener: SelectionDispatcher publishes the picked album to this
 * screen's view model.
 */
public final class AlbumSelectedHandler implements ImagePickerDialog.OnAlbumSelectedListener {
    public final AlbumActivity fragment;

    public AlbumSelectedHandler(AlbumActivity fragment) {
        this.fragment = fragment;
    }
}
