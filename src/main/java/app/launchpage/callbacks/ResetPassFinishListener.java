/*
 * Click handler that finishes ResetPassActivity, returning to the previous activity on the back
 * stack.
 */
package app.launchpage.callbacks;

import android.view.View;

import com.talmevia.pillcalendar.launchpage.activity.ResetPassActivity;

public final class ResetPassFinishListener implements View.OnClickListener {

    public final ResetPassActivity activity;

    public ResetPassFinishListener(ResetPassActivity resetPassActivity) {
        this.activity = resetPassActivity;
    }

    @Override
    public final void onClick(View view) {
        ResetPassActivity resetPassActivity = this.activity;
        int i = ResetPassActivity.ZERO;
        // No result is set, so a caller waiting for one receives RESULT_CANCELED.
        resetPassActivity.finish();
    }
}
