package app.device.task;

import android.content.Intent;
import android.view.View;

import com.talmevia.pillcalendar.personpage.activity.MyBoxActivity;
import com.talmevia.pillcalendar.personpage.activity.SearchDeviceActivity;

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
        this.activity.startActivity(new Intent(this.activity, SearchDeviceActivity.class));
    }
}
