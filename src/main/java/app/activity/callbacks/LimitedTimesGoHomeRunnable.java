/*
 * Leaves the limited-times flow for the home page. It dismisses the loading dialog, sets the
 * shared flag to clear the connected config, and starts the home activity.
 */
package app.activity.callbacks;

import android.content.Intent;

import com.talmevia.pillcalendar.homepage.activity.HomePageActivity;
import com.talmevia.pillcalendar.homepage.activity.SetRemindersLimitedTimesActivity;
import com.talmevia.pillcalendar.publicplace.PublicHolder;

public final class LimitedTimesGoHomeRunnable implements Runnable {
    public final SetRemindersLimitedTimesActivity activity;

    public LimitedTimesGoHomeRunnable(SetRemindersLimitedTimesActivity setRemindersLimitedTimesActivity) {
        activity = setRemindersLimitedTimesActivity;
    }

    @Override
    public final void run() {
        activity.getLoadingDialog().dismiss();
        // The flag is set on the shared PublicHolder before the home page is started.
        PublicHolder.INSTANCE.setNeed2ClearConnectedConfig(true);
        // CLEAR_TASK combined with NEW_TASK clears the existing task before HomePageActivity
        // starts, so pressing back does not return to this flow.
        Intent intent = new Intent(activity, HomePageActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }
}
