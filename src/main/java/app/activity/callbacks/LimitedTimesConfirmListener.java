/*
 * On click, closes the activity's section-one popup and has its adapter rebind every row.
 */
package app.activity.callbacks;

import android.view.View;

import com.talmevia.pillcalendar.homepage.activity.SetRemindersLimitedTimesActivity;

public final class LimitedTimesConfirmListener implements View.OnClickListener {
    public final SetRemindersLimitedTimesActivity activity;

    public LimitedTimesConfirmListener(SetRemindersLimitedTimesActivity setRemindersLimitedTimesActivity) {
        this.activity = setRemindersLimitedTimesActivity;
    }

    @Override
    public final void onClick(View view) {
        SetRemindersLimitedTimesActivity setRemindersLimitedTimesActivity = this.activity;
        int i = SetRemindersLimitedTimesActivity.DEFAULT_POSITION;
        setRemindersLimitedTimesActivity.getSectionOne().dismiss();
        // notifyDataSetChanged rebinds every row rather than a single item, so any change made
        // while the section was open appears in the list.
        setRemindersLimitedTimesActivity.getAdapter().notifyDataSetChanged();
    }
}
