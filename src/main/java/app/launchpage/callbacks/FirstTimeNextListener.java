/*
 * Click handler for moving on from the scanner. It dismisses the activity's scanner and then calls
 * delayShowDialog, step for step the same as FirstTimeDismissAndOpenListener.
 */
package app.launchpage.callbacks;

import android.view.View;

import com.talmevia.pillcalendar.launchpage.activity.FirstTimeConnectActivity;

public final class FirstTimeNextListener implements View.OnClickListener {

    public final FirstTimeConnectActivity activity;

    public FirstTimeNextListener(FirstTimeConnectActivity firstTimeConnectActivity) {
        this.activity = firstTimeConnectActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.getScanner().dismiss();
        activity.delayShowDialog();
    }
}
