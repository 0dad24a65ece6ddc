/*
 * Result callback for a permission request on the login screen that tracks repeated refusals in
 * SPRepository. The grant state is read through UtilKt.hasLocationPermission. If location
 * permission is granted, the refusal count is reset. Otherwise the first two refusals only show a
 * toast and raise the count, and later refusals open the activity's permission dialog.
 */
package app.launchpage.callbacks;

import androidx.activity.result.ActivityResultCallback;

import com.talmevia.common.uikit.UtilKt;
import com.talmevia.pillcalendar.R;
import com.talmevia.pillcalendar.launchpage.activity.LoginActivity;
import com.talmevia.pillcalendar.repository.SPRepository;

import java.util.Map;

public final class LoginPermissionCallback implements ActivityResultCallback<Map<String, Boolean>> {

    public final LoginActivity activity;

    public LoginPermissionCallback(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public final void onActivityResult(Map<String, Boolean> obj) {
        LoginActivity loginActivity = this.activity;
                int i = LoginActivity.ZERO;
        if (UtilKt.hasLocationPermission(loginActivity)) {
            SPRepository.INSTANCE.setRefusePermissionCount(0);
            return;
        }
        SPRepository sPRepository = SPRepository.INSTANCE;
        // Trace: at count 0, a toast is shown and the count becomes 1. At count 1, a toast is
        // shown and the count becomes 2. At count 2, since 2 > 1, the dialog is shown and the
        // count stays at 2.
        if (sPRepository.getRefusePermissionCount() > 1) {
            loginActivity.getPermissionDialog().show();
            return;
        }
        String string = loginActivity.getString(R.string.permission_is_denied);
        UtilKt.showToast(string);
        sPRepository.setRefusePermissionCount(sPRepository.getRefusePermissionCount() + 1);
    }
}
