/*
 * Deletes the reminder at the activity's `pendingPosition`. It dismisses the section-two holder,
 * removes that item from the adapter's list, refreshes the whole list and marks the adapter as
 * changed. If the list is then empty, the empty view is shown and the scroll view hidden.
 */
package app.activity.callbacks;

import android.view.View;

import com.talmevia.pillcalendar.homepage.activity.ManageRemindersActivity;
import app.home.addtime.TimeSetupAdapter;

import kotlin.jvm.internal.Intrinsics;

// 管理提醒删除点击监听器
public final class ManageRemindersDeleteClickListener implements View.OnClickListener {
    public final ManageRemindersActivity activity;

    public ManageRemindersDeleteClickListener(ManageRemindersActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.getSectionTwoHolder().dismiss();
        TimeSetupAdapter adapter = activity.getAdapter();
        int position = activity.pendingPosition;
        // `pendingPosition` must lie inside the list; an out-of-range index throws here before any
        // refresh happens.
        adapter.getItems().remove(position);
        adapter.notifyDataSetChanged();
        // The changed flag is set on every deletion, including the one that empties the list.
        adapter.setHasChanges(true);
        if (activity.getAdapter().getItems().isEmpty()) {
            View emptyView = activity.getBinding().container;
            Intrinsics.checkNotNullExpressionValue(emptyView, "_binding.llEmpty");
            emptyView.setVisibility(0);
            View scrollView = activity.getBinding().scrollView;
            Intrinsics.checkNotNullExpressionValue(scrollView, "_binding.nestedScrollView");
            scrollView.setVisibility(8);
        }
    }
}
