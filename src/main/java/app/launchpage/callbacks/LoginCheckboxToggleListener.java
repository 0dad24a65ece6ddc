/*
 * Click handler that flips firstCheckBox in the settings form binding, so whatever view it is
 * attached to toggles the box.
 */
package app.launchpage.callbacks;

import android.view.View;
import android.widget.CheckBox;

import app.ui.binding.SettingsFormBinding;
import com.talmevia.pillcalendar.launchpage.activity.LoginActivity;

public final class LoginCheckboxToggleListener implements View.OnClickListener {

    public final SettingsFormBinding binding;

    public LoginCheckboxToggleListener(SettingsFormBinding settingsFormBinding) {
        this.binding = settingsFormBinding;
    }

    @Override
    public final void onClick(View view) {
        SettingsFormBinding settingsFormBinding = this.binding;
        int i = LoginActivity.ZERO;
        CheckBox checkBox = settingsFormBinding.firstCheckBox;
        // Inverts the current state on each click: checked becomes unchecked and unchecked becomes
        // checked.
        checkBox.setChecked(!checkBox.isChecked());
    }
}
