/*
 * Closes the image choice dialog, then opens `DrugCameraActivity` through its `start` helper with
 * the arguments 4 and 0. The dialog is dismissed first so it is gone before the camera screen
 * opens.
 */
package app.activity.callbacks;

import android.view.View;

import com.talmevia.pillcalendar.homepage.activity.DrugCameraActivity;
import com.talmevia.pillcalendar.homepage.activity.ManageRemindersActivity;

// 管理提醒相机点击监听器
public final class ManageRemindersCameraClickListener implements View.OnClickListener {
    public final ManageRemindersActivity activity;

    public ManageRemindersCameraClickListener(ManageRemindersActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.getSelectImgDialog().dismiss();
        DrugCameraActivity.start(activity, 4, 0);
    }
}
