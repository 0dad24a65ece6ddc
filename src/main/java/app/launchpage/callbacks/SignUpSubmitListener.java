package app.launchpage.callbacks;

import android.view.View;

import app.common.dialog.LoadingDialog;
import app.ui.binding.AgreementFormBinding;
import com.talmevia.common.uikit.UtilKt;
import com.talmevia.pillcalendar.launchpage.activity.SignUpActivity;

public final class SignUpSubmitListener implements View.OnClickListener {

    public final SignUpActivity activity;

    public SignUpSubmitListener(SignUpActivity signUpActivity) {
        this.activity = signUpActivity;
    }

    @Override
    public final void onClick(View view) {
        SignUpActivity signUpActivity = this.activity;
        int i = SignUpActivity.version;
        e.w.c.j.e(signUpActivity, "this$0");
        AgreementFormBinding binding = signUpActivity.getBinding();
        String obj = binding.nameInput.getText().toString();
        if (obj.length() == 0) {
            binding.nameInput.setError(signUpActivity.getString(2131886384));
        } else {
            ((LoadingDialog) signUpActivity.helper.getValue()).show();
            e.a.a.a.v0.m.j1.c_2.V(n.p.q_2.a(signUpActivity), k.a.j0.b_4.plus(UtilKt.createExceptionHandler(new SignUpErrorHandler(signUpActivity))), 0, new SendCodeCoroutine(obj, signUpActivity, binding, null), 2, null);
        }
    }
}
