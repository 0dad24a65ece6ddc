/*
 * Supplies the album rows for the picker dialog. Each row shows the album name with its image
 * count and, when the album has images, loads the first one as a thumbnail. Row taps go through
 * ViewClickListener to the SingleSelectAdapter base, which holds the selectedIndex that the dialog
 * sets.
 */
package app.album.ui.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.album.data.entity.Album;
import app.binding.ShapeTextItemBase;
import app.recycler.click.SingleSelectAdapter;
import app.recycler.click.ViewClickListener;

import com.talmevia.common.uikit.UtilKt;

import java.util.List;

/**
 * 相册adapter
 */
public class FolderAdapter extends SingleSelectAdapter
{
    /**
     * Read on every count and bind, so changes to this list only show after the adapter is
     * notified.
     */
    public final List<Album> folders;

    public FolderAdapter(List<Album> folders)
    {
        this.folders = folders;
    }

    public static class FolderViewHolder extends RecyclerView.ViewHolder
    {
        public static final int viewType = 0;
        public final ShapeTextItemBase binding;

        public FolderViewHolder(ShapeTextItemBase binding)
        {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // There is only one row type, so viewType is ignored.
        ShapeTextItemBase binding = (ShapeTextItemBase) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), 2131558459, parent, false);
        FolderViewHolder holder = new FolderViewHolder(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder0, int position)
    {
        FolderViewHolder holder = (FolderViewHolder) holder0;

        // Recycled holders keep their listener, so it is set only on the first bind of each
        // holder.
        if (!holder.itemView.hasOnClickListeners())
        {
            holder.itemView.setOnClickListener(new ViewClickListener(this, holder));
        }

        Album album = folders.get(position);

        // For example, an album named Camera with 12 paths is shown as "Camera (12)".
        StringBuilder name = new StringBuilder(album.name).append(" (").append(album.paths.size()).append(")");
        holder.binding.labelView.setText(name);
        // Empty albums skip the thumbnail load, which avoids calling get(0) on an empty list.
        if (!album.paths.isEmpty())
            UtilKt.loadImage(album.paths.get(0), holder.binding.avatarView, true, true);
    }

    @Override
    public int getItemCount()
    {
        return folders.size();
    }
}
