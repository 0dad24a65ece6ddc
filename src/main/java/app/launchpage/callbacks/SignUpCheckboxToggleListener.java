/*
 * Click handler that flips agreeCheckBox in the agreement form binding, so the view it is attached
 * to toggles the box.
 */
package app.launchpage.callbacks;

import android.view.View;
import android.widget.CheckBox;

import app.ui.binding.AgreementFormBinding;
import com.talmevia.pillcalendar.launchpage.activity.SignUpActivity;

public final class SignUpCheckboxToggleListener implements View.OnClickListener {

    public final AgreementFormBinding binding;

    public SignUpCheckboxToggleListener(AgreementFormBinding agreementFormBinding) {
        this.binding = agreementFormBinding;
    }

    @Override
    public final void onClick(View view) {
        AgreementFormBinding agreementFormBinding = this.binding;
        int i = SignUpActivity.version;
        CheckBox checkBox = agreementFormBinding.agreeCheckBox;
        // Reads the current state and writes its inverse, so two clicks return the box to where it
        // started.
        checkBox.setChecked(!checkBox.isChecked());
    }
}
