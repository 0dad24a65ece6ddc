/*
 * Reacts to the feedback submission status. A value of 0 shows a success toast and closes the
 * screen, a positive code shows a network-error toast, and negative codes do nothing.
 */
package app.device.task;

import com.talmevia.common.uikit.UtilKt;
import com.talmevia.pillcalendar.R;
import com.talmevia.pillcalendar.personpage.activity.FeedbackActivity;

public final class FeedbackResultObserver implements androidx.lifecycle.Observer<Integer> {
    public final FeedbackActivity activity;

    @Override
    public final void onChanged(Integer num) {
        if (num == null || num != 0) {
            if (num > 0) {
                UtilKt.showToastResource(R.string.network_error_toast);
            }
        } else {
            UtilKt.showToastResource(R.string.toast_submission_success);
            activity.finish();
        }
    }

    public FeedbackResultObserver(FeedbackActivity activity) {
        this.activity = activity;
    }
}
