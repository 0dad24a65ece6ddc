/*
 * Click handler bound to one ViewHolder. Each click makes the view unclickable and posts a
 * ClickEnabler that restores it 320 ms later. It then forwards the holder's current adapter
 * position to the adapter's callback.
 */
package app.recycler.click;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.view.click.ClickEnabler;

// 单击事件处理，禁用单击320毫秒后再恢复，防止多次触发
public final class ViewClickListener implements View.OnClickListener {
    public final SelectableAdapter adapter;
    public final RecyclerView.ViewHolder holder;

    public ViewClickListener(SelectableAdapter adapter, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        SelectableAdapter adapter = this.adapter;
        RecyclerView.ViewHolder holder = this.holder;
        // 无效化delay期间的单击事件
        view.setClickable(false);
        // 延迟320毫秒后，执行ClickEnabler（setClickable(true)），可以重新响应单击事件
        view.postDelayed(new ClickEnabler(view), 320L);
        // 回调预设的监听者
        int position = holder.getAdapterPosition();
        SelectableAdapter.ItemClickCallback clickListener = adapter.clickListener;
        // Clicks while the holder has no adapter position are dropped; the callback must be a
        // SelectionDispatcher or the cast throws.
        if (clickListener != null && position != RecyclerView.NO_POSITION) {
            ((SelectionDispatcher) clickListener).onItemClick(view, position);
        }
    }
}
