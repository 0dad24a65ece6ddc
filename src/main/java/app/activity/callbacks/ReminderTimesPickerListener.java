/*
 * On click, posts ReminderTimesNextRunnable on the picker's root view 200 ms later, so the next
 * screen opens with the picker value read at that moment.
 */
package app.activity.callbacks;

import android.view.View;

import app.ui.binding.DayPickerBinding;

import com.talmevia.pillcalendar.homepage.activity.SelectReminderTimesActivity;

public final class ReminderTimesPickerListener implements View.OnClickListener {
    public final DayPickerBinding binding;
    public final SelectReminderTimesActivity activity;

    public ReminderTimesPickerListener(DayPickerBinding dayPickerBinding, SelectReminderTimesActivity selectReminderTimesActivity) {
        this.binding = dayPickerBinding;
        this.activity = selectReminderTimesActivity;
    }

    @Override
    public final void onClick(View view) {
        DayPickerBinding dayPickerBinding = this.binding;
        SelectReminderTimesActivity selectReminderTimesActivity = this.activity;
        int i = SelectReminderTimesActivity.DEFAULT_INDEX;
        // The picker is read when the runnable runs, not at the tap, so changes made within those
        // 200 ms count; each tap posts its own runnable.
        dayPickerBinding.rootView.postDelayed(new ReminderTimesNextRunnable(selectReminderTimesActivity, dayPickerBinding), 200);
    }
}
