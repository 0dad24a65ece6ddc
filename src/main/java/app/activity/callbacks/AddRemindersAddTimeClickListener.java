/*
 * Starts the suspend work of `AddRemindersDismissDialog` on the activity's lifecycle scope.
 * `launchWhenStarted` holds that work until the activity is at least started, and suspends it
 * again whenever the activity drops below started.
 */
package app.activity.callbacks;

import android.view.View;

import com.talmevia.pillcalendar.homepage.activity.AddRemindersActivity;

import androidx.lifecycle.LifecycleOwnerKt;

// 添加提醒添加时间点击监听器
public final class AddRemindersAddTimeClickListener implements View.OnClickListener {
    public final AddRemindersActivity activity;

    public AddRemindersAddTimeClickListener(AddRemindersActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        LifecycleOwnerKt.getLifecycleScope(activity).launchWhenStarted((scope, continuation) -> new AddRemindersDismissDialog(activity).invoke(continuation));
    }
}
