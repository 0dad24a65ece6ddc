/*
 * Passes a scanned device's MAC address to the search adapter's onSearchTextChanged function when
 * the row is clicked.
 */
package app.device.adapter;

import android.view.View;

import app.bluetooth.DeviceInfo;

public final class DeviceInfoClickListener implements View.OnClickListener {
    public final DeviceInfo deviceInfo;
    public final SearchDeviceAdapter owner;

    @Override
    public final void onClick(View v) {
        DeviceInfo info = deviceInfo;
        SearchDeviceAdapter adapter = owner;
        // An empty address skips the call, so this click never sends an empty search string.
        if (info.getMacAddress().length() > 0) {
            adapter.onSearchTextChanged.invoke(info.getMacAddress());
        }
    }

    public DeviceInfoClickListener(DeviceInfo deviceInfo2, SearchDeviceAdapter searchDeviceAdapter) {
        deviceInfo = deviceInfo2;
        owner = searchDeviceAdapter;
    }
}
