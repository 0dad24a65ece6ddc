/*
 * Turns the list that arrives after image upload into the actual feedback request. It calls
 * dismiss on the media adapter that was shown when submission began. It then reads the contact
 * field, the feedback text and the type flag pendingCount, and passes them to submitFeedback.
 */
package app.device.task;

import app.viewmodel.FeedbackViewModel;
import app.common.dialog.LoadingDialog;

import com.talmevia.pillcalendar.personpage.activity.FeedbackActivity;

import java.util.List;

public final class FeedbackSubmitObserver implements androidx.lifecycle.Observer<List<String>> {
    public final FeedbackActivity activity;

    @Override
    public final void onChanged(List<String> it) {
        // Dismissal happens before the null check, so the dialog closes even when no list arrives.
        activity.getMediaAdapter().dismiss();
        // A null list sends nothing. An empty list and a non-empty list both submit the same three
        // values, so feedback without images is still sent.
        if (it != null) {
            if (!it.isEmpty()) {
                FeedbackViewModel viewModel = activity.getViewModel();
                String obj2 = activity.getBinding().etQq.getText().toString();
                String obj3 = activity.getBinding().etFeedback.getText().toString();
                int i2 = activity.pendingCount;
                viewModel.submitFeedback(obj2, obj3, i2);
                return;
            }
            FeedbackViewModel viewModel2 = activity.getViewModel();
            String obj4 = activity.getBinding().etQq.getText().toString();
            String obj5 = activity.getBinding().etFeedback.getText().toString();
            int i3 = activity.pendingCount;
            viewModel2.submitFeedback(obj4, obj5, i3);
        }
    }

    public FeedbackSubmitObserver(FeedbackActivity activity) {
        this.activity = activity;
    }
}
