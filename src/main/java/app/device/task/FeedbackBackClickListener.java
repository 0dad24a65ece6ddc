/*
 * Handles the feedback screen's back button by sending the click through the activity's
 * back-pressed dispatcher. Any registered back callbacks then run as they would for a system back
 * press.
 */
package app.device.task;

import android.view.View;

import com.talmevia.pillcalendar.personpage.activity.FeedbackActivity;

public final class FeedbackBackClickListener implements View.OnClickListener {
    public final FeedbackActivity activity;

    @Override
    public final void onClick(View view) {
        activity.getOnBackPressedDispatcher().onBackPressed();
    }

    public FeedbackBackClickListener(FeedbackActivity activity) {
        this.activity = activity;
    }
}
