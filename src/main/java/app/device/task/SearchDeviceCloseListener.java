/*
 * Closes the device search screen on click by finishing the activity; this listener does not stop
 * any search in progress.
 */
package app.device.task;

import android.view.View;

import com.talmevia.pillcalendar.personpage.activity.SearchDeviceActivity;

public final class SearchDeviceCloseListener implements View.OnClickListener {
    public final SearchDeviceActivity activity;

    @Override
    public final void onClick(View view) {
        SearchDeviceActivity activity = this.activity;
        activity.finish();
    }

    public SearchDeviceCloseListener(SearchDeviceActivity activity) {
        this.activity = activity;
    }
}
