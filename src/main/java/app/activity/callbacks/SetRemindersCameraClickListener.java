/*
 * Closes the activity's image dialog, then opens `DrugCameraActivity` with the same start
 * arguments, 4 and 0, that the manage-reminders camera listener passes.
 */
package app.activity.callbacks;

import android.view.View;

import com.talmevia.pillcalendar.homepage.activity.DrugCameraActivity;
import com.talmevia.pillcalendar.homepage.activity.SetRemindersLimitedTimesActivity;

// 设置提醒相机点击监听器
public final class SetRemindersCameraClickListener implements View.OnClickListener {
    public final SetRemindersLimitedTimesActivity activity;

    public SetRemindersCameraClickListener(SetRemindersLimitedTimesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.getImageDialog().dismiss();
        DrugCameraActivity.start(activity, 4, 0);
    }
}
