/*
 * Decides what follows a permission request. The granted-results map is never read; the callback
 * checks the live device state instead, GPS first and location permission second.
 */
package app.device.task;

import androidx.activity.result.ActivityResultCallback;

import app.device.ui.NoLocationTipDialog;

import com.talmevia.common.uikit.UtilKt;
import com.talmevia.pillcalendar.personpage.activity.SearchDeviceActivity;

import java.util.Map;

public final class SearchDevicePermissionCallback implements ActivityResultCallback<Map<String, Boolean>> {
    public final SearchDeviceActivity activity;

    @Override
    public final void onActivityResult(Map<String, Boolean> map) {
        SearchDeviceActivity activity = this.activity;
        // GPS takes precedence. If both GPS and permission are missing, the location dialog is
        // shown, not the permission dialog.
        if (!UtilKt.isGpsEnabled(activity)) {
            activity.getLocationDialog().show();
        } else if (!UtilKt.hasLocationPermission(activity)) {
            activity.permissionDialog.getValue().show();
        } else {
            // Only with both satisfied does the search start.
            activity.startSearch();
        }
    }

    public SearchDevicePermissionCallback(SearchDeviceActivity activity) {
        this.activity = activity;
    }
}
