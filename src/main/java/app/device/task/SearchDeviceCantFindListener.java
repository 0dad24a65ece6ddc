/*
 * Click handler on the device search screen that opens the screen for a box that cannot be found,
 * using an explicit intent; the search screen is not finished, so back returns to it.
 */
package app.device.task;

import android.content.Intent;
import android.view.View;

import com.talmevia.pillcalendar.personpage.activity.CantFindBoxActivity;
import com.talmevia.pillcalendar.personpage.activity.SearchDeviceActivity;

public final class SearchDeviceCantFindListener implements View.OnClickListener {
    public final SearchDeviceActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.startActivity(new Intent(this.activity, CantFindBoxActivity.class));
    }

    public SearchDeviceCantFindListener(SearchDeviceActivity searchDeviceActivity) {
        this.activity = searchDeviceActivity;
    }
}
