/*
 * Opens a preview of a grid image when its icon is tapped. After the click debounce, it turns the
 * holder's adapter position into an index into the current album's paths by removing the header
 * offset. It then starts PreviewDataBindingActivity with that path under the imagePath extra.
 */
package app.album.ui.list;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.album.data.entity.Album;
import app.album.model.AlbumViewModel;
import app.album.ui.callback.AlbumImageListener;
import app.common.util.ClickableRunnable;

import com.landarix.photograph.album.view.activity.PreviewDataBindingActivity;

/**
 * 预览监听器
 */
public final class PreviewClickListener implements View.OnClickListener {
    public final ImageGridAdapter adapter;
    public final ImageGridAdapter.ImageViewHolder holder;

    public PreviewClickListener(ImageGridAdapter adapter, ImageGridAdapter.ImageViewHolder holder) {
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

        AlbumViewModel viewModel = imageListener.activity.viewModel;
        Album album = viewModel.albumLiveData.getValue();

        // When the LiveData holds no album, path stays null and the preview activity is still
        // started, with a null imagePath extra.
        String path = null;
        if (album != null) {
            path = album.paths.get(position);
        }
        // 打开预览
        imageListener.activity.startActivity(new Intent(imageListener.activity, PreviewDataBindingActivity.class).putExtra("imagePath", path));
    }
}
