package app.activity.callbacks;

import android.view.View;

import com.talmevia.pillcalendar.homepage.activity.ManageRemindersActivity;

/**
 * Click handler that only closes the image-selection dialog and leaves the activity open.
 */
public final class ManageRemindersDismissClick implements View.OnClickListener {
    public final ManageRemindersActivity activity;

    public ManageRemindersDismissClick(ManageRemindersActivity this$0) {
        activity = this$0;
    }

    @Override
    public final void onClick(View it) {
        final ManageRemindersActivity this$0 = activity;
        this$0.getSelectImgDialog().dismiss();
    }
}
