/*
 * Runnable that asks the first-time connect activity's view model for the box ID. It passes a
 * NavigateToConnectedSuccess bound to that activity and the shared PillBoxDisconnectAction
 * instance as the two callbacks.
 */
package app.launchpage.callbacks;

import com.talmevia.pillcalendar.launchpage.activity.FirstTimeConnectActivity;

public final class FirstTimeConnectRunnable implements Runnable {

    public final FirstTimeConnectActivity activity;

    public FirstTimeConnectRunnable(FirstTimeConnectActivity firstTimeConnectActivity) {
        this.activity = firstTimeConnectActivity;
    }

    @Override
    public final void run() {
        activity.getViewModel().getBoxID(new NavigateToConnectedSuccess(activity), PillBoxDisconnectAction.INSTANCE);
    }
}
