/*
 * Click handler that swaps dialogs on the first-time connect screen. It dismisses the connector
 * and then shows the scanner, in that order, on each click.
 */
package app.launchpage.callbacks;

import android.view.View;

import com.talmevia.pillcalendar.launchpage.activity.FirstTimeConnectActivity;

public final class FirstTimeDismissAndShowListener implements View.OnClickListener {

    public final FirstTimeConnectActivity activity;

    public FirstTimeDismissAndShowListener(FirstTimeConnectActivity firstTimeConnectActivity) {
        this.activity = firstTimeConnectActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.getConnector().dismiss();
        activity.getScanner().show();
    }
}
