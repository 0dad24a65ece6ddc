/*
 * Shows a grid of image paths, optionally led by an add tile at position 0. View type 1 is the add
 * tile and view type 0 is an image. With hasHeader set, every image sits one position later, and
 * the click listeners undo that shift themselves by reading hasHeader. Listeners are attached
 * once, when holders are created, and each one reads the adapter's listener field at click time,
 * so that field can be set after the views exist.
 */
package app.album.ui.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ImageItemBase;

import com.talmevia.common.uikit.UtilKt;

import java.util.List;

/**
 * 图片adapter
 */
public class ImageGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * When paths is null the grid has no items at all, even with hasHeader set, so the add tile is
     * not shown either.
     */
    public List<String> paths;
    public ImageGridListener listener;

    public boolean hasHeader;  // 为true时位置0是添加项

    public static class ImageViewHolder extends RecyclerView.ViewHolder {
        public final ImageItemBase binding;

        public ImageViewHolder(ImageItemBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static class AddViewHolder extends RecyclerView.ViewHolder {
        public AddViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public int getItemCount() {
        // For example, 5 paths with the header give 6 items, and 5 paths without it give 5.
        return paths == null ? 0 : paths.size() + (hasHeader ? 1 : 0);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(2131558457, parent, false);
            AddViewHolder holder = new AddViewHolder(view);
            // Listeners are created here rather than in onBindViewHolder, so each holder gets
            // exactly one of each.
            view.setOnClickListener(new AddClickListener(this));
            return holder;
        } else {
            ImageItemBase binding = (ImageItemBase) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), 2131558458, parent, false);
            ImageViewHolder holder = new ImageViewHolder(binding);

            // A tap on the whole cell selects the image, and a tap on its icon opens the preview.
            holder.itemView.setOnClickListener(new SelectClickListener(this, holder));
            holder.binding.iconView.setOnClickListener(new PreviewClickListener(this, holder));

            return holder;
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (hasHeader) {
            if (position == 0) {  // 位置0设为头
                return 1;
            }
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder0, int position) {
        if (holder0 instanceof ImageViewHolder) {
            ImageViewHolder holder = (ImageViewHolder) holder0;
            // The header offset maps the row to its path: with the header, position 3 binds paths
            // index 2. Add tiles have nothing to bind.
            UtilKt.loadImage(paths.get(position - (hasHeader ? 1 : 0)), holder.binding.imageView, true, true);
        }
    }

    /**
     * 图片列表监听器
     */
    public interface ImageGridListener {
    }
}
