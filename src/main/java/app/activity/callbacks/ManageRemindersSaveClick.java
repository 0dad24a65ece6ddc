/*
 * Puts the manage-reminders adapter into edit mode, redraws every row, and closes the section-one
 * holder.
 */
package app.activity.callbacks;

import android.view.View;

import app.device.ui.ConfirmDialog;
import com.talmevia.pillcalendar.homepage.activity.ManageRemindersActivity;

public final class ManageRemindersSaveClick implements View.OnClickListener {
    public final ManageRemindersActivity activity;

    public ManageRemindersSaveClick(ManageRemindersActivity manageRemindersActivity) {
        activity = manageRemindersActivity;
    }

    @Override
    public final void onClick(View it) {
        activity.getAdapter().isEditing = true;
        // isEditing is set as a plain field, so the full notify is what makes rows that are
        // already bound redraw in edit mode.
        activity.getAdapter().notifyDataSetChanged();
        activity.getSectionOneHolder().dismiss();
    }
}
