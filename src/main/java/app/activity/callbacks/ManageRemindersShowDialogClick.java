package app.activity.callbacks;

import android.view.View;

import com.talmevia.pillcalendar.homepage.activity.ManageRemindersActivity;

/**
 * Same action as ManageRemindersOpenDialogClick: shows the section-three holder of the activity.
 */
public final class ManageRemindersShowDialogClick implements View.OnClickListener {
    public final ManageRemindersActivity activity;

    public ManageRemindersShowDialogClick(ManageRemindersActivity this$0) {
        activity = this$0;
    }

    @Override
    public final void onClick(View it) {
        final ManageRemindersActivity this$0 = activity;
        this$0.getSectionThreeHolder().show();
    }
}
