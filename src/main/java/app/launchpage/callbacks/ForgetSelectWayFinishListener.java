/*
 * Click handler that closes ForgetSelectWayActivity by calling finish on the instance passed to
 * its constructor. It keeps no other state.
 */
package app.launchpage.callbacks;

import android.view.View;

import com.talmevia.pillcalendar.launchpage.activity.ForgetSelectWayActivity;

public final class ForgetSelectWayFinishListener implements View.OnClickListener {

    public final ForgetSelectWayActivity activity;

    public ForgetSelectWayFinishListener(ForgetSelectWayActivity forgetSelectWayActivity) {
        this.activity = forgetSelectWayActivity;
    }

    @Override
    public final void onClick(View view) {
        ForgetSelectWayActivity forgetSelectWayActivity = this.activity;
        int i = ForgetSelectWayActivity.INITIAL_STATE;
        // No result is set before finishing, so a caller waiting for one receives RESULT_CANCELED.
        forgetSelectWayActivity.finish();
    }
}
