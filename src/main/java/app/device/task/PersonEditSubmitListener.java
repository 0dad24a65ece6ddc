/*
 * Validates the edit-profile form on submit and, if every check passes, shows a progress dialog
 * and sends the update through the view model. Checks run in a fixed order and stop at the first
 * failure, which gets an error on its own field. Guests and non-guests share the checks apart from
 * the guest-only ones, and they get different callback variants.
 */
package app.device.task;

import unnamed.PersonEditDismissLambda;
import unnamed.PersonEditSaveLambda;
import android.view.View;

import com.talmevia.fl_mine.databinding.PersonEditInformationActivityBinding;
import com.talmevia.pillcalendar.personpage.activity.PersonEditInformationActivity;
import com.talmevia.pillcalendar.repository.SPRepository;

import kotlin.jvm.internal.Intrinsics;

public final class PersonEditSubmitListener implements View.OnClickListener {
    public final PersonEditInformationActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PersonEditInformationActivityBinding binding = this.activity.getBinding();
        String name = binding.etFullName.getText().toString();
        String code = binding.etEmailCode.getText().toString();
        String password = binding.etPassword.getText().toString();
        String confirmPassword = binding.etConfirmPassword.getText().toString();
        String account = binding.etEmail.getText().toString();
        // A name is always required. The same message resource marks every empty required field.
        if (name.length() == 0) {
            binding.etFullName.setError(this.activity.getString(2131886384));
            return;
        } else if (SPRepository.INSTANCE.isGuest() && account.length() > 0 && password.length() == 0) {
            binding.etPassword.setError(this.activity.getString(2131886384));
            return;
        } else {
            // Entering a password requires an account and an email code, and for guests a matching
            // confirmation; with no password, all of these checks are skipped.
            if (password.length() > 0) {
                if (account.length() == 0) {
                    binding.etEmail.setError(this.activity.getString(2131886384));
                    return;
                } else if (SPRepository.INSTANCE.isGuest() && !Intrinsics.areEqual(confirmPassword, password)) {
                    binding.etConfirmPassword.setError(this.activity.getString(2131886391));
                    return;
                } else if (code.length() == 0) {
                    binding.etEmailCode.setError(this.activity.getString(2131886384));
                    return;
                }
            }
            // Reached only after every check passes, just before the request is sent.
            this.activity.getProgressDialog().show();
            if (SPRepository.INSTANCE.isGuest()) {
                // Variant 0 of both callbacks is used for guests and variant 1 for non-guests; all
                // other arguments are the same in both calls.
                this.activity.getViewModel().updatePerson(this.activity.avatarUrl, name, code, password, account, new PersonEditSaveLambda(0, this.activity), new PersonEditDismissLambda(0, this.activity));
            } else {
                this.activity.getViewModel().updatePerson(this.activity.avatarUrl, name, code, password, account, new PersonEditSaveLambda(1, this.activity), new PersonEditDismissLambda(1, this.activity));
            }
        }
    }

    public PersonEditSubmitListener(PersonEditInformationActivity personEditInformationActivity) {
        this.activity = personEditInformationActivity;
    }
}
