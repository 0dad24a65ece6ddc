/*
 * Click handler for the forget-password form. It validates the single input field, then shows a
 * progress dialog and starts the send through ForgetPassSendCoroutineKt.startForgetPass, with
 * failures routed to a ForgetPassErrorHandler built on the same activity.
 */
package app.launchpage.callbacks;

import android.view.View;

import app.ui.binding.InputDialogBinding;
import com.talmevia.common.uikit.UtilKt;
import com.talmevia.pillcalendar.R;
import com.talmevia.pillcalendar.launchpage.activity.ForgetPassActivity;

public final class ForgetPassSubmitListener implements View.OnClickListener {

    public final ForgetPassActivity activity;

    public ForgetPassSubmitListener(ForgetPassActivity forgetPassActivity) {
        this.activity = forgetPassActivity;
    }

    @Override
    public final void onClick(View view) {
        ForgetPassActivity forgetPassActivity = this.activity;
        int i = ForgetPassActivity.INITIAL_STATE;
        InputDialogBinding binding = forgetPassActivity.getBinding();
        String obj = binding.inputField.getText().toString();
        // Only an empty string is rejected, so whitespace-only text passes. On rejection the error
        // appears on the field and no request is started.
        if (obj.length() == 0) {
            binding.inputField.setError(forgetPassActivity.getString(R.string.cannot_be_empty));
        } else {
            // The progress dialog is shown before the request starts, so it is already visible
            // when the send begins.
            forgetPassActivity.getDialogHelper().show();
            ForgetPassSendCoroutineKt.startForgetPass(obj, forgetPassActivity, UtilKt.createExceptionHandler(new ForgetPassErrorHandler(forgetPassActivity)));
        }
    }
}
