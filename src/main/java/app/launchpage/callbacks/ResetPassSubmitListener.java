package app.launchpage.callbacks;

import android.view.View;

import app.ui.binding.FormScrollBinding;
import com.talmevia.common.uikit.UtilKt;
import com.talmevia.pillcalendar.launchpage.activity.ResetPassActivity;

public final class ResetPassSubmitListener implements View.OnClickListener {

    public final ResetPassActivity activity;

    public ResetPassSubmitListener(ResetPassActivity resetPassActivity) {
        this.activity = resetPassActivity;
    }

    @Override
    public final void onClick(View view) {
        ResetPassActivity resetPassActivity = this.activity;
        int i = ResetPassActivity.ZERO;
        e.w.c.j.e(resetPassActivity, "this$0");
        FormScrollBinding binding = resetPassActivity.getBinding();
        String obj = binding.emailInput.getText().toString();
        String obj2 = binding.phoneInput.getText().toString();
        String obj3 = binding.nameInput.getText().toString();
        if (obj.length() == 0) {
            binding.emailInput.setError(resetPassActivity.getString(2131886384));
        } else if (obj2.length() == 0) {
            binding.phoneInput.setError(resetPassActivity.getString(2131886384));
        } else if (obj3.length() == 0) {
            binding.nameInput.setError(resetPassActivity.getString(2131886384));
        } else if (!e.w.c.j.a(obj3, obj2)) {
            binding.nameInput.setError(resetPassActivity.getString(2131886391));
        } else {
            ((c.h.a.l.d.b) resetPassActivity.progressDialog.getValue()).show();
            e.a.a.a.v0.m.j1.c_2.V(n.p.q_2.a(resetPassActivity), UtilKt.createExceptionHandler(new ResetPassErrorHandler(resetPassActivity)), 0, new ResetPasswordCoroutine(resetPassActivity, obj, obj2, null), 2, null);
        }
    }
}
