package app.device.task;

import android.Manifest;
import android.view.View;

import com.talmevia.pillcalendar.personpage.activity.MyBoxActivity;

/**
 * Opens the device search screen. This screen stays in the back stack.
 */
public final class MyBoxSearchDeviceClickListener implements View.OnClickListener {
    public final MyBoxActivity activity;

    public MyBoxSearchDeviceClickListener(MyBoxActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The answer goes to MyBoxPermissionCallback, which opens the search once location is allowed.
        this.activity.getPermissionLauncher().launch(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION});
    }
}
