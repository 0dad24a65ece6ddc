/*
 * Shows the loading dialog and asks `BluetoothUtil` to connect to the MAC address of the device at
 * `PublicHolder`'s selected index in the shared device list. Nothing in this listener closes the
 * dialog afterwards.
 */
package app.activity.callbacks;

import android.view.View;

import com.talmevia.pillcalendar.homepage.activity.AddRemindersActivity;
import com.talmevia.pillcalendar.publicplace.PublicHolder;
import app.bluetooth.BluetoothUtil;

// 显示加载框并连接当前选中的设备
public final class AddRemindersScanClickListener implements View.OnClickListener {
    public final AddRemindersActivity activity;

    public AddRemindersScanClickListener(AddRemindersActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.getLoadingDialog().show();
        BluetoothUtil bluetoothUtil = BluetoothUtil.INSTANCE;
        PublicHolder holder = PublicHolder.INSTANCE;
        // A selected index outside the device list throws here, with the loading dialog already
        // showing.
        bluetoothUtil.connect(holder.getDeviceListLiveData().getItems().get(holder.getSelectDeviceIndex()).getMacAddress());
    }
}
