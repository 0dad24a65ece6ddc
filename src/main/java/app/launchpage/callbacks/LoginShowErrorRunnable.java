/*
 * Runnable that dismisses LoginActivity's loading dialog and then shows a toast for the string
 * resource given to its constructor.
 */
package app.launchpage.callbacks;

import com.talmevia.common.uikit.UtilKt;
import com.talmevia.pillcalendar.launchpage.activity.LoginActivity;

public final class LoginShowErrorRunnable implements Runnable {
    public final LoginActivity activity;
    /**
     * String resource ID shown by run. It is fixed at construction, so each different message
     * needs its own instance.
     */
    public final int messageRes;

    public LoginShowErrorRunnable(LoginActivity loginActivity, int messageRes) {
        this.activity = loginActivity;
        this.messageRes = messageRes;
    }

    @Override
    public final void run() {
        LoginActivity loginActivity = this.activity;
        int messageRes = this.messageRes;
        int i = LoginActivity.ZERO;
        loginActivity.getLoadingDialog().dismiss();
        UtilKt.showToastResource(messageRes);
    }
}
