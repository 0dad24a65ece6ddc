/*
 * On click, shows the activity's section-three popup.
 */
package app.activity.callbacks;

import android.view.View;

import com.talmevia.pillcalendar.homepage.activity.SetRemindersLimitedTimesActivity;

public final class LimitedTimesShowListener implements View.OnClickListener {
    public final SetRemindersLimitedTimesActivity activity;

    public LimitedTimesShowListener(SetRemindersLimitedTimesActivity setRemindersLimitedTimesActivity) {
        this.activity = setRemindersLimitedTimesActivity;
    }

    @Override
    public final void onClick(View view) {
        SetRemindersLimitedTimesActivity setRemindersLimitedTimesActivity = this.activity;
        int i = SetRemindersLimitedTimesActivity.DEFAULT_POSITION;
        // The popup is fetched from the activity on each click rather than stored in the listener,
        // so the listener always acts on whatever instance the activity holds at that moment.
        setRemindersLimitedTimesActivity.getSectionThree().show();
    }
}
