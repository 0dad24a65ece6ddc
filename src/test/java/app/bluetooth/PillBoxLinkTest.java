/*
 * Tests the Bluetooth layer against a simulated pill box under Robolectric: scanning, linking,
 * losing the link, box commands and their replies, and firmware checks. setUp registers the shared
 * receiver, hooks recording callbacks onto the BluetoothUtil singleton and powers on a
 * PillBoxStandIn; tearDown undoes all of it, because BluetoothUtil, PublicHolder and FirmwareState
 * keep their state across tests. Most tests call connect first, then drive suspend functions
 * through run and read replies through lastReceived. Replies and link events arrive on other
 * threads, so the tests wait on them with TestSupport.waitFor rather than asserting right away.
 */
package app.bluetooth;

import static app.TestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Looper;
import app.TestSupport;
import app.box.BoxManager;
import com.talmevia.pillcalendar.model.TimeSetupModel;
import com.talmevia.pillcalendar.model.entry.DeviceEntity;
import com.talmevia.pillcalendar.personpage.activity.FeedbackActivity;
import com.talmevia.pillcalendar.publicplace.PublicHolder;
import com.talmevia.pillcalendar.repository.SPRepository;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

/** The pill box over Bluetooth: the broadcast receiver, the link, the box commands and replies. */
@RunWith(RobolectricTestRunner.class)
public class PillBoxLinkTest {
    private static final String MAC = "00:11:22:33:44:55";
    /**
     * Thirteen characters long, which matches the bytes 7 to 19 that the serial-number test cuts
     * from the reply frame.
     */
    private static final String SN = "ABA1281000123";

