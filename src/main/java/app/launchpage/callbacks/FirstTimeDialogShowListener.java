/*
 * Click handler that shows the scanner held by the first-time connect activity. Apart from keeping
 * its reference to that activity, it does nothing else on click.
 */
package app.launchpage.callbacks;

import android.view.View;

import com.talmevia.pillcalendar.launchpage.activity.FirstTimeConnectActivity;

public final class FirstTimeDialogShowListener implements View.OnClickListener {

    public final FirstTimeConnectActivity activity;

    public FirstTimeDialogShowListener(FirstTimeConnectActivity firstTimeConnectActivity) {
        this.activity = firstTimeConnectActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.getScanner().show();
    }
}
