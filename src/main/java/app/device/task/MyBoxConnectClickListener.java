/*
 * Starts fetching the device list from the My Box screen: it shows the activity's loading dialog,
 * then asks the view model for the list and passes it two callbacks built around the activity.
 */
package app.device.task;

import android.content.Context;
import android.view.View;

import app.bluetooth.BluetoothUtil;
import app.common.dialog.LoadingDialog;

import com.talmevia.common.uikit.UtilKt;
import com.talmevia.pillcalendar.personpage.activity.MyBoxActivity;

public final class MyBoxConnectClickListener implements View.OnClickListener {
    public final MyBoxActivity activity;

    public MyBoxConnectClickListener(MyBoxActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Context applicationContext = this.activity.getApplicationContext();
        // The Bluetooth search is stopped only when Bluetooth is enabled; with Bluetooth off, the
        // fetch starts without touching the search.
        if (UtilKt.isBluetoothEnabled(applicationContext)) {
            BluetoothUtil.INSTANCE.stopSearch();
        }
        this.activity.getLoadingDialog().show();
        this.activity.getViewModel().getDeviceList(new MyBoxDismissAction(this.activity), new MyBoxMessageHandler(this.activity));
    }
}
