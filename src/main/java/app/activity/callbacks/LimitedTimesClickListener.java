/*
 * Blocks repeated taps on the clicked view for a short time, then schedules SaveTimeSetupRunnable
 * for the limited-times reminder activity.
 */
package app.activity.callbacks;

import android.view.View;

import app.common.util.ClickableRunnable;

import com.talmevia.pillcalendar.homepage.activity.SetRemindersLimitedTimesActivity;

public final class LimitedTimesClickListener implements View.OnClickListener {
    public final SetRemindersLimitedTimesActivity activity;

    public LimitedTimesClickListener(SetRemindersLimitedTimesActivity setRemindersLimitedTimesActivity) {
        this.activity = setRemindersLimitedTimesActivity;
    }

    @Override
    public final void onClick(View view) {
        SetRemindersLimitedTimesActivity setRemindersLimitedTimesActivity = this.activity;
        int i = SetRemindersLimitedTimesActivity.DEFAULT_POSITION;
        // Block repeated taps until the view is made clickable again
        view.setClickable(false);
        // After 320 ms the view goes to ClickableRunnable; until then it is not clickable, so
        // extra taps are dropped.
        view.postDelayed(new ClickableRunnable(view), 320);
        // The runnable is posted on the recycler view 500 ms after the tap, 180 ms after the 320
        // ms point, and keeps a reference to the activity until it runs.
        setRemindersLimitedTimesActivity.getBinding().recyclerView.postDelayed(new SaveTimeSetupRunnable(setRemindersLimitedTimesActivity), 500);
    }
}
