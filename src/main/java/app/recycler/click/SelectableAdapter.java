/*
 * Base adapter holding one click callback; ViewClickListener reads clickListener on each item
 * click.
 */
package app.recycler.click;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 包含单击事件回调的RecyclerView适配器基类
 */
public abstract class SelectableAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public ItemClickCallback clickListener;

    /**
     * 单击事件回调，由{@link SelectionDispatcher}实现
     */
    public interface ItemClickCallback {
    }
}
