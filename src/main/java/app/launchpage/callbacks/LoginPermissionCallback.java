package app.launchpage.callbacks;

import com.talmevia.common.uikit.UtilKt;
import com.talmevia.pillcalendar.launchpage.activity.LoginActivity;
import com.talmevia.pillcalendar.repository.SPRepository;

import java.util.Map;

public final class LoginPermissionCallback implements n.a.e.b {

    public final LoginActivity activity;

    public LoginPermissionCallback(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public final void a(Object obj) {
        LoginActivity loginActivity = this.activity;
        Map map = (Map) obj;
        int i = LoginActivity.ZERO;
        e.w.c.j.e(loginActivity, "this$0");
        if (UtilKt.hasLocationPermission(loginActivity)) {
            SPRepository.INSTANCE.setRefusePermissionCount(0);
            return;
        }
        SPRepository sPRepository = SPRepository.INSTANCE;
        if (sPRepository.getRefusePermissionCount() > 1) {
            ((n.b.c.g) loginActivity.permissionDialog.getValue()).show();
            return;
        }
        String string = loginActivity.getString(2131886400);
        e.w.c.j.d(string, "getString(R.string.permission_is_denied)");
        UtilKt.showToast(string);
        sPRepository.setRefusePermissionCount(sPRepository.getRefusePermissionCount() + 1);
    }
}
