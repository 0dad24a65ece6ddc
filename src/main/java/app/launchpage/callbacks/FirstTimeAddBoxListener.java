package app.launchpage.callbacks;

import android.content.Intent;
import android.view.View;

import com.talmevia.pillcalendar.launchpage.activity.FirstTimeConnectActivity;
import com.talmevia.pillcalendar.personpage.activity.AddNormalBoxActivity;

public final class FirstTimeAddBoxListener implements View.OnClickListener {

    public final FirstTimeConnectActivity activity;

    public FirstTimeAddBoxListener(FirstTimeConnectActivity firstTimeConnectActivity) {
        this.activity = firstTimeConnectActivity;
    }

    @Override
    public final void onClick(View view) {
        FirstTimeConnectActivity firstTimeConnectActivity = this.activity;
        int i = FirstTimeConnectActivity.INITIAL_STATE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(firstTimeConnectActivity, "this$0");
        firstTimeConnectActivity.getConnector().dismiss();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(firstTimeConnectActivity, "context");
        firstTimeConnectActivity.startActivity(new Intent(firstTimeConnectActivity, AddNormalBoxActivity.class).putExtra("BUNDLE_KEY_IS_FIRST_ADD", true));
    }
}
