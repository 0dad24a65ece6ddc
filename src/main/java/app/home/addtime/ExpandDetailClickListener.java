/*
 * Expands or collapses a reminder's detail: a click on an expanded row collapses just that row,
 * and a click on a collapsed row expands it and clears the flag on every other row.
 */
package app.home.addtime;

import android.view.View;

import com.talmevia.pillcalendar.model.vo.TimeSetupModelVo;

public final class ExpandDetailClickListener implements View.OnClickListener {

    public final HomeRemindersAdapter adapter;

    public final int position;

    public ExpandDetailClickListener(HomeRemindersAdapter addTimeAdapter, int position) {
        this.adapter = addTimeAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        HomeRemindersAdapter addTimeAdapter = this.adapter;
        int position = this.position;
        int previouslyExpanded = 0;
        // Already expanded: flip the flag off and redraw just this row.
        if (addTimeAdapter.items.get(position).getHasExpandedDetail()) {
            addTimeAdapter.items.get(position).setHasExpandedDetail(!addTimeAdapter.items.get(position).getHasExpandedDetail());
            addTimeAdapter.notifyItemRangeChanged(position, 1, null);
            return;
        }
        // Expand only the clicked item and remember which one was open before.
        int index = 0;
        for (Object obj : addTimeAdapter.items) {
            int nextIndex = index + 1;
            // Guard from Kotlin's indexed iteration; the index goes negative only after
            // overflowing past Integer.MAX_VALUE.
            if (index < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
            TimeSetupModelVo timeSetupModelVo = (TimeSetupModelVo) obj;
            if (timeSetupModelVo.getHasExpandedDetail()) {
                // If several rows were expanded, the last one found wins. With none, it stays 0,
                // so collapseItem(0) runs whenever a row other than 0 is clicked.
                previouslyExpanded = index;
            }
            timeSetupModelVo.setHasExpandedDetail(index == position);
            index = nextIndex;
        }
        if (previouslyExpanded != position) {
            addTimeAdapter.collapseItem(previouslyExpanded);
        }
        addTimeAdapter.notifyItemRangeChanged(position, 1, null);
    }
}
