/*
 * Opens the full-screen preview for a selected image. On a tap it resolves the holder's current
 * position and reads the path at that index from the view model's selectedPaths. It then starts
 * PreviewDataBindingActivity with that path under the imagePath extra.
 */
package app.album.ui.list;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.album.model.AlbumViewModel;
import app.album.ui.callback.AlbumPreviewListener;

import com.landarix.photograph.album.view.activity.PreviewDataBindingActivity;

/**
 * 已选中图片预览监听器
 */
public final class OpenPreviewListener implements View.OnClickListener {
    public final PreviewAdapter adapter;
    public final PreviewAdapter.PreviewViewHolder holder;

    public OpenPreviewListener(PreviewAdapter adapter, PreviewAdapter.PreviewViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        // Without a listener there is no activity to read from or start, so the tap is ignored.
        PreviewAdapter.PreviewListener listener = adapter.previewListener;
        if (listener == null) {
            return;
        }
        // 点击了的图片的位置
        int position = holder.getAdapterPosition();
        // NO_POSITION means the holder has no current row, so there is no path to look up.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }

        AlbumPreviewListener previewListener = (AlbumPreviewListener) listener;

        AlbumViewModel viewModel = previewListener.activity.viewModel;

        String path = viewModel.selectedPaths.get(position);
        // 打开预览
        previewListener.activity.startActivity(new Intent(previewListener.activity, PreviewDataBindingActivity.class).putExtra("imagePath", path));
    }
}
