package app.activity.callbacks;

import android.app.Activity;
import android.view.View;

import com.talmevia.pillcalendar.homepage.activity.AddRemindersActivity;

/**
 * Back button handler that finishes the add-reminders screen directly, without going through the
 * back dispatcher.
 */
public final class AddRemindersBackClick implements View.OnClickListener {
    public final AddRemindersActivity activity;

    public AddRemindersBackClick(AddRemindersActivity this$0) {
        activity = this$0;
    }

    @Override
    public final void onClick(View it) {
        Activity this$0 = activity;
        this$0.finish();
    }
}
