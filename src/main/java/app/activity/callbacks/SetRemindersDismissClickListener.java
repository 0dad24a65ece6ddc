/*
 * Only dismisses the activity's image dialog; no image is chosen, and no state on the activity or
 * its adapter changes.
 */
package app.activity.callbacks;

import android.view.View;

import com.talmevia.pillcalendar.homepage.activity.SetRemindersLimitedTimesActivity;

// 设置提醒解散点击监听器
public final class SetRemindersDismissClickListener implements View.OnClickListener {
    public final SetRemindersLimitedTimesActivity activity;

    public SetRemindersDismissClickListener(SetRemindersLimitedTimesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.getImageDialog().dismiss();
    }
}
