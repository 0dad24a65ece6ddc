/*
 * Sends the user to the system location settings. It dismisses the location dialog, then starts
 * the LOCATION_SOURCE_SETTINGS action, where the location source can be switched on.
 */
package app.device.task;

import android.content.Intent;
import android.view.View;

import com.talmevia.pillcalendar.personpage.activity.SearchDeviceActivity;

public final class SearchDeviceLocationSettingsListener implements View.OnClickListener {
    public final SearchDeviceActivity activity;

    @Override
    public final void onClick(View view) {
        SearchDeviceActivity activity = this.activity;
        activity.getLocationDialog().dismiss();
        Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
        activity.startActivity(intent);
    }

    public SearchDeviceLocationSettingsListener(SearchDeviceActivity activity) {
        this.activity = activity;
    }
}
