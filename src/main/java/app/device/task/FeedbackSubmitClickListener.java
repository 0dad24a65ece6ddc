package app.device.task;

import android.view.View;

import app.viewmodel.FeedbackViewModel;
import app.viewmodel.UploadAllImagesContinuation;
import app.viewmodel.UploadErrorHandler;
import app.common.dialog.LoadingDialog;

import com.talmevia.common.uikit.UtilKt;
import com.talmevia.pillcalendar.personpage.activity.FeedbackActivity;

public final class FeedbackSubmitClickListener implements View.OnClickListener {
    public final FeedbackActivity activity;

    @Override
    public final void onClick(View view) {
        FeedbackActivity activity = this.activity;
        ((LoadingDialog) activity.mediaAdapter.getValue()).show();
        FeedbackViewModel viewModel = activity.getViewModel();
        // Starts UploadAllImagesContinuation with an exception handler built from
        // UploadErrorHandler for this view model.
        e.a.a.a.v0.m.j1.c_2.V(n.h.b.f.A(viewModel), UtilKt.createExceptionHandler(new UploadErrorHandler(viewModel)).plus(k.a.j0.b_4), 0,
                new UploadAllImagesContinuation(viewModel, null), 2, null);
    }

    public FeedbackSubmitClickListener(FeedbackActivity activity) {
        this.activity = activity;
    }
}
