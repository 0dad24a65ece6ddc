/*
 * Sets the feedback type flag pendingCount to 1 when its button becomes checked. Unchecking does
 * nothing, so the flag changes only when a type button gets checked. FeedbackSubmitObserver later
 * passes the flag to submitFeedback.
 */
package app.device.task;

import android.widget.CompoundButton;

import com.talmevia.pillcalendar.personpage.activity.FeedbackActivity;

public final class FeedbackTypeCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final FeedbackActivity activity;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        FeedbackActivity activity = this.activity;
        if (z) {
            activity.pendingCount = 1;
        }
    }

    public FeedbackTypeCheckedListener(FeedbackActivity activity) {
        this.activity = activity;
    }
}
