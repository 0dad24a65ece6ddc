package app.activity.callbacks;

import android.view.View;

import com.talmevia.pillcalendar.homepage.activity.SetRemindersLimitedTimesActivity;

import kotlin.jvm.internal.Intrinsics;

// 设置提醒解散点击监听器
public final class SetRemindersDismissClickListener implements View.OnClickListener {
    public final SetRemindersLimitedTimesActivity activity;

    public SetRemindersDismissClickListener(SetRemindersLimitedTimesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SetRemindersLimitedTimesActivity activity = this.activity;
        int defaultPosition = SetRemindersLimitedTimesActivity.DEFAULT_POSITION;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Only the image dialog closes. The selection and the list stay as they are.
        activity.getImageDialog().dismiss();
    }
}
