/*
 * Restarts the device search on click. It empties the view model's device list, starts a Bluetooth
 * search only if Bluetooth is on, and restarts the rotation animation.
 */
package app.device.task;

import android.view.View;

import app.bluetooth.BluetoothUtil;

import com.talmevia.pillcalendar.personpage.activity.SearchDeviceActivity;

public final class SearchDeviceRescanListener implements View.OnClickListener {
    public final SearchDeviceActivity activity;

    @Override
    public final void onClick(View view) {
        SearchDeviceActivity activity = this.activity;
        // The list is cleared first, so devices found earlier do not remain next to new results.
        activity.getDeviceViewModel().getDeviceList().clear();
        BluetoothUtil bluetoothUtil = BluetoothUtil.INSTANCE;
        if (bluetoothUtil.isBluetoothEnabled()) {
            bluetoothUtil.startSearch();
        }
        // Cancelling before starting restarts the animation from its beginning. It also spins when
        // Bluetooth is off and no search begins.
        activity.getRotationAnimator().cancel();
        activity.getRotationAnimator().start();
    }

    public SearchDeviceRescanListener(SearchDeviceActivity activity) {
        this.activity = activity;
    }
}
