/*
 * Click handler for the sign-up form. It validates nameInput, shows the activity's helper dialog
 * and starts SendCodeCoroutine with the entered text and the form binding.
 */
package app.launchpage.callbacks;

import android.view.View;

import kotlinx.coroutines.Dispatchers;
import app.ui.binding.AgreementFormBinding;
import com.talmevia.common.uikit.UtilKt;
import com.talmevia.pillcalendar.R;
import com.talmevia.pillcalendar.launchpage.activity.SignUpActivity;

public final class SignUpSubmitListener implements View.OnClickListener {

    public final SignUpActivity activity;

    public SignUpSubmitListener(SignUpActivity signUpActivity) {
        this.activity = signUpActivity;
    }

    @Override
    public final void onClick(View view) {
        SignUpActivity signUpActivity = this.activity;
        int i = SignUpActivity.version;
        AgreementFormBinding binding = signUpActivity.getBinding();
        String obj = binding.nameInput.getText().toString();
        // Only an empty string is rejected. In that case the error is set on nameInput and no
        // coroutine starts.
        if (obj.length() == 0) {
            binding.nameInput.setError(signUpActivity.getString(R.string.cannot_be_empty));
        } else {
            signUpActivity.getHelper().show();
            // The coroutine context combines the IO dispatcher with an exception handler wrapping
            // SignUpErrorHandler, so uncaught failures in the send go to that handler.
            new SendCodeCoroutine(obj, signUpActivity, binding).start(Dispatchers.getIO().plus(UtilKt.createExceptionHandler(new SignUpErrorHandler(signUpActivity))));
        }
    }
}
