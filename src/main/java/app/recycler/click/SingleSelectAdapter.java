/*
 * Single-select base adapter. selectedIndex starts at -1, meaning no row is chosen, and the
 * constructor installs a SelectionDispatcher that updates it on clicks.
 */
package app.recycler.click;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 提供单选和回调接口的适配器
 */
public abstract class SingleSelectAdapter<VH extends RecyclerView.ViewHolder> extends SelectableAdapter<VH> {
    public int selectedIndex;
    public SelectionCallback selectionListener;

    /**
     * 构造时设置ItemClickListener为{@link SelectionDispatcher}对象，以改变点击效果和提供回调
     */
    public SingleSelectAdapter() {
        selectedIndex = -1;
        clickListener = new SelectionDispatcher(this);
    }

    /**
     * 监听选择变化的回调
     */
    public interface SelectionCallback {
    }
}
