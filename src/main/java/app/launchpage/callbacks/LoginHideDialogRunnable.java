/*
 * Runnable that closes LoginActivity's loading dialog and then shows the guest_login_done toast
 * resource.
 */
package app.launchpage.callbacks;

import com.talmevia.common.uikit.UtilKt;
import com.talmevia.pillcalendar.R;
import com.talmevia.pillcalendar.launchpage.activity.LoginActivity;

public final class LoginHideDialogRunnable implements Runnable {

    public final LoginActivity activity;

    public LoginHideDialogRunnable(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public final void run() {
        LoginActivity loginActivity = this.activity;
        int i = LoginActivity.ZERO;
        // This closes the same loading dialog that the login click listeners show before their
        // requests. The toast follows.
        loginActivity.getLoadingDialog().dismiss();
        UtilKt.showToastResource(R.string.guest_login_done);
    }
}
