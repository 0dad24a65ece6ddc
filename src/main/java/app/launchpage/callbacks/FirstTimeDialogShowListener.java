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
        FirstTimeConnectActivity firstTimeConnectActivity = this.activity;
        int i = FirstTimeConnectActivity.INITIAL_STATE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(firstTimeConnectActivity, "this$0");
        firstTimeConnectActivity.getScanner().show();
    }
}
