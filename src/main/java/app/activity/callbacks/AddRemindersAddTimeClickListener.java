package app.activity.callbacks;

import android.view.View;

import com.talmevia.pillcalendar.homepage.activity.AddRemindersActivity;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwnerKt;

// 添加提醒添加时间点击监听器
public final class AddRemindersAddTimeClickListener implements View.OnClickListener {
    public final AddRemindersActivity activity;

    public AddRemindersAddTimeClickListener(AddRemindersActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AddRemindersActivity activity = this.activity;
        AddRemindersActivity.Companion companion = AddRemindersActivity.Companion;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The click itself does nothing else. All further work is handed on as an
        // AddRemindersDismissDialog.
        LifecycleOwnerKt.getLifecycleScope(activity).launchWhenStarted((scope, continuation) -> new AddRemindersDismissDialog(activity).invoke(continuation));
    }
}
