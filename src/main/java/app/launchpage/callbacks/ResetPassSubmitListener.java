/*
 * Click handler for the reset form. It checks emailInput, phoneInput and nameInput in turn, then
 * shows a progress dialog and starts ResetPasswordCoroutine with the email and phone text, routing
 * failures to ResetPassErrorHandler.
 */
package app.launchpage.callbacks;

import android.view.View;

import app.ui.binding.FormScrollBinding;
import com.talmevia.common.uikit.UtilKt;
import com.talmevia.pillcalendar.R;
import com.talmevia.pillcalendar.launchpage.activity.ResetPassActivity;

public final class ResetPassSubmitListener implements View.OnClickListener {

    public final ResetPassActivity activity;

    public ResetPassSubmitListener(ResetPassActivity resetPassActivity) {
        this.activity = resetPassActivity;
    }

    @Override
    public final void onClick(View view) {
        ResetPassActivity resetPassActivity = this.activity;
        int i = ResetPassActivity.ZERO;
        FormScrollBinding binding = resetPassActivity.getBinding();
        String obj = binding.emailInput.getText().toString();
        String obj2 = binding.phoneInput.getText().toString();
        String obj3 = binding.nameInput.getText().toString();
        // Checks stop at the first failure, so only one field shows an error per click. An empty
        // email is reported even when the other fields are also empty.
        if (obj.length() == 0) {
            binding.emailInput.setError(resetPassActivity.getString(R.string.cannot_be_empty));
        } else if (obj2.length() == 0) {
            binding.phoneInput.setError(resetPassActivity.getString(R.string.cannot_be_empty));
        } else if (obj3.length() == 0) {
            binding.nameInput.setError(resetPassActivity.getString(R.string.cannot_be_empty));
        } else if (!obj3.equals(obj2)) {
            binding.nameInput.setError(resetPassActivity.getString(R.string.passwords_do_not_match));
        } else {
            resetPassActivity.getProgressDialog().show();
            new ResetPasswordCoroutine(resetPassActivity, obj, obj2).start(UtilKt.createExceptionHandler(new ResetPassErrorHandler(resetPassActivity)));
        }
    }
}
