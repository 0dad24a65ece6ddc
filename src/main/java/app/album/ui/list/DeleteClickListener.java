/*
 * Removes a selected image when its delete icon is tapped. It resolves the holder's current
 * adapter position, removes that index from the view model's selectedPaths, and tells the
 * activity's selected adapter that one row was removed. It then has the activity refresh its
 * selection count.
 */
package app.album.ui.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.album.model.AlbumViewModel;
import app.album.ui.callback.AlbumPreviewListener;

/**
 * 已选中图片删除监听器
 */
public final class DeleteClickListener implements View.OnClickListener {
    public final PreviewAdapter adapter;
    public final PreviewAdapter.PreviewViewHolder holder;

    public DeleteClickListener(PreviewAdapter adapter, PreviewAdapter.PreviewViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        PreviewAdapter.PreviewListener listener = adapter.previewListener;
        if (listener == null) {
            return;
        }
        // 点击了的图片的位置
        int position = holder.getAdapterPosition();
        // NO_POSITION means the holder has no current row, for example while it is being removed,
        // so the tap is ignored.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }

        AlbumPreviewListener previewListener = (AlbumPreviewListener) listener;

        AlbumViewModel viewModel = previewListener.activity.viewModel;

        // The adapter position is used directly as an index into selectedPaths, so the rows must
        // be in the same order as that list.
        viewModel.selectedPaths.remove(position);
        previewListener.activity.selectedAdapter.notifyItemRangeRemoved(position, 1);
        previewListener.activity.updateSelectionCount();
    }
}
