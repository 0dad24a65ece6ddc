/*
 * Click handler that leaves the forget-password screen for ResetPassActivity, carrying along the
 * text the user typed.
 */
package app.launchpage.callbacks;

import android.content.Intent;
import android.view.View;

import com.talmevia.pillcalendar.launchpage.activity.ForgetPassActivity;
import com.talmevia.pillcalendar.launchpage.activity.ResetPassActivity;

public final class ForgetPassResetNavListener implements View.OnClickListener {

    public final ForgetPassActivity activity;

    public ForgetPassResetNavListener(ForgetPassActivity forgetPassActivity) {
        this.activity = forgetPassActivity;
    }

    @Override
    public final void onClick(View view) {
        ForgetPassActivity forgetPassActivity = this.activity;
        int i = ForgetPassActivity.INITIAL_STATE;
        // The activity's dialog is closed first, so it is not left showing when the reset screen
        // opens.
        forgetPassActivity.getDialog().dismiss();
        Intent intent = new Intent(forgetPassActivity, ResetPassActivity.class);
        // The inputField text is read at click time and sent under the key "email". An empty field
        // is passed on as an empty string.
        intent.putExtra("email", forgetPassActivity.getBinding().inputField.getText().toString());
        forgetPassActivity.startActivity(intent);
    }
}
