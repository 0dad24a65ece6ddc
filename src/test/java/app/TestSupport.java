package app;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Looper;
import app.bluetooth.BluetoothUtil;
import app.bluetooth.PillBoxStandIn;
import com.talmevia.pillcalendar.publicplace.PublicHolder;
import java.io.IOException;
import java.util.function.BooleanSupplier;

/** What many tests share: waiting on the main looper, and listening for links to the pill-box stand-in. */
public final class TestSupport {
    private TestSupport() {
    }

    /** Runs the main looper until the condition holds (the link and the HTTP answers run on other threads). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Registers the Bluetooth layer's receiver as the launcher and the login screen register it. */
    public static void listenForBoxes(Context app) {
        IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
        filter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
        filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        BluetoothUtil.INSTANCE.getSearchReceiver().register(app, filter);
    }

    /** Drops the box's link, resets the Bluetooth layer and stops listening. */
    public static void releaseBox(Context app, PillBoxStandIn box) throws IOException {
        if (box != null && box.isConnected()) {
            box.dropLink();
            waitFor(() -> PublicHolder.INSTANCE.getNowBoxManager() == null);
        }
        BluetoothUtil.INSTANCE.disconnect();
        BluetoothUtil.INSTANCE.setConnecting(false);
        app.unregisterReceiver(BluetoothUtil.INSTANCE.getSearchReceiver());
    }
}
