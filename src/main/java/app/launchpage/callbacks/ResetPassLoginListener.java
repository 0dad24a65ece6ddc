/*
 * Click handler that closes the reset screen's reset dialog and opens LoginActivity with a plain
 * intent.
 */
package app.launchpage.callbacks;

import android.content.Intent;
import android.view.View;

import com.talmevia.pillcalendar.launchpage.activity.LoginActivity;
import com.talmevia.pillcalendar.launchpage.activity.ResetPassActivity;

public final class ResetPassLoginListener implements View.OnClickListener {

    public final ResetPassActivity activity;

    public ResetPassLoginListener(ResetPassActivity resetPassActivity) {
        this.activity = resetPassActivity;
    }

    @Override
    public final void onClick(View view) {
        ResetPassActivity resetPassActivity = this.activity;
        int i = ResetPassActivity.ZERO;
        // The dialog is dismissed before LoginActivity starts. The reset activity itself is not
        // finished and stays on the back stack beneath the login screen.
        resetPassActivity.getResetDialog().dismiss();
        resetPassActivity.startActivity(new Intent(resetPassActivity, LoginActivity.class));
    }
}
