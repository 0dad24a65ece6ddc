/*
 * Click handler for guest sign-in. It requires the agreement checkbox, then shows the loading
 * dialog and calls LoginViewModel.loginGuest with the string from getAndroidId. Success goes to
 * LoginLandingSuccessAction and failure to LoginUiIntHandler, and each of them holds the same
 * LoginActivity.
 */
package app.launchpage.callbacks;

import android.view.View;

import app.ui.binding.SettingsFormBinding;
import app.viewmodel.LoginViewModel;
import com.talmevia.common.uikit.UtilKt;
import com.talmevia.pillcalendar.R;
import com.talmevia.pillcalendar.launchpage.activity.LoginActivity;

import java.util.Objects;

public final class LoginAndroidIdListener implements View.OnClickListener {

    public final SettingsFormBinding binding;
    public final LoginActivity activity;

    public LoginAndroidIdListener(SettingsFormBinding settingsFormBinding, LoginActivity loginActivity) {
        this.binding = settingsFormBinding;
        this.activity = loginActivity;
    }

    @Override
    public final void onClick(View view) {
        SettingsFormBinding settingsFormBinding = this.binding;
        LoginActivity loginActivity = this.activity;
        int i = LoginActivity.ZERO;
        // firstCheckBox gates the request. When it is unchecked, only a please_agree_first toast
        // is shown and nothing else changes.
        if (settingsFormBinding.firstCheckBox.isChecked()) {
            loginActivity.getLoadingDialog().show();
            LoginViewModel viewModel = loginActivity.getViewModel();
            String str = loginActivity.getAndroidId();
            LoginLandingSuccessAction onSuccess = new LoginLandingSuccessAction(loginActivity);
            LoginUiIntHandler onError = new LoginUiIntHandler(loginActivity);
            Objects.requireNonNull(viewModel);
            // hasBoxes is reset to false before each attempt, so a value left over from an earlier
            // login does not carry into this one.
            viewModel.setHasBoxes(false);
            viewModel.loginGuest(str, onSuccess, onError);
            return;
        }
        UtilKt.showToastResource(R.string.please_agree_first);
    }
}
