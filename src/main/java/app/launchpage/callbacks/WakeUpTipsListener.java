/*
 * Click handler on the wake-up tips screen that opens FirstTimeConnectActivity, the screen whose
 * scanner and connector dialogs the FirstTime listeners drive.
 */
package app.launchpage.callbacks;

import android.content.Intent;
import android.view.View;

import com.talmevia.pillcalendar.launchpage.activity.FirstTimeConnectActivity;
import com.talmevia.pillcalendar.launchpage.activity.WakeUpTipsActivity;

public final class WakeUpTipsListener implements View.OnClickListener {

    public final WakeUpTipsActivity activity;

    public WakeUpTipsListener(WakeUpTipsActivity wakeUpTipsActivity) {
        this.activity = wakeUpTipsActivity;
    }

    @Override
    public final void onClick(View view) {
        // WakeUpTipsActivity is left running, so pressing back returns to the tips.
        activity.startActivity(new Intent(activity, FirstTimeConnectActivity.class));
    }
}
