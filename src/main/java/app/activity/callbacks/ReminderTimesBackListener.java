/*
 * Sends a click through the activity's back-press dispatcher instead of calling finish directly.
 */
package app.activity.callbacks;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.talmevia.pillcalendar.homepage.activity.SelectReminderTimesActivity;

public final class ReminderTimesBackListener implements View.OnClickListener {
    public final SelectReminderTimesActivity activity;

    public ReminderTimesBackListener(SelectReminderTimesActivity selectReminderTimesActivity) {
        this.activity = selectReminderTimesActivity;
    }

    @Override
    public final void onClick(View view) {
        ComponentActivity componentActivity = this.activity;
        int i = SelectReminderTimesActivity.DEFAULT_INDEX;
        // Going through the dispatcher lets any registered back callbacks run first; only when
        // none handles it does the default back behaviour apply.
        componentActivity.getOnBackPressedDispatcher().onBackPressed();
    }
}
