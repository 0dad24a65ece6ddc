/*
 * Click handler on the login screen that opens ForgetSelectWayActivity, which in turn leads to
 * ForgetPassActivity. The login screen is not closed.
 */
package app.launchpage.callbacks;

import android.content.Intent;
import android.view.View;

import com.talmevia.pillcalendar.launchpage.activity.ForgetSelectWayActivity;
import com.talmevia.pillcalendar.launchpage.activity.LoginActivity;

public final class LoginForgetPassListener implements View.OnClickListener {

    public final LoginActivity activity;

    public LoginForgetPassListener(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public final void onClick(View view) {
        LoginActivity loginActivity = this.activity;
        int i = LoginActivity.ZERO;
        // The login screen stays on the back stack, so pressing back returns to it.
        loginActivity.startActivity(new Intent(loginActivity, ForgetSelectWayActivity.class));
    }
}
