package app.launchpage.callbacks;

import android.view.View;

import app.viewmodel.ErrorToastHandler;
import app.viewmodel.LoginContinuation;
import app.viewmodel.LoginViewModel;
import app.ui.binding.SettingsFormBinding;
import com.talmevia.common.uikit.UtilKt;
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
        e.w.c.j.e(settingsFormBinding, "$this_apply");
        e.w.c.j.e(loginActivity, "this$0");
        if (settingsFormBinding.firstCheckBox.isChecked()) {
            SettingsFormBinding binding = loginActivity.getBinding();
            String obj = binding.usernameInput.getText().toString();
            String obj2 = binding.passwordInput.getText().toString();
            boolean z = false;
            if (obj.length() == 0) {
                z = true;
            }
            if (z) {
                binding.usernameInput.setError(loginActivity.getString(2131886384));
                return;
            } else if (obj2.length() == 0) {
                binding.passwordInput.setError(loginActivity.getString(2131886384));
                return;
            } else {
                loginActivity.getLoadingDialog().show();
                boolean isChecked = binding.secondCheckBox.isChecked();
                SPRepository sPRepository = SPRepository.INSTANCE;
                sPRepository.setRememberEnable(isChecked);
                String str = "";
                if (isChecked) {
                    str = obj2;
                }
                sPRepository.setRememberPassword(str);
                LoginViewModel viewModel = loginActivity.getViewModel();
                LoginLandingRetryAction onSuccess = new LoginLandingRetryAction(loginActivity);
                LoginUiIntHandler onError = new LoginUiIntHandler(loginActivity);
                Objects.requireNonNull(viewModel);
                e.w.c.j.e(obj, "mail");
                e.w.c.j.e(obj2, "pass");
                e.w.c.j.e(onSuccess, "onSuccess");
                e.w.c.j.e(onError, "onError");
                viewModel.hasBoxes = false;
                e.a.a.a.v0.m.j1.c_2.V(n.h.b.f.A(viewModel), UtilKt.createExceptionHandler(new ErrorToastHandler(onError)).plus(k.a.j0.b_4), 0, new LoginContinuation(obj, obj2, viewModel, onSuccess, onError, null), 2, null);
                return;
            }
        } else {
            UtilKt.showToastResource(2131886411);
        }
    }
}
