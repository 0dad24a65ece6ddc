/*
 * Adds one reminder to the adapter after dismissing the section-three holder. If the list was
 * empty beforehand, the empty view is hidden and the scroll view shown, so the new row has a
 * visible place. Afterwards, `confirmButton` stays shown only while the adapter holds fewer than 6
 * items.
 */
package app.activity.callbacks;

import android.view.View;

import com.talmevia.pillcalendar.homepage.activity.ManageRemindersActivity;

import kotlin.jvm.internal.Intrinsics;

// 新增一条提醒，并更新空视图和添加按钮的可见性
public final class ManageRemindersRefreshClickListener implements View.OnClickListener {
    public final ManageRemindersActivity activity;

    public ManageRemindersRefreshClickListener(ManageRemindersActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.getSectionThreeHolder().dismiss();
        // Emptiness is read before `addReminder`, so it reflects the list as it was before this
        // click.
        boolean isEmpty = activity.getAdapter().getItems().isEmpty();
        if (isEmpty) {
            View emptyView = activity.getBinding().container;
            Intrinsics.checkNotNullExpressionValue(emptyView, "_binding.llEmpty");
            emptyView.setVisibility(8);
            View scrollView = activity.getBinding().scrollView;
            Intrinsics.checkNotNullExpressionValue(scrollView, "_binding.nestedScrollView");
            scrollView.setVisibility(0);
        }
        activity.getAdapter().addReminder();
        View addTimeButton = activity.getBinding().confirmButton;
        Intrinsics.checkNotNullExpressionValue(addTimeButton, "_binding.btnAddTime");
        // The count is taken after the add. Example: going from 5 to 6 items sets GONE (8), while
        // going from 4 to 5 keeps VISIBLE (0).
        addTimeButton.setVisibility(activity.getAdapter().getItemCount() < 6 ? 0 : 8);
    }
}
