/*
 * Dismisses the activity's loading dialog, then shows a toast from a string resource; the adapter
 * and view model are not touched.
 */
package app.activity.callbacks;

import com.talmevia.common.uikit.UtilKt;
import com.talmevia.pillcalendar.homepage.activity.SetRemindersLimitedTimesActivity;

// 设置提醒超时执行任务
public final class SetRemindersTimeoutRunnable implements Runnable {
    public final SetRemindersLimitedTimesActivity activity;

    public SetRemindersTimeoutRunnable(SetRemindersLimitedTimesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.getLoadingDialog().dismiss();
        UtilKt.showToastResource(2131886431);
    }
}
