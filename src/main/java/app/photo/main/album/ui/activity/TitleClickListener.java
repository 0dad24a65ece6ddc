/*
 * Click handler for the album title that builds one ImagePickerDialog over the view model's albums
 * and shows it as a drop-down anchored to the toolbar.
 */
package app.photo.main.album.ui.activity;

import android.view.View;

import com.landarix.photograph.album.view.activity.AlbumActivity;

import app.album.ui.dialog.ImagePickerDialog;
import app.album.ui.fragment.AlbumSelectedHandler;

/**
 * The album name in the toolbar opens the folder popup under the toolbar.
 */
public final class TitleClickListener implements View.OnClickListener {
    public final AlbumActivity activity;

    public TitleClickListener(AlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Before any album is loaded there is nothing to list, so the tap is ignored.
        if (activity.viewModel.albums.isEmpty()) {
            return;
        }
        // Built once and cached on the activity, with picks routed to AlbumSelectedHandler; later
        // taps reuse it.
        if (activity.popupWindow == null) {
            activity.popupWindow = new ImagePickerDialog(activity, activity.viewModel.albums);
            activity.popupWindow.albumSelectedListener = new AlbumSelectedHandler(activity);
        }
        activity.popupWindow.showAsDropDown(activity.toolbar);
    }
}
