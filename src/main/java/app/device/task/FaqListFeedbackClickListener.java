/*
 * Opens the feedback screen on click by starting FeedbackActivity from the FAQ list activity. The
 * FAQ activity is not finished, so it stays beneath the new screen.
 */
package app.device.task;

import android.content.Intent;
import android.view.View;

import com.talmevia.pillcalendar.personpage.activity.FaqListActivity;
import com.talmevia.pillcalendar.personpage.activity.FeedbackActivity;

public final class FaqListFeedbackClickListener implements View.OnClickListener {
    public final FaqListActivity activity;

    @Override
    public final void onClick(View view) {
        activity.startActivity(new Intent(activity, FeedbackActivity.class));
    }

    public FaqListFeedbackClickListener(FaqListActivity activity) {
        this.activity = activity;
    }
}
