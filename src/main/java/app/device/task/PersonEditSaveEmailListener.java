/*
 * Requests an email verification code from the profile-editing screen. It validates that the email
 * field is not empty, then shows a progress dialog and launches a VerifyCodeRequestTask in the
 * view model's scope. The outcome is reported to a countdown action on success and an error action
 * on failure.
 */
package app.device.task;

import android.view.View;

import androidx.lifecycle.ViewModelKt;
import app.viewmodel.PersonEditViewModel;
import app.viewmodel.VerifyCodeRequestTask;

import com.talmevia.common.uikit.UtilKt;
import com.talmevia.pillcalendar.R;
import com.talmevia.pillcalendar.personpage.activity.PersonEditInformationActivity;
import com.talmevia.fl_mine.databinding.PersonEditInformationActivityBinding;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class PersonEditSaveEmailListener implements View.OnClickListener {
    public final PersonEditInformationActivity activity;

    @Override
    public final void onClick(View view) {
        PersonEditInformationActivityBinding binding = activity.getBinding();
        String email = binding.etEmail.getText().toString();
        // An empty field only gets an error message; no dialog is shown and no request is made.
        if (email.length() == 0) {
            binding.etEmail.setError(activity.getString(R.string.please_enter_email));
        } else {
            // The progress dialog is shown before the launch, so it is already visible while the
            // IO work runs.
            activity.getProgressDialog().show();
            PersonEditViewModel viewModel = activity.getViewModel();
            PersonEditCountdownAction onFinished = new PersonEditCountdownAction(activity, binding);
            PersonEditErrorAction onError = new PersonEditErrorAction(activity);
            // Work runs on the IO dispatcher. Exceptions thrown inside the coroutine go through
            // ErrorMessageForwarder to the same onError action that the task receives, so both
            // failure paths end in one handler.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO().plus(UtilKt.createExceptionHandler(new ErrorMessageForwarder(onError))), CoroutineStart.DEFAULT,
                    (scope, continuation) -> new VerifyCodeRequestTask(email, onFinished, onError).invoke(continuation));
        }
    }

    public PersonEditSaveEmailListener(PersonEditInformationActivity activity) {
        this.activity = activity;
    }
}
