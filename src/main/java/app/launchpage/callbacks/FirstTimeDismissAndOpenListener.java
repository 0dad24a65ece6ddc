/*
 * Click handler that dismisses the activity's scanner and then calls delayShowDialog on the same
 * activity. The scanner is therefore closed before that delayed call runs.
 */
package app.launchpage.callbacks;

import android.view.View;

import com.talmevia.pillcalendar.launchpage.activity.FirstTimeConnectActivity;

public final class FirstTimeDismissAndOpenListener implements View.OnClickListener {

    public final FirstTimeConnectActivity activity;

    public FirstTimeDismissAndOpenListener(FirstTimeConnectActivity firstTimeConnectActivity) {
        this.activity = firstTimeConnectActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.getScanner().dismiss();
        activity.delayShowDialog();
    }
}
