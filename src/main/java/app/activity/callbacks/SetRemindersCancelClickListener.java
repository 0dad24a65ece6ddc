/*
 * Dismisses the section-two dialog and re-selects the adapter item at the activity's
 * `selectedIndex`. Unlike the save listener, it does not call `copyPillsToAll` or refresh the
 * list.
 */
package app.activity.callbacks;

import android.view.View;

import com.talmevia.pillcalendar.homepage.activity.SetRemindersLimitedTimesActivity;

// 设置提醒取消点击监听器
public final class SetRemindersCancelClickListener implements View.OnClickListener {
    public final SetRemindersLimitedTimesActivity activity;

    public SetRemindersCancelClickListener(SetRemindersLimitedTimesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.getSectionTwo().dismiss();
        activity.getAdapter().selectItem(activity.selectedIndex);
    }
}
