package app.device.task;

import app.dialog.LocationPermissionDialog;

import com.talmevia.common.uikit.UtilKt;
import com.talmevia.pillcalendar.personpage.activity.SearchDeviceActivity;

import java.util.Map;

public final class SearchDevicePermissionCallback implements n.a.e.b {
    public final SearchDeviceActivity activity;

    @Override
    public final void a(Object obj) {
        SearchDeviceActivity activity = this.activity;
        Map map = (Map) obj;
        // Checks the current state rather than the result map: GPS off first, then missing
        // location permission, each with its own dialog.
        if (!UtilKt.isGpsEnabled(activity)) {
            activity.getLocationDialog().show();
        } else if (!UtilKt.hasLocationPermission(activity)) {
            ((LocationPermissionDialog) activity.permissionDialog.getValue()).show();
        } else {
            // Only with both satisfied is a SearchDeviceFlowJob launched for this activity.
            n.p.q_2.a(activity).j(new SearchDeviceFlowJob(activity, null));
        }
    }

    public SearchDevicePermissionCallback(SearchDeviceActivity activity) {
        this.activity = activity;
    }
}