    private Application app;
    private PillBoxStandIn box;
    /**
     * Copy-on-write lists, because the data and disconnect callbacks add to them on the link's
     * threads while the test thread reads them.
     */
    private final List<byte[]> received = new CopyOnWriteArrayList<>();
    /**
     * Each entry is the model and the MAC joined by a space, for example "A-1281
     * 00:11:22:33:44:55".
     */
    private final List<String> disconnected = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The Bluetooth and location permissions are granted before the receiver is registered or
        // the box is powered on.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.ACCESS_FINE_LOCATION);
        TestSupport.listenForBoxes(app);
        BluetoothUtil.INSTANCE.getDataCallbacks().add(bytes -> {
            received.add(bytes);
            return Unit.INSTANCE;
        });
        BluetoothUtil.INSTANCE.getSearchReceiver().getDisconnectListeners().add((model, mac) -> {
            disconnected.add(model + " " + mac);
            return Unit.INSTANCE;
        });
        // Kept off so a version reply only stores the version;
        // versionReportIsPublishedAndOpensTheUpdateScreen turns it on when it expects the update
        // screen to open.
        BluetoothUtil.INSTANCE.setVersionNotify(false);
        // The version bytes {1, 2, 3} are read back as "1.2.3" by the version test, and the name
        // "A-1281" is what the scan and connect tests expect as the model.
        box = new PillBoxStandIn(app, BluetoothUtil.INSTANCE.getBlueAdapter(), MAC, "A-1281", SN,
                new byte[] {1, 2, 3});
        box.powerOn();
    }

    @After
    public void tearDown() throws Exception {
        // Drops the link first and waits for the current box to clear, so the next test starts
        // with no box linked.
        TestSupport.releaseBox(app, box);
        // Every list below belongs to a singleton, so whatever is not cleared here would still
        // fire in the next test.
        BluetoothUtil.INSTANCE.getDataCallbacks().clear();
        BluetoothUtil.INSTANCE.getDevices().clear();
        BluetoothUtil.INSTANCE.getSearchReceiver().getDisconnectListeners().clear();
        BluetoothUtil.INSTANCE.getSearchReceiver().getDeviceFoundListeners().clear();
        BluetoothUtil.INSTANCE.getSearchReceiver().getConnectListeners().clear();
        FirmwareState.INSTANCE.setRunning(false);
        BluetoothUtil.INSTANCE.setFirmwareUpdate(null);
    }

    /**
     * Lets Java call Kotlin suspend functions: runBlocking hands the block a Continuation and
     * blocks the test thread until the coroutine ends.
     */
    static void run(Function2<CoroutineScope, Continuation<? super Unit>, Object> block) throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    private BoxManager connect() throws InterruptedException {
        BluetoothUtil.INSTANCE.connect(MAC);
        // The current box in PublicHolder being set is the signal that the link is up and a
        // BoxManager exists for it.
        waitFor(() -> PublicHolder.INSTANCE.getNowBoxManager() != null);
        return PublicHolder.INSTANCE.getNowBoxManager();
    }

    /**
     * Polls until some received frame longer than four bytes has the command at index 4, then the
     * reduce keeps the last match; if frames for commands 8, 6 and 8 have arrived, lastReceived(8)
     * returns the third one.
     */
    private byte[] lastReceived(int command) throws InterruptedException {
        waitFor(() -> received.stream().anyMatch(f -> f.length > 4 && f[4] == command));
        return received.stream().filter(f -> f.length > 4 && f[4] == command).reduce((a, b) -> b).get();
    }

    @Test
    public void scanFindsTheBoxByItsName() throws Exception {
        List<DeviceInfo> found = new ArrayList<>();
        BluetoothUtil.INSTANCE.getSearchReceiver().getDeviceFoundListeners().add(info -> {
            found.add(info);
            return Unit.INSTANCE;
        });
        BluetoothUtil.INSTANCE.startSearch();
        box.advertise();
        waitFor(() -> !found.isEmpty());

        assertEquals(MAC, found.get(0).getMacAddress());
        assertEquals("A-1281", found.get(0).getDeviceName());
        assertTrue(BluetoothUtil.INSTANCE.getDevices().containsKey(MAC));
        BluetoothUtil.INSTANCE.stopSearch();
    }

    /**
     * Of three devices reported as found, only the box has a name that matches, so it is the only
     * one kept in the device map.
     */
    @Test
    public void receiverListsOnlyDevicesWhoseNameMatches() throws Exception {
        BluetoothDevice phone = BluetoothUtil.INSTANCE.getBlueAdapter().getRemoteDevice("66:55:44:33:22:11");
        shadowOf(phone).setName("Someone's phone");
        BluetoothDevice unnamed = BluetoothUtil.INSTANCE.getBlueAdapter().getRemoteDevice("66:55:44:33:22:00");
        // The phone has a foreign name and the second device has no name at all, so both are
        // checked.
        for (BluetoothDevice device : Arrays.asList(phone, unnamed, box.device)) {
            app.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, device));
        }
        // An unnamed device's link events are ignored too.
        app.sendBroadcast(new Intent(BluetoothDevice.ACTION_ACL_DISCONNECTED).putExtra(BluetoothDevice.EXTRA_DEVICE, unnamed));
        // Broadcasts reach the receiver only once the main looper runs.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Arrays.asList(MAC), new ArrayList<>(BluetoothUtil.INSTANCE.getDevices().keySet()));
        assertTrue(disconnected.isEmpty());
    }

    @Test
    public void connectingBondsTheBoxAndMakesItTheCurrentBox() throws Exception {
        List<BluetoothDevice> connected = new ArrayList<>();
        BluetoothUtil.INSTANCE.getSearchReceiver().getConnectListeners().add(device -> {
            connected.add(device);
            return Unit.INSTANCE;
        });
        BoxManager manager = connect();

        assertEquals(MAC, manager.getMac());
        assertEquals("A-1281", manager.getModel());
        // Connecting also bonds the box, since it was not bonded before.
        assertEquals(BluetoothDevice.BOND_BONDED, box.device.getBondState());
        assertEquals(Boolean.TRUE, BluetoothUtil.INSTANCE.getConnectStateLiveData().getValue());
        assertEquals(new kotlin.Pair<>(MAC, true), BluetoothUtil.INSTANCE.getConnectResultLiveData().getValue());
        assertEquals(MAC, SPRepository.INSTANCE.getLastSelectedMac());
        assertEquals(MAC, connected.get(0).getAddress());
    }

    @Test
    public void connectingASecondBoxWhileOneIsLinkedKeepsTheNewLink() throws Exception {
        connect();
        PillBoxStandIn first = box;
        // Same model and serial as the first box; only the MAC differs.
        String second = "00:11:22:33:44:66";
        List<String> connected = new CopyOnWriteArrayList<>();
        BluetoothUtil.INSTANCE.getSearchReceiver().getConnectListeners().add(device -> {
            connected.add(device.getAddress());
            return Unit.INSTANCE;
        });
        // The shadows hand out one socket at a time, so the second box powers on once the first is linked.
        box = new PillBoxStandIn(app, BluetoothUtil.INSTANCE.getBlueAdapter(), second, "A-1281", SN,
                new byte[] {1, 2, 3});
        box.powerOn();
        BluetoothUtil.INSTANCE.connect(second);
        // Waits for both sides: the first box losing its link and the connect listener seeing the
        // second MAC.
        waitFor(() -> !first.isConnected() && connected.contains(second));
        BluetoothUtil.INSTANCE.sendData(new byte[] {35, 35, 35, 2, 3, 0, 7});
        // A reply with command 3 proves the frame went over the second box's link.
        lastReceived(3); // the new box answers the time query over the new link
        assertTrue(box.isConnected());
    }

    @Test
    public void versionReportIsPublishedAndOpensTheUpdateScreen() throws Exception {
        BoxManager manager = connect();
        // Turned on only after connect, so just the version reply below triggers the update
        // screen.
        BluetoothUtil.INSTANCE.setVersionNotify(true);
        run((scope, c) -> manager.queryFirmwareVersion(c));
        // The screen opens on the link's reader thread, right after the version is stored.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);

        assertEquals("1.2.3", BluetoothUtil.INSTANCE.getStatusLiveData().getValue());
        assertEquals("1.2.3", SPRepository.INSTANCE.getLastFirmwareVersion());
        assertEquals("1.2.3", manager.getStatusMessage());
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals("com.talmevia.pillcalendar.homepage.activity.UpdateFirmwareActivity",
                started.getComponent().getClassName());
    }

    @Test
    public void lostLinkClearsTheBoxAndTheAppKeepsRunning() throws Exception {
        connect();
        box.dropLink();
        waitFor(() -> PublicHolder.INSTANCE.getNowBoxManager() == null);

        assertEquals(Boolean.FALSE, BluetoothUtil.INSTANCE.getConnectStateLiveData().getValue());
        assertFalse(BluetoothUtil.INSTANCE.getConnectResultLiveData().getValue().getSecond());
        assertFalse(BluetoothUtil.INSTANCE.getConnecting());
        // The disconnect listener gets the model and MAC of the box that was lost.
        assertTrue(disconnected.contains("A-1281 " + MAC));
    }

    @Test
    public void keepAliveRunsWhileABondedBoxIsLinked() throws Exception {
        // The box is bonded beforehand and FirmwareState is marked running; under these conditions
        // the test expects a worker job once linked.
        box.bond();
        FirmwareState.INSTANCE.setRunning(true);
        connect();
        waitFor(() -> FirmwareState.INSTANCE.getWorkerJob() != null);
        Job keepAlive = FirmwareState.INSTANCE.getWorkerJob();
        assertTrue(keepAlive.isActive());

        box.dropLink();
        // Losing the link must both cancel the job and clear it from FirmwareState.
        waitFor(() -> FirmwareState.INSTANCE.getWorkerJob() == null);
        assertTrue(keepAlive.isCancelled());
    }

    @Test
    public void openScreenReconnectsTheLastBoxAndSendsItsTimeAndAlarms() throws Exception {
        SPRepository.INSTANCE.setLastSelectedMac(MAC);
        PublicHolder.INSTANCE.getDeviceListLiveData().getItems().clear();
        // The entry's MAC matches the last selected MAC, so its id 42 becomes the selected box id
        // after the reconnect.
        PublicHolder.INSTANCE.getDeviceListLiveData().getItems().add(new DeviceEntity("A-1281", "", "", "A-1281", MAC, 42L));
        PublicHolder.INSTANCE.getTimeSetupModelListLiveData().getItems().clear();
        // "07:45" with the flag set to true is expected on the box as {7, 45, 1}.
        PublicHolder.INSTANCE.getTimeSetupModelListLiveData().getItems().add(new TimeSetupModel("07:45", "AM", "7:45",
                new ArrayList<>(), new TimeSetupModel.Event(), true, "", null, false, false));
        // Any screen that talks to the box (here the feedback page) reconnects the last box it sees.
        ActivityController<FeedbackActivity> screen = Robolectric.buildActivity(FeedbackActivity.class).setup();
        try {
            BluetoothUtil.INSTANCE.startSearch();
            box.advertise();
            // Waits for both a linked box and a time that has reached the box, since the alarms
            // are sent after the link comes up.
            waitFor(() -> PublicHolder.INSTANCE.getNowBoxManager() != null && box.hour >= 0);
            waitFor(() -> box.alarms[0][0] == 7);

            assertArrayEquals(new int[] {7, 45, 1}, box.alarms[0]);
            assertEquals(42L, PublicHolder.INSTANCE.getSelectedBoxId());
        } finally {
            screen.destroy();
            PublicHolder.INSTANCE.getDeviceListLiveData().getItems().clear();
            PublicHolder.INSTANCE.getTimeSetupModelListLiveData().getItems().clear();
            SPRepository.INSTANCE.setLastSelectedMac(null);
        }
    }

    @Test
    public void boxCommandsReachTheBoxAndItsRepliesComeBack() throws Exception {
        BoxManager manager = connect();
        Calendar now = Calendar.getInstance();
        run((scope, c) -> manager.syncPhoneTime(c));
        // Allows one hour of difference, in case the hour rolls over between reading the clock and
        // syncing.
        assertEquals(now.get(Calendar.HOUR_OF_DAY), box.hour, 1);
        assertTrue(box.minute >= 0);

        List<TimeSetupModel> times = new ArrayList<>();
        times.add(new TimeSetupModel("08:30", "AM", "8:30", new ArrayList<>(), new TimeSetupModel.Event(),
                true, "", null, false, false));
        times.add(new TimeSetupModel("21:05", "PM", "9:05", new ArrayList<>(), new TimeSetupModel.Event(),
                false, "", null, false, false));
        run((scope, c) -> manager.setupAlarm(times, c));
        // The third value follows the flag: true for 08:30 gives 1, false for 21:05 gives 0.
        assertArrayEquals(new int[] {8, 30, 1}, box.alarms[0]);
        assertArrayEquals(new int[] {21, 5, 0}, box.alarms[1]);
        // Only two times were sent, so the third slot stays at zeros.
        assertArrayEquals(new int[] {0, 0, 0}, box.alarms[2]);

        manager.setupRingtone((byte) 3, (byte) 4);
        manager.queryRingtone();
        // The reply ends with the two values just set, 3 and 4.
        assertArrayEquals(new byte[] {35, 35, 35, 2, 8, 0, 9, 3, 4}, lastReceived(8));

        run((scope, c) -> manager.querySerialNumber(c));
        byte[] sn = lastReceived(6);
        // Bytes 7 to 19 of the reply hold the 13 characters of the serial.
        assertEquals(SN, new String(Arrays.copyOfRange(sn, 7, 20)));

        run((scope, c) -> manager.queryTime(c));
        // Checks the frame that reached the box rather than a reply, so the last frame the box
        // received must be the time query.
        waitFor(() -> box.frames.get(box.frames.size() - 1)[4] == 3);
        assertArrayEquals(new byte[] {35, 35, 35, 2, 3, 0, 7}, box.frames.get(box.frames.size() - 1));
    }

    @Test
    public void versionRepliesParseInBothFormsAndShortOnesAreDropped() throws Exception {
        connect();
        // The second form of the version reply; its last three bytes 4, 5 and 6 are stored as
        // "4.5.6".
        box.send(new byte[] {36, 2, 7, 0, 8, 4, 5, 6});
        waitFor(() -> "4.5.6".equals(BluetoothUtil.INSTANCE.getStatusLiveData().getValue()));

        assertEquals("4.5.6", SPRepository.INSTANCE.getLastFirmwareVersion());

        // Too short to hold a version: no version is stored, and the link stays up.
        box.send(new byte[] {35, 35, 35, 2, 7, 0, 10, 9});
        // Waits until the short frame has been delivered, so the checks below cannot run before it
        // has been handled.
        waitFor(() -> received.stream().anyMatch(f -> f.length == 8 && f[0] == 35));
        assertEquals("4.5.6", SPRepository.INSTANCE.getLastFirmwareVersion());
        assertNotNull(PublicHolder.INSTANCE.getNowBoxManager());
    }

    @Test
    public void firmwareCrcReplyConfirmsOrRefusesTheUpdate() throws Exception {
        connect();
        List<String> outcome = new CopyOnWriteArrayList<>();
        BluetoothUtil.INSTANCE.setFirmwareProgressCallback(() -> { outcome.add("ok"); return Unit.INSTANCE; });
        BluetoothUtil.INSTANCE.setFirmwareFailureCallback(() -> { outcome.add("failed"); return Unit.INSTANCE; });
        FirmwareData data = new FirmwareData();
        // The expected CRC; a reply carrying 1, 2, 3, 4 confirms it and one ending in 5 refuses
        // it.
        data.mCrc32 = new byte[] {1, 2, 3, 4};
        BluetoothUtil.INSTANCE.setFirmwareUpdate(data);

        box.send(new byte[] {35, 35, 35, 26, 10, 1, 2, 3, 4});
        waitFor(() -> Boolean.TRUE.equals(box.firmwareConfirmed));
        box.send(new byte[] {35, 35, 35, 26, 10, 1, 2, 3, 5});
        waitFor(() -> Boolean.FALSE.equals(box.firmwareConfirmed));

        // Each reply fires only its own callback, in the order sent: progress first, then failure.
        assertEquals(Arrays.asList("ok", "failed"), outcome);
    }

    @Test
    public void frameHeadersAreFreshEachTime() {
        // Mutating the returned list must not change the next call's result, so each call has to
        // build a fresh list.
        List<Byte> first = Defaults.INSTANCE.candidate();
        first.add((byte) 1);
        assertEquals(Arrays.asList((byte) 35, (byte) 35, (byte) 35), Defaults.INSTANCE.candidate());
    }
}
