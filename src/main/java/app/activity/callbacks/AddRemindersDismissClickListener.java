/*
 * Closes the activity's pill-name dialog without storing anything, then clears focus from that
 * dialog's input field.
 */
package app.activity.callbacks;

import android.view.View;

import com.talmevia.pillcalendar.homepage.activity.AddRemindersActivity;

// 添加提醒解散点击监听器
public final class AddRemindersDismissClickListener implements View.OnClickListener {
    public final AddRemindersActivity activity;

    public AddRemindersDismissClickListener(AddRemindersActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.getPillNameDialog().dismiss();
        activity.getPillNameDialogBinding().inputField.clearFocus();
    }
}
