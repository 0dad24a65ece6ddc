package app.activity.callbacks;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.talmevia.pillcalendar.homepage.activity.ConnectedSuccessActivity;
import com.talmevia.pillcalendar.homepage.activity.SelectReminderTimesActivity;

/**
 * Moves on to choosing reminder times. This screen is not finished, so back returns here.
 */
public final class ConnectedSuccessNextClick implements View.OnClickListener {
    public final ConnectedSuccessActivity activity;

    public ConnectedSuccessNextClick(ConnectedSuccessActivity this$0) {
        activity = this$0;
    }

    @Override
    public final void onClick(View it) {
        Activity this$0 = activity;
        Intent intent = new Intent(this$0, SelectReminderTimesActivity.class);
        this$0.startActivity(intent);
    }
}
