/*
 * Click handler for username and password login. It requires the agreement checkbox and rejects an
 * empty username, then an empty password. It then saves the remember-password choice to
 * SPRepository, shows the loading dialog and calls LoginViewModel.login, with success going to
 * LoginLandingRetryAction and failure to LoginUiIntHandler.
 */
package app.launchpage.callbacks;

import android.view.View;

import app.viewmodel.LoginViewModel;
import app.ui.binding.SettingsFormBinding;
import com.talmevia.common.uikit.UtilKt;
import com.talmevia.pillcalendar.R;
import com.talmevia.pillcalendar.launchpage.activity.LoginActivity;
import com.talmevia.pillcalendar.repository.SPRepository;

import java.util.Objects;

public final class LoginSubmitListener implements View.OnClickListener {

    public final SettingsFormBinding binding;
    public final LoginActivity activity;

    public LoginSubmitListener(SettingsFormBinding settingsFormBinding, LoginActivity loginActivity) {
        this.binding = settingsFormBinding;
        this.activity = loginActivity;
    }

    @Override
    public final void onClick(View view) {
        SettingsFormBinding settingsFormBinding = this.binding;
        LoginActivity loginActivity = this.activity;
        int i = LoginActivity.ZERO;
        // If firstCheckBox is unchecked, only a please_agree_first toast is shown and the fields
        // are not read.
        if (settingsFormBinding.firstCheckBox.isChecked()) {
            // The fields are read from loginActivity.getBinding(), not from this listener's
            // binding, which is used only for the agreement box.
            SettingsFormBinding binding = loginActivity.getBinding();
            String obj = binding.usernameInput.getText().toString();
            String obj2 = binding.passwordInput.getText().toString();
            boolean z = false;
            if (obj.length() == 0) {
                z = true;
            }
            // Fields are checked in order and only the first empty one gets an error. With both
            // fields empty, only usernameInput is marked.
            if (z) {
                binding.usernameInput.setError(loginActivity.getString(R.string.cannot_be_empty));
                return;
            } else if (obj2.length() == 0) {
                binding.passwordInput.setError(loginActivity.getString(R.string.cannot_be_empty));
                return;
            } else {
                loginActivity.getLoadingDialog().show();
                boolean isChecked = binding.secondCheckBox.isChecked();
                SPRepository sPRepository = SPRepository.INSTANCE;
                sPRepository.setRememberEnable(isChecked);
                // When remember is off, the saved password is overwritten with an empty string.
                // When remember is on, the typed password is stored exactly as entered.
                String str = "";
                if (isChecked) {
                    str = obj2;
                }
                sPRepository.setRememberPassword(str);
                LoginViewModel viewModel = loginActivity.getViewModel();
                LoginLandingRetryAction onSuccess = new LoginLandingRetryAction(loginActivity);
                LoginUiIntHandler onError = new LoginUiIntHandler(loginActivity);
                Objects.requireNonNull(viewModel);
                // hasBoxes is cleared before each login so that the landing step starts from
                // false.
                viewModel.setHasBoxes(false);
                viewModel.login(obj, obj2, onSuccess, onError);
                return;
            }
        } else {
            UtilKt.showToastResource(R.string.please_agree_first);
        }
    }
}
