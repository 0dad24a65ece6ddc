package app.activity.callbacks;

import android.view.View;

import com.talmevia.pillcalendar.homepage.activity.SetRemindersLimitedTimesActivity;

import kotlin.jvm.internal.Intrinsics;

// 设置提醒关闭点击监听器
public final class SetRemindersCloseClickListener implements View.OnClickListener {
    public final SetRemindersLimitedTimesActivity activity;

    public SetRemindersCloseClickListener(SetRemindersLimitedTimesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SetRemindersLimitedTimesActivity activity = this.activity;
        int defaultPosition = SetRemindersLimitedTimesActivity.DEFAULT_POSITION;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The dialog is closed first, then the whole screen finishes as well.
        activity.getSectionThree().dismiss();
        activity.finish();
    }
}
