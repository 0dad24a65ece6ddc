package app.activity.callbacks;

import android.view.View;

import com.talmevia.pillcalendar.homepage.activity.DrugCameraActivity;
import com.talmevia.pillcalendar.homepage.activity.SetRemindersLimitedTimesActivity;

import kotlin.jvm.internal.Intrinsics;

// 设置提醒相机点击监听器
public final class SetRemindersCameraClickListener implements View.OnClickListener {
    public final SetRemindersLimitedTimesActivity activity;

    public SetRemindersCameraClickListener(SetRemindersLimitedTimesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SetRemindersLimitedTimesActivity activity = this.activity;
        int defaultPosition = SetRemindersLimitedTimesActivity.DEFAULT_POSITION;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The image dialog is closed first, so it is not left open behind the camera screen.
        activity.getImageDialog().dismiss();
        DrugCameraActivity.start(activity, 4, 0);
    }
}
