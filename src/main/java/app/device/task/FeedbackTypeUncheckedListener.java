/*
 * Sets the feedback type flag pendingCount to 0 when its button becomes checked. Unchecking leaves
 * the flag alone; FeedbackTypeCheckedListener sets the other value, 1. The flag is later passed to
 * submitFeedback.
 */
package app.device.task;

import android.widget.CompoundButton;

import com.talmevia.pillcalendar.personpage.activity.FeedbackActivity;

public final class FeedbackTypeUncheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final FeedbackActivity activity;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        FeedbackActivity activity = this.activity;
        if (z) {
            activity.pendingCount = 0;
        }
    }

    public FeedbackTypeUncheckedListener(FeedbackActivity activity) {
        this.activity = activity;
    }
}
