/*
 * Lists the selected images as thumbnails over a path list it holds by reference. Tapping a row
 * opens the preview through OpenPreviewListener, and tapping its icon removes the image through
 * DeleteClickListener. Both listeners read previewListener only when clicked, so nothing happens
 * on tap until the owner sets that field.
 */
package app.album.ui.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ImageShapeBase;

import com.talmevia.common.uikit.UtilKt;

import java.util.List;

/**
 * 已选中图片adapter
 */
public class PreviewAdapter extends RecyclerView.Adapter {
    /**
     * Both the item count and binding read this list directly, so whoever changes it must notify
     * the adapter.
     */
    public final List<String> paths;
    public PreviewListener previewListener;

    public PreviewAdapter(List<String> paths) {
        this.paths = paths;
    }

    public static class PreviewViewHolder extends RecyclerView.ViewHolder {
        public final ImageShapeBase binding;

        public PreviewViewHolder(ImageShapeBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public int getItemCount() {
        return paths.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageShapeBase binding = (ImageShapeBase) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), 2131558462, parent, false);

        PreviewViewHolder holder = new PreviewViewHolder(binding);

        // The listeners are attached once per holder and look up the position only at click time,
        // so rows still resolve correctly after earlier removals shift them.
        holder.itemView.setOnClickListener(new OpenPreviewListener(this, holder));
        holder.binding.iconView.setOnClickListener(new DeleteClickListener(this, holder));

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder0, int position) {
        PreviewViewHolder holder = (PreviewViewHolder) holder0;
        // Rows are always bound in list order, so the row position and the list index are the
        // same.
        UtilKt.loadImage(paths.get(position), holder.binding.avatarView, true, true);
    }

    /**
     * 已选中图片监听器
     */
    public interface PreviewListener {
    }
}
