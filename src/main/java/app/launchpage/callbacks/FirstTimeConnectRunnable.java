package app.launchpage.callbacks;

import com.talmevia.pillcalendar.launchpage.activity.FirstTimeConnectActivity;

public final class FirstTimeConnectRunnable implements Runnable {

    public final FirstTimeConnectActivity activity;

    public FirstTimeConnectRunnable(FirstTimeConnectActivity firstTimeConnectActivity) {
        this.activity = firstTimeConnectActivity;
    }

    @Override
    public final void run() {
        FirstTimeConnectActivity firstTimeConnectActivity = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(firstTimeConnectActivity, "this$0");
        int i = FirstTimeConnectActivity.INITIAL_STATE;
        firstTimeConnectActivity.getViewModel().getBoxID(new NavigateToConnectedSuccess(firstTimeConnectActivity), PillBoxDisconnectAction.INSTANCE);
    }
}
