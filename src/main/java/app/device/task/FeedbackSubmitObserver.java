package app.device.task;

import app.viewmodel.FeedbackViewModel;
import app.common.dialog.LoadingDialog;

import com.talmevia.pillcalendar.personpage.activity.FeedbackActivity;

import java.util.List;

/**
 * Handles the upload result list and then sends the feedback form.
 */
public final class FeedbackSubmitObserver implements androidx.lifecycle.Observer<List<String>> {
    public final FeedbackActivity activity;

    @Override
    public final void onChanged(List<String> it) {
        FeedbackActivity this$0 = activity;
        this$0.getMediaAdapter().dismiss();
        // A null list submits nothing; an empty or non-empty list both submit phone, name and the
        // feedback type held in pendingCount.
        if (it != null) {
            if (!it.isEmpty()) {
                FeedbackViewModel viewModel = this$0.getViewModel();
                String obj2 = this$0.getBinding().etQq.getText().toString();
                String obj3 = this$0.getBinding().etFeedback.getText().toString();
                int i2 = this$0.pendingCount;
                viewModel.submitFeedback(obj2, obj3, i2);
                return;
            }
            FeedbackViewModel viewModel2 = this$0.getViewModel();
            String obj4 = this$0.getBinding().etQq.getText().toString();
            String obj5 = this$0.getBinding().etFeedback.getText().toString();
            int i3 = this$0.pendingCount;
            viewModel2.submitFeedback(obj4, obj5, i3);
        }
    }

    public FeedbackSubmitObserver(FeedbackActivity activity) {
        this.activity = activity;
    }
}
