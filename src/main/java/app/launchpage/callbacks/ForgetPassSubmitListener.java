package app.launchpage.callbacks;

import android.view.View;

import app.ui.binding.InputDialogBinding;
import com.talmevia.common.uikit.UtilKt;
import com.talmevia.pillcalendar.launchpage.activity.ForgetPassActivity;

public final class ForgetPassSubmitListener implements View.OnClickListener {

    public final ForgetPassActivity activity;

    public ForgetPassSubmitListener(ForgetPassActivity forgetPassActivity) {
        this.activity = forgetPassActivity;
    }

    @Override
    public final void onClick(View view) {
        ForgetPassActivity forgetPassActivity = this.activity;
        int i = ForgetPassActivity.INITIAL_STATE;
        e.w.c.j.e(forgetPassActivity, "this$0");
        ((c.h.a.l.d.b) forgetPassActivity.dialogHelper.getValue()).show();
        InputDialogBinding binding = forgetPassActivity.getBinding();
        String obj = binding.inputField.getText().toString();
        if (obj.length() == 0) {
            binding.inputField.setError(forgetPassActivity.getString(2131886384));
        } else {
            e.a.a.a.v0.m.j1.c_2.V(n.p.q_2.a(forgetPassActivity), UtilKt.createExceptionHandler(new ForgetPassErrorHandler(forgetPassActivity)), 0, new ForgetPassSendCoroutine(obj, forgetPassActivity, null), 2, null);
        }
    }
}
