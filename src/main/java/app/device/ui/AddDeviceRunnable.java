/*
 * Captures an activity, a name and a MAC address so that running it later calls the activity's
 * onDisConnected with those two values; every run repeats the same call with the same values.
 */
package app.device.ui;

public final class AddDeviceRunnable implements Runnable {
    public final BaseConnectActivity listener;
    public final String name;
    public final String mac;

    public AddDeviceRunnable(BaseConnectActivity baseConnectActivity, String str, String str2) {
        this.listener = baseConnectActivity;
        this.name = str;
        this.mac = str2;
    }

    @Override
    public final void run() {
        BaseConnectActivity baseConnectActivity = this.listener;
        String str = this.name;
        String str2 = this.mac;
        // Passes the stored name and MAC, in that order, to onDisConnected.
        baseConnectActivity.onDisConnected(str, str2);
    }
}
