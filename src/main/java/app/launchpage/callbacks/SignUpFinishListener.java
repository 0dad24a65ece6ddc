/*
 * Click handler that closes SignUpActivity by calling finish on the instance it was constructed
 * with, returning to the previous screen on the back stack.
 */
package app.launchpage.callbacks;

import android.view.View;

import com.talmevia.pillcalendar.launchpage.activity.SignUpActivity;

public final class SignUpFinishListener implements View.OnClickListener {

    public final SignUpActivity activity;

    public SignUpFinishListener(SignUpActivity signUpActivity) {
        this.activity = signUpActivity;
    }

    @Override
    public final void onClick(View view) {
        SignUpActivity signUpActivity = this.activity;
        int i = SignUpActivity.version;
        signUpActivity.finish();
    }
}
