package app.activity.callbacks;

import android.view.View;

import com.talmevia.pillcalendar.homepage.activity.ManageRemindersActivity;

/**
 * Click handler that shows the section-three holder of the activity it was built with.
 */
public final class ManageRemindersOpenDialogClick implements View.OnClickListener {
    public final ManageRemindersActivity activity;

    public ManageRemindersOpenDialogClick(ManageRemindersActivity this$0) {
        activity = this$0;
    }

    @Override
    public final void onClick(View it) {
        final ManageRemindersActivity this$0 = activity;
        this$0.getSectionThreeHolder().show();
    }
}
