/*
 * Starts a feedback submission on click. It first calls show on the object returned by the
 * activity's getMediaAdapter. It then launches a coroutine in the view model's scope that uploads
 * all images; the upload result is later handled by FeedbackSubmitObserver.
 */
package app.device.task;

import android.view.View;

import app.viewmodel.FeedbackViewModel;
import app.viewmodel.UploadAllImagesContinuationKt;
import app.viewmodel.UploadErrorHandler;
import app.common.dialog.LoadingDialog;

import com.talmevia.common.uikit.UtilKt;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import com.talmevia.pillcalendar.personpage.activity.FeedbackActivity;

public final class FeedbackSubmitClickListener implements View.OnClickListener {
    public final FeedbackActivity activity;

    @Override
    public final void onClick(View view) {
        FeedbackActivity activity = this.activity;
        activity.getMediaAdapter().show();
        FeedbackViewModel viewModel = activity.getViewModel();
        // The coroutine runs on the IO dispatcher. Uncaught failures during the upload go to the
        // exception handler built around UploadErrorHandler for this view model.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), UtilKt.createExceptionHandler(new UploadErrorHandler(viewModel)).plus(Dispatchers.getIO()), CoroutineStart.DEFAULT,
                (scope, continuation) -> UploadAllImagesContinuationKt.UploadAllImagesContinuation(viewModel, continuation));
    }

    public FeedbackSubmitClickListener(FeedbackActivity activity) {
        this.activity = activity;
    }
}
