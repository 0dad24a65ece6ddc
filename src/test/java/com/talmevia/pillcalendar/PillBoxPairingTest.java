package com.talmevia.pillcalendar;

import static app.bluetooth.PillBoxLinkTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.bluetooth.BluetoothUtil;
import app.bluetooth.PillBoxStandIn;
import app.device.ui.ConnectTipsDialog;
import backend.Backend;
import backend.BoxRoutes;
import com.talmevia.pillcalendar.launchpage.activity.FirstTimeConnectActivity;
import com.talmevia.pillcalendar.launchpage.activity.WakeUpTipsActivity;
import com.talmevia.pillcalendar.personpage.activity.SearchDeviceActivity;
import com.talmevia.pillcalendar.publicplace.PublicHolder;
import com.talmevia.pillcalendar.repository.SPRepository;
import java.util.List;
import java.util.UUID;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Wake-up tips, first pairing and search-and-add: the box is found, connected and registered. */
@RunWith(RobolectricTestRunner.class)
public class PillBoxPairingTest {
    private static final String SN = "ABA1281000777";

    private Application app;
    private PillBoxStandIn box;
    private String userId;
    private String mac;
    private ActivityController<?> controller;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_ADVERTISE);
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Backend backend = Backend.start();
        userId = UUID.randomUUID().toString();
        Backend.Account account = new Backend.Account(userId, userId + "@example.com", "Tester", "secret", false);
        backend.accounts.put(account.email, account);
        SPRepository.INSTANCE.setToken(backend.issueToken(account));
        SPRepository.INSTANCE.setUserId(userId);
        // Registered as the login screen registers it.
        IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
        filter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
        filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        app.registerReceiver(BluetoothUtil.INSTANCE.getSearchReceiver(), filter);
        BluetoothUtil.INSTANCE.setVersionNotify(false);
        mac = String.format("00:11:22:33:44:%02X", userId.hashCode() & 0xFF);
        box = new PillBoxStandIn(app, BluetoothUtil.INSTANCE.getBlueAdapter(), mac, "A-1281", SN, new byte[] {1, 0, 0});
        box.powerOn();
    }

    @After
    public void tearDown() throws Exception {
        if (controller != null) controller.pause().stop().destroy();
        if (box.isConnected()) {
            box.dropLink();
            waitFor(() -> PublicHolder.INSTANCE.getNowBoxManager() == null);
        }
        BluetoothUtil.INSTANCE.disconnect();
        BluetoothUtil.INSTANCE.setConnecting(false);
        app.unregisterReceiver(BluetoothUtil.INSTANCE.getSearchReceiver());
    }

    private Intent nextStarted() {
        return shadowOf(app).peekNextStartedActivity();
    }

    private void assertRegistered() {
        List<BoxRoutes.Box> boxes = BoxRoutes.boxesOf(userId);
        assertEquals(1, boxes.size());
        assertEquals(SN, boxes.get(0).deviceId);
        assertEquals(mac, boxes.get(0).macAddress);
        assertEquals("A-1281", boxes.get(0).boxName);
        assertEquals(Long.parseLong(boxes.get(0).id), SPRepository.INSTANCE.getLastSelectedBoxId());
        assertEquals("com.talmevia.pillcalendar.homepage.activity.ConnectedSuccessActivity",
                nextStarted().getComponent().getClassName());
    }

    @Test
    public void wakeUpTipsNextOpensFirstPairing() {
        ActivityController<WakeUpTipsActivity> screen = Robolectric.buildActivity(WakeUpTipsActivity.class).setup();
        controller = screen;
        WakeUpTipsActivity activity = screen.get();
        activity.findViewById(R.id.btn_action).performClick();
        assertEquals(FirstTimeConnectActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void firstPairingConnectsTheBoxAndRegistersItWithItsSn() throws Exception {
        controller = Robolectric.buildActivity(FirstTimeConnectActivity.class).setup();
        waitFor(() -> !shadowOf(BluetoothUtil.INSTANCE.getBlueAdapter().getBluetoothLeScanner()).getScanCallbacks().isEmpty());
        box.advertise();
        waitFor(() -> box.hour >= 0);
        waitFor(() -> nextStarted() != null);

        assertRegistered();
        assertEquals(mac, SPRepository.INSTANCE.getLastSelectedMac());
    }

    @Test
    public void connectTipsDialogWalksThroughItsTwoSteps() {
        ActivityController<FirstTimeConnectActivity> screen = Robolectric.buildActivity(FirstTimeConnectActivity.class).setup();
        controller = screen;
        FirstTimeConnectActivity activity = screen.get();
        activity.findViewById(R.id.tv_loading_title).performClick();
        ConnectTipsDialog tips = activity.getScanner();
        assertTrue(tips.isShowing());
        assertEquals(View.VISIBLE, tips.getBinding().clStep1.getVisibility());

        tips.getBinding().firstButton.performClick();
        assertEquals(View.VISIBLE, tips.getBinding().clStep2.getVisibility());
        assertEquals(View.INVISIBLE, tips.getBinding().clStep1.getVisibility());

        tips.getBinding().secondButton.performClick();
        assertFalse(tips.isShowing());
    }

    @Test
    public void searchListsTheBoxAndAddsTheTappedOneForTheUser() throws Exception {
        ActivityController<SearchDeviceActivity> screen = Robolectric.buildActivity(SearchDeviceActivity.class).setup();
        controller = screen;
        SearchDeviceActivity activity = screen.get();
        waitFor(() -> !shadowOf(BluetoothUtil.INSTANCE.getBlueAdapter().getBluetoothLeScanner()).getScanCallbacks().isEmpty());
        box.advertise();
        RecyclerView list = activity.binding.rvDeviceList;
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).findViewById(R.id.round_button).performClick();
        waitFor(() -> nextStarted() != null);

        assertRegistered();
        assertFalse(activity.getLoadingDialog().isShowing());
    }
}
