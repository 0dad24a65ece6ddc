/*
 * Dismisses the section-three dialog and then finishes the activity. Dismissing first keeps the
 * dialog from outliving the window it belongs to.
 */
package app.activity.callbacks;

import android.view.View;

import com.talmevia.pillcalendar.homepage.activity.SetRemindersLimitedTimesActivity;

// 设置提醒关闭点击监听器
public final class SetRemindersCloseClickListener implements View.OnClickListener {
    public final SetRemindersLimitedTimesActivity activity;

    public SetRemindersCloseClickListener(SetRemindersLimitedTimesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.getSectionThree().dismiss();
        activity.finish();
    }
}
