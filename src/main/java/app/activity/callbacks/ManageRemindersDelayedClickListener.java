/*
 * Makes the clicked view unclickable and posts `ClickableRunnable` for that view after 320 ms. It
 * also posts `ManageRemindersSaveRunnable` on the list after 500 ms, so the save runs after the
 * view's own runnable.
 */
package app.activity.callbacks;

import android.view.View;

import com.talmevia.pillcalendar.homepage.activity.ManageRemindersActivity;
import app.common.util.ClickableRunnable;

// 管理提醒延迟点击监听器
public final class ManageRemindersDelayedClickListener implements View.OnClickListener {
    public final ManageRemindersActivity activity;

    public ManageRemindersDelayedClickListener(ManageRemindersActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        view.setClickable(false);
        view.postDelayed(new ClickableRunnable(view), 320L);
        activity.getBinding().list.postDelayed(new ManageRemindersSaveRunnable(activity), 500L);
    }
}
