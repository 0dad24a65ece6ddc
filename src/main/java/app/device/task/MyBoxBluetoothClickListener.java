/*
 * Click handler that opens the system Bluetooth settings page from the My Box screen and sets a
 * fixed flag value on the launch intent.
 */
package app.device.task;

import android.content.Intent;
import android.view.View;

import com.talmevia.pillcalendar.personpage.activity.MyBoxActivity;

public final class MyBoxBluetoothClickListener implements View.OnClickListener {
    public final MyBoxActivity activity;

    public MyBoxBluetoothClickListener(MyBoxActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.startActivity(new Intent().setAction("android.settings.BLUETOOTH_SETTINGS").setFlags(268435456));
    }
}
