/*
 * Runs `copyPillsToAll(true)` on the adapter and refreshes the whole list, since any row may have
 * changed. It then closes the section-one dialog.
 */
package app.activity.callbacks;

import android.view.View;

import com.talmevia.pillcalendar.homepage.activity.SetRemindersLimitedTimesActivity;

// 设置提醒确认点击监听器：把药丸复制到全部时间
public final class SetRemindersConfirmClickListener implements View.OnClickListener {
    public final SetRemindersLimitedTimesActivity activity;

    public SetRemindersConfirmClickListener(SetRemindersLimitedTimesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.getAdapter().copyPillsToAll(true);
        activity.getAdapter().notifyDataSetChanged();
        activity.getSectionOne().dismiss();
    }
}
