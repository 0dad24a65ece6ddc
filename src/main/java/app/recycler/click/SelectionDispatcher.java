/*
 * Handles a click on a single-select list. A click on the row that is already selected is ignored.
 * Otherwise it moves selectedIndex and redraws the old and new rows. It then reaches through the
 * picker dialog and album handler to publish the chosen Album in AlbumViewModel and close the
 * dialog.
 */
package app.recycler.click;

import android.view.View;

import app.album.data.entity.Album;
import app.album.model.AlbumViewModel;
import app.album.ui.dialog.ImagePickerDialog;
import app.album.ui.dialog.PickerDialogListener;
import app.album.ui.fragment.AlbumSelectedHandler;

/**
 * Special ItemClickListener implementation for single selection.
 * Control check status in adapter, process {@link SingleSelectAdapter.SelectionCallback} callbacks
 */
public final class SelectionDispatcher implements SelectableAdapter.ItemClickCallback {
    public final SingleSelectAdapter adapter;

    public SelectionDispatcher(SingleSelectAdapter adapter) {
        this.adapter = adapter;
    }

    public void onItemClick(View itemView, int position) {
        SingleSelectAdapter adapter = this.adapter;
        // 上一次选中的项目
        int oldSelect = adapter.selectedIndex;
        // 当前选中的项目与上一次选中不同
        if (oldSelect == position)
            return;
        // 重置上一次选中的项目的视觉效果
        if (oldSelect == position) {
            // 刷新上一次选中的项目
            adapter.notifyItemChanged(oldSelect);
        } else {
            // 设置新的选中的项目
            adapter.selectedIndex = position;
            // 重置上一次选中的项目的视觉效果
            adapter.notifyItemChanged(oldSelect);
            //  更新新的选中的项目的视觉效果
            adapter.notifyItemChanged(adapter.selectedIndex);
            // 将选中的项目设置到ViewModel，并关闭对话框
            SingleSelectAdapter.SelectionCallback selectionListener = adapter.selectionListener;
            if (selectionListener != null) {
                // The selection listener must be a PickerDialogListener and the album listener an
                // AlbumSelectedHandler, or these casts throw.
                ImagePickerDialog dialog = ((PickerDialogListener) selectionListener).owner;
                ImagePickerDialog.OnAlbumSelectedListener albumListener = dialog.albumSelectedListener;
                if (albumListener != null) {
                    AlbumViewModel viewModel = ((AlbumSelectedHandler) albumListener).fragment.viewModel;
                    // 这里使用新的选中的项目
                    Album album = viewModel.albums.get(position);
                    viewModel.currentAlbum = album;
                    viewModel.albumLiveData.setValue(album);
                }
                // The dialog closes whenever a selection listener exists, even without an album
                // listener.
                dialog.dismiss();
            }
        }
    }
}
