/*
 * Reads the number chosen in the day picker and opens the limited-times reminder screen, passing
 * that number as an int extra under BUNDLE_KEY_TIMES.
 */
package app.activity.callbacks;

import android.content.Intent;

import app.ui.binding.DayPickerBinding;

import com.talmevia.pillcalendar.homepage.activity.SelectReminderTimesActivity;
import com.talmevia.pillcalendar.homepage.activity.SetRemindersLimitedTimesActivity;

public final class ReminderTimesNextRunnable implements Runnable {
    public final SelectReminderTimesActivity activity;
    public final DayPickerBinding binding;

    public ReminderTimesNextRunnable(SelectReminderTimesActivity selectReminderTimesActivity, DayPickerBinding dayPickerBinding) {
        this.activity = selectReminderTimesActivity;
        this.binding = dayPickerBinding;
    }

    @Override
    public final void run() {
        SelectReminderTimesActivity selectReminderTimesActivity = this.activity;
        DayPickerBinding dayPickerBinding = this.binding;
        int i = SelectReminderTimesActivity.DEFAULT_INDEX;
        String selectedNum = dayPickerBinding.dayPicker.getSelectedNum();
        // The picker text must be a whole number: "3" becomes 3, while null or non-numeric text
        // makes parseInt throw NumberFormatException.
        int parseInt = Integer.parseInt(selectedNum);
        // No result is requested, so the started screen sends nothing back to this activity.
        selectReminderTimesActivity.startActivity(new Intent(selectReminderTimesActivity, SetRemindersLimitedTimesActivity.class).putExtra("BUNDLE_KEY_TIMES", parseInt));
    }
}
