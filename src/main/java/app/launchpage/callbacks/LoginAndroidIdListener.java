package app.launchpage.callbacks;

import android.view.View;

import app.ui.binding.SettingsFormBinding;
import app.viewmodel.LoginGuestFetch;
import app.viewmodel.LoginViewModel;
import app.viewmodel.ResourceErrorHandler;
import com.talmevia.common.uikit.UtilKt;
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
        e.w.c.j.e(settingsFormBinding, "$this_apply");
        e.w.c.j.e(loginActivity, "this$0");
        if (settingsFormBinding.firstCheckBox.isChecked()) {
            loginActivity.getLoadingDialog().show();
            LoginViewModel viewModel = loginActivity.getViewModel();
            String str = (String) loginActivity.androidId.getValue();
            LoginUiThreadHandler onSuccess = new LoginUiThreadHandler(loginActivity);
            LoginGuestErrorHandler onError = new LoginGuestErrorHandler(loginActivity);
            Objects.requireNonNull(viewModel);
            e.w.c.j.e(str, "androidID");
            e.w.c.j.e(onSuccess, "onSuccess");
            e.w.c.j.e(onError, "onError");
            viewModel.hasBoxes = false;
            e.a.a.a.v0.m.j1.c_2.V(n.h.b.f.A(viewModel), UtilKt.createExceptionHandler(new ResourceErrorHandler(onError)).plus(k.a.j0.b_4), 0, new LoginGuestFetch(str, viewModel, onSuccess, onError, null), 2, null);
            return;
        }
        UtilKt.showToastResource(2131886411);
    }
}
