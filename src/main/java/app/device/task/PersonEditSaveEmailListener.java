package app.device.task;

import android.view.View;

import app.ui.binding.FormPageBinding;
import app.viewmodel.PersonEditViewModel;
import app.viewmodel.RequestVerifyCodeJob;
import app.viewmodel.VerifyCodeErrorHandler;

import com.talmevia.common.uikit.UtilKt;
import com.talmevia.pillcalendar.R;
import com.talmevia.pillcalendar.personpage.activity.PersonEditInformationActivity;

public final class PersonEditSaveEmailListener implements View.OnClickListener {
    public final PersonEditInformationActivity activity;

    @Override
    public final void onClick(View view) {
        PersonEditInformationActivity this$0 = activity;
        FormPageBinding binding = this$0.getBinding();
        String email = binding.phoneInput.getText().toString();
        // Empty input shows an inline error and sends no request; whitespace-only text is not
        // treated as empty.
        if (email.length() == 0) {
            binding.phoneInput.setError(this$0.getString(R.string.please_enter_email));
        } else {
            // Progress dialog shows before the request; PersonEditCountdownAction and
            // PersonEditErrorAction receive the outcome.
            this$0.getProgressDialog().show();
            PersonEditViewModel viewModel = this$0.getViewModel();
            PersonEditCountdownAction onFinished = new PersonEditCountdownAction(this$0, binding);
            PersonEditErrorAction onError = new PersonEditErrorAction(this$0);
            // The exception handler is built from the same onError action handed to
            // RequestVerifyCodeJob.
            e.a.a.a.v0.m.j1.c_2.V(n.h.b.f.A(viewModel), k.a.j0.b_4.plus(UtilKt.createExceptionHandler(new VerifyCodeErrorHandler(onError))), 0,
                    new RequestVerifyCodeJob(email, onFinished, onError, null), 2, null);
        }
    }

    public PersonEditSaveEmailListener(PersonEditInformationActivity activity) {
        this.activity = activity;
    }
}
