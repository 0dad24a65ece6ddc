/*
 * Click handler that closes the forget-password screen by calling finish on the ForgetPassActivity
 * it was built with.
 */
package app.launchpage.callbacks;

import android.view.View;

import com.talmevia.pillcalendar.launchpage.activity.ForgetPassActivity;

public final class ForgetPassFinishListener implements View.OnClickListener {

    public final ForgetPassActivity activity;

    public ForgetPassFinishListener(ForgetPassActivity forgetPassActivity) {
        this.activity = forgetPassActivity;
    }

    @Override
    public final void onClick(View view) {
        ForgetPassActivity forgetPassActivity = this.activity;
        int i = ForgetPassActivity.INITIAL_STATE;
        // finish() removes this activity from the back stack, so the user returns to whichever
        // screen started it.
        forgetPassActivity.finish();
    }
}
