/*
 * Moves from the connected-success screen to the reminder-time selection screen on click, using an
 * explicit intent that names the target class.
 */
package app.activity.callbacks;

import android.content.Intent;
import android.view.View;

import com.talmevia.pillcalendar.homepage.activity.ConnectedSuccessActivity;
import com.talmevia.pillcalendar.homepage.activity.SelectReminderTimesActivity;

public final class ConnectedSuccessNextClick implements View.OnClickListener {
    public final ConnectedSuccessActivity activity;

    public ConnectedSuccessNextClick(ConnectedSuccessActivity connectedSuccessActivity) {
        activity = connectedSuccessActivity;
    }

    @Override
    public final void onClick(View it) {
        Intent intent = new Intent(activity, SelectReminderTimesActivity.class);
        // The current activity is not finished and no flags are set, so it stays on the back stack
        // beneath the new screen.
        activity.startActivity(intent);
    }
}
