/*
 * Calls `copyPillsToAll(false)`, re-selects the item at the activity's `selectedIndex`, refreshes
 * every row and closes the section-two dialog. The full refresh comes after both adapter calls, so
 * it shows their combined result.
 */
package app.activity.callbacks;

import android.view.View;

import com.talmevia.pillcalendar.homepage.activity.SetRemindersLimitedTimesActivity;

// 不复制到全部时间：恢复选中项，刷新列表并关闭对话框
public final class SetRemindersSaveClickListener implements View.OnClickListener {
    public final SetRemindersLimitedTimesActivity activity;

    public SetRemindersSaveClickListener(SetRemindersLimitedTimesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.getAdapter().copyPillsToAll(false);
        activity.getAdapter().selectItem(activity.selectedIndex);
        activity.getAdapter().notifyDataSetChanged();
        activity.getSectionTwo().dismiss();
    }
}
