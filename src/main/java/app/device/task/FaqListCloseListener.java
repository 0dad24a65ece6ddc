/*
 * Closes the FAQ list screen when the attached view is clicked, by finishing the activity held in
 * its field.
 */
package app.device.task;

import android.view.View;

import com.talmevia.pillcalendar.personpage.activity.FaqListActivity;

public final class FaqListCloseListener implements View.OnClickListener {
    public final FaqListActivity activity;

    @Override
    public final void onClick(View view) {
        activity.finish();
    }

    public FaqListCloseListener(FaqListActivity activity) {
        this.activity = activity;
    }
}
