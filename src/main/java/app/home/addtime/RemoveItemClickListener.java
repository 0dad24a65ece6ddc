/*
 * On click, nulls the picker and label slots at the adapter's last index, reports the clicked
 * position and moves the expanded position back.
 */
package app.home.addtime;

import android.view.View;

public final class RemoveItemClickListener implements View.OnClickListener {

    public final TimeSetupAdapter2 adapter;

    public final int position;

    public RemoveItemClickListener(TimeSetupAdapter2 timeSetupAdapter2, int position) {
        this.adapter = timeSetupAdapter2;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Clear the slots of the last item, then shift the selection back.
        int lastIndex = adapter.getItemCount() == 0 ? 0 : adapter.getItemCount() - 1;
        adapter.getPickers()[lastIndex] = null;
        adapter.getLabels()[lastIndex] = null;
        kotlin.jvm.functions.Function1<? super Integer, kotlin.Unit> callback = adapter.onPositionSelected;
        if (callback != null) {
            callback.invoke(position);
        }
        int selected = adapter.getExpandPos();
        // Example: clicking position 1 while 3 is expanded gives 2; clicking 4 while 2 is
        // expanded, or any click while 0 is expanded, gives 0.
        adapter.setExpandPos(position <= selected && selected > 0 ? selected - 1 : 0);
    }
}
