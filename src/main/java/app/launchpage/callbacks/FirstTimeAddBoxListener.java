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
        e.w.c.j.e(firstTimeConnectActivity, "this$0");
        firstTimeConnectActivity.getConnector().dismiss();
        e.w.c.j.e(firstTimeConnectActivity, "context");
        firstTimeConnectActivity.startActivity(new Intent(firstTimeConnectActivity, AddNormalBoxActivity.class).putExtra("BUNDLE_KEY_IS_FIRST_ADD", true));
    }
}
