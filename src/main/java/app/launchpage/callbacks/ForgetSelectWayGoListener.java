/*
 * Click handler on the select-way screen that opens ForgetPassActivity with an explicit intent
 * carrying no extras.
 */
package app.launchpage.callbacks;

import android.content.Intent;
import android.view.View;

import com.talmevia.pillcalendar.launchpage.activity.ForgetPassActivity;
import com.talmevia.pillcalendar.launchpage.activity.ForgetSelectWayActivity;

public final class ForgetSelectWayGoListener implements View.OnClickListener {

    public final ForgetSelectWayActivity activity;

    public ForgetSelectWayGoListener(ForgetSelectWayActivity forgetSelectWayActivity) {
        this.activity = forgetSelectWayActivity;
    }

    @Override
    public final void onClick(View view) {
        ForgetSelectWayActivity forgetSelectWayActivity = this.activity;
        int i = ForgetSelectWayActivity.INITIAL_STATE;
        // The select-way activity is not finished here, so pressing back from ForgetPassActivity
        // returns to it.
        forgetSelectWayActivity.startActivity(new Intent(forgetSelectWayActivity, ForgetPassActivity.class));
    }
}
