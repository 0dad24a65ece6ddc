/*
 * Click handler on the first-time connect screen. It closes the activity's connector dialog, then
 * opens AddNormalBoxActivity with the extra BUNDLE_KEY_IS_FIRST_ADD set to true.
 */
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
        // The connector dialog is closed before the next screen is started.
        activity.getConnector().dismiss();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "context");
        activity.startActivity(new Intent(activity, AddNormalBoxActivity.class).putExtra("BUNDLE_KEY_IS_FIRST_ADD", true));
    }
}
