/*
 * Adds a grid image to the selection and moves on. After the click debounce it stops with a toast
 * when the view model reports the selection full. Otherwise it appends the tapped image's path
 * from the current album to selectedPaths and calls the activity's handleDoneClick.
 */
package app.album.ui.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.album.data.entity.Album;
import app.album.model.AlbumViewModel;
import app.album.ui.callback.AlbumImageListener;
import app.common.util.ClickableRunnable;

import com.talmevia.common.uikit.UtilKt;

/**
 * 选中监听器
 */
public final class SelectClickListener implements View.OnClickListener {
    public final ImageGridAdapter adapter;
    public final ImageGridAdapter.ImageViewHolder holder;

    public SelectClickListener(ImageGridAdapter adapter, ImageGridAdapter.ImageViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        ImageGridAdapter adapter = this.adapter;
        RecyclerView.ViewHolder holder = this.holder;
        v.setClickable(false);
        v.postDelayed(new ClickableRunnable(v), 320);  // 延迟设置可点击状态

        ImageGridAdapter.ImageGridListener listener = adapter.listener;
        if (listener == null) {
            return;
        }

        // 点击的图片的位置
        int position = holder.getAdapterPosition() - (adapter.hasHeader ? 1 : 0);

        AlbumImageListener imageListener = (AlbumImageListener) listener;

        // The limit is checked before adding, so a full selection is left unchanged and
        // handleDoneClick is not reached.
        if (imageListener.activity.viewModel.isSelectionFull()) {
            UtilKt.showToast(imageListener.activity.getString(2131886406, imageListener.activity.viewModel.maxSelect));
            return;
        }

        AlbumViewModel viewModel = imageListener.activity.viewModel;
        Album album = viewModel.albumLiveData.getValue();
        if (album != null) {
            String path = album.paths.get(position);
            // No duplicate check is made here before the path is appended.
            viewModel.selectedPaths.add(path);
        }
        // 下一步
        imageListener.activity.handleDoneClick();
    }
}
