/*
 * Empties the bound form's input field when its view is clicked.
 */
package app.activity.callbacks;

import android.text.Editable;
import android.view.View;

import app.ui.binding.LoginFormBinding;

public final class AddRemindersClearTextClick implements View.OnClickListener {
    public final LoginFormBinding binding;

    public AddRemindersClearTextClick(LoginFormBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onClick(View it) {
        LoginFormBinding binding = this.binding;
        Editable text = binding.inputField.getText();
        // getText may return null, and then nothing is cleared; otherwise the existing Editable is
        // emptied in place.
        if (text != null) {
            text.clear();
        }
    }
}
