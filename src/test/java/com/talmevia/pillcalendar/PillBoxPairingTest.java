/*
 * Runs the pairing flows under Robolectric against the Backend and a PillBoxStandIn box that setUp
 * powers on and each test tells to advertise. A test opens a screen, uses waitFor until the BLE
 * scanner holds a scan callback, then calls box.advertise, and finally checks the backend's box
 * list through BoxRoutes, the values in SPRepository and the activity the app started. Started
 * activities are read through nextStarted, which keeps the first app screen in the field started.
 * follow consumes that intent, builds the named screen from it and pushes its controller onto
 * below, so tearDown can destroy the whole chain. Tests that open a single screen keep it in
 * controller instead.
 */
package com.talmevia.pillcalendar;

import static app.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.TestSupport;
import app.ui.binding.SettingsFormBinding;
import app.bluetooth.BluetoothUtil;
import app.bluetooth.PillBoxStandIn;
import app.common.util.ToastHolder;
import app.device.ui.ConnectTipsDialog;
import backend.Backend;
import backend.BoxRoutes;
import app.home.fragment.HomeMyFragment;
import com.talmevia.pillcalendar.homepage.activity.HomePageActivity;
import com.talmevia.pillcalendar.launchpage.activity.FirstTimeConnectActivity;
import com.talmevia.pillcalendar.launchpage.activity.LaunchActivity;
import com.talmevia.pillcalendar.launchpage.activity.LoginActivity;
import com.talmevia.pillcalendar.launchpage.activity.WakeUpTipsActivity;
import com.talmevia.pillcalendar.personpage.activity.CantFindBoxActivity;
import com.talmevia.pillcalendar.personpage.activity.MyBoxActivity;
import com.talmevia.pillcalendar.personpage.activity.SearchDeviceActivity;
import app.device.ui.NoLocationTipDialog;
import com.talmevia.pillcalendar.repository.SPRepository;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** Wake-up tips, first pairing and search-and-add: the box is found, connected and registered. */
@RunWith(RobolectricTestRunner.class)
public class PillBoxPairingTest {
    /**
     * Passed to the box as its SN and expected back as the registered box's deviceId in
     * assertRegistered.
     */
    private static final String SN = "ABA1281000777";

    private Application app;
    private PillBoxStandIn box;
    /**
     * A fresh random UUID per test, so each test's account and box list start empty on the
     * backend.
     */
    private String userId;
    private String mac;
    /**
     * Holds the single screen of tests that do not go through follow; tearDown destroys it before
     * the screens in below.
     */
    private ActivityController<?> controller;
    /** The screens a test opened on its way, destroyed last first. */
    private final List<ActivityController<?>> below = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Granting location and all three Bluetooth permissions up front keeps the screens off
        // their denial paths; searchWithLocationRefusedOffersTheAppSettings denies fine location
        // again for its own case.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_ADVERTISE);
        // GPS is on by default so the search screens do not stop at the location prompt;
        // searchWithGpsOffAsksForLocationAndOpensItsSettings switches it off.
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Backend backend = Backend.start();
        userId = UUID.randomUUID().toString();
        // The account is keyed by its email in backend.accounts, and the password "secret" is the
        // one the login test types in.
        Backend.Account account = new Backend.Account(userId, userId + "@example.com", "Tester", "secret", false);
        backend.accounts.put(account.email, account);
        // Storing the issued token and the user id lets the app's requests run as this account
        // without logging in first.
        SPRepository.INSTANCE.setToken(backend.issueToken(account));
        SPRepository.INSTANCE.setUserId(userId);
        TestSupport.listenForBoxes(app);
        BluetoothUtil.INSTANCE.setVersionNotify(false);
        // The shared toast belongs to the application of the test that made it.
        ToastHolder.INSTANCE.setToast(null);
        ToastHolder.INSTANCE.setTextView(null);
        // The last octet is the low byte of the user id's hash, printed as two uppercase hex
        // digits. A low byte of 0xAB gives 00:11:22:33:44:AB, and 5 gives ...:44:05, so the
        // address always has six octets.
        mac = String.format("00:11:22:33:44:%02X", userId.hashCode() & 0xFF);
        // "A-1281" is the name the box reports and the boxName that assertRegistered expects on
        // the backend.
        box = new PillBoxStandIn(app, BluetoothUtil.INSTANCE.getBlueAdapter(), mac, "A-1281", SN, new byte[] {1, 0, 0});
        box.powerOn();
    }

    @After
    public void tearDown() throws Exception {
        // Screens go through pause, stop and destroy in the same order the system uses, so their
        // lifecycle cleanup runs before the box is released.
        if (controller != null) controller.pause().stop().destroy();
        // Screens are destroyed in reverse order of opening, so the newest screen goes before the
        // ones beneath it.
        for (int i = below.size() - 1; i >= 0; i--) below.get(i).pause().stop().destroy();
        // Runs only after every screen is destroyed, so no screen is still talking to the box when
        // it is released.
        TestSupport.releaseBox(app, box);
    }

    /**
     * Cache for nextStarted. It stays null until an app screen has been started, and follow resets
     * it so the next screen can be read.
     */
    private Intent started;

    /** The first screen started since the test began; the permission request is no screen of the app. */
    private Intent nextStarted() {
        Intent intent;
        // Takes started intents off the shadow's queue until it meets one that is not the system
        // permission request, which is consumed and dropped. Once started is set, the loop no
        // longer runs, so repeated calls return the same intent without taking more off the queue.
        // With an empty queue the result is null.
        while (started == null && (intent = shadowOf(app).getNextStartedActivity()) != null) {
            if (!PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) started = intent;
        }
        return started;
    }

    private void assertRegistered() {
        // Exactly one box must exist for the user, which also catches a second registration of the
        // same box.
        List<BoxRoutes.Box> boxes = BoxRoutes.boxesOf(userId);
        assertEquals(1, boxes.size());
        assertEquals(SN, boxes.get(0).deviceId);
        assertEquals(mac, boxes.get(0).macAddress);
        assertEquals("A-1281", boxes.get(0).boxName);
        // The backend returns the id as a string, and the stored selection is a long. Parsing the
        // id checks that the app selected the box it has just registered.
        assertEquals(Long.parseLong(boxes.get(0).id), SPRepository.INSTANCE.getLastSelectedBoxId());
        // Registration must end by starting ConnectedSuccessActivity, which is compared by class
        // name.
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
        // Advertising only after the screen has registered a scan callback makes sure the
        // advertisement reaches a scan that is already running.
        waitFor(() -> !shadowOf(BluetoothUtil.INSTANCE.getBlueAdapter().getBluetoothLeScanner()).getScanCallbacks().isEmpty());
        box.advertise();
        // Waits until box.hour is zero or more before it looks for the next screen.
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
        // getScanner returns the tips dialog that the title click opened.
        ConnectTipsDialog tips = activity.getScanner();
        assertTrue(tips.isShowing());
        assertEquals(View.VISIBLE, tips.getBinding().clStep1.getVisibility());

        // The first button moves from step 1 to step 2 and hides step 1 with INVISIBLE, so step 1
        // still takes up its space.
        tips.getBinding().firstButton.performClick();
        assertEquals(View.VISIBLE, tips.getBinding().clStep2.getVisibility());
        assertEquals(View.INVISIBLE, tips.getBinding().clStep1.getVisibility());

        tips.getBinding().secondButton.performClick();
        assertFalse(tips.isShowing());
    }

    /** Opens the screen that the last one started, as the system does. */
    private <T extends android.app.Activity> T follow(Class<T> type) {
        Intent intent = nextStarted();
        // Clears the cache so the following nextStarted call reads the screen that this one
        // starts.
        started = null;
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Building with the captured intent gives the new screen the same extras the app put in.
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        // Registered in below so tearDown destroys it even if an assertion later in the test
        // fails.
        below.add(screen);
        return screen.get();
    }

    @Test
    public void returningUserSearchesFromMyBoxesAndAddsTheTappedBox() throws Exception {
        // Clearing the first-time flag sends the launcher to the home page rather than the
        // first-run screens, which follow asserts.
        SPRepository.INSTANCE.setFirstTime(false);
        below.add(Robolectric.buildActivity(LaunchActivity.class).setup());
        HomePageActivity home = follow(HomePageActivity.class);
        ((HomeMyFragment) home.getFragments().get(home.getFragments().size() - 1)).binding.itemMyInfo.performClick();
        follow(MyBoxActivity.class).getBinding().frameLayout.performClick();
        // The search screen may be started asynchronously after the click, so this waits until an
        // intent is queued before follow reads it.
        waitFor(() -> nextStarted() != null);
        SearchDeviceActivity activity = follow(SearchDeviceActivity.class);
        waitFor(() -> !shadowOf(BluetoothUtil.INSTANCE.getBlueAdapter().getBluetoothLeScanner()).getScanCallbacks().isEmpty());
        box.advertise();
        RecyclerView list = activity.binding.rvDeviceList;
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // A RecyclerView creates no child views until it is measured and laid out, so without
        // these two calls getChildAt(0) would return null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // Tapping the row's round button adds the box that the list shows.
        list.getChildAt(0).findViewById(R.id.round_button).performClick();
        waitFor(() -> nextStarted() != null);

        assertRegistered();
        // The loading dialog has to be closed once the registration is done.
        assertFalse(activity.getLoadingDialog().isShowing());
    }

    @Test
    public void newUserLogsInFromTheLauncherAndPairsTheFirstBoxOnce() throws Exception {
        // An empty token makes the launcher open LoginActivity, which follow checks.
        SPRepository.INSTANCE.setToken("");
        SPRepository.INSTANCE.setFirstTime(false);
        below.add(Robolectric.buildActivity(LaunchActivity.class).setup());
        SettingsFormBinding form = follow(LoginActivity.class).getBinding();
        form.usernameInput.setText(userId + "@example.com");
        form.passwordInput.setText("secret");
        // The first check box is ticked before confirming; the flow goes on to WakeUpTipsActivity.
        form.firstCheckBox.setChecked(true);
        form.confirmButton.performClick();
        waitFor(() -> nextStarted() != null);
        follow(WakeUpTipsActivity.class).findViewById(R.id.btn_action).performClick();
        follow(FirstTimeConnectActivity.class);
        waitFor(() -> !shadowOf(BluetoothUtil.INSTANCE.getBlueAdapter().getBluetoothLeScanner()).getScanCallbacks().isEmpty());
        box.advertise();
        waitFor(() -> nextStarted() != null);
        // A second handling of the same broadcasts would follow within moments.
        long settled = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > settled);

        assertRegistered();
        Intent again;
        // assertRegistered has taken only the first ConnectedSuccessActivity. Draining the rest of
        // the queue fails the test if a second one was started.
        while ((again = shadowOf(app).getNextStartedActivity()) != null) {
            assertFalse(again.getComponent().getClassName().endsWith("ConnectedSuccessActivity"));
        }
        // The clock goes out in its long and short forms, then the serial number is asked: each once.
        Set<Integer> frames = new HashSet<>();
        // Iterating over a copy keeps the loop on a fixed list even if the box records more frames
        // in the meantime.
        for (byte[] frame : new ArrayList<>(box.frames)) {
            // Each frame is reduced to a key built from bytes 3, 4 and 6. For example, bytes 1, 2
            // and 3 give 0x010203. Set.add returns false for a key that is already present, so a
            // repeated frame fails the assertion.
            assertTrue(frames.add(frame[3] << 16 | frame[4] << 8 | frame[6]));
        }
        // Three different keys, matching the three messages listed in the comment above.
        assertEquals(3, frames.size());
    }

    @Test
    public void firstPairingRefusedByTheBackendShowsTheErrorAndRegistersNothing() throws Exception {
        // The backend does not know "expired" as a token, so it refuses the registration request.
        SPRepository.INSTANCE.setToken("expired");
        controller = Robolectric.buildActivity(FirstTimeConnectActivity.class).setup();
        waitFor(() -> !shadowOf(BluetoothUtil.INSTANCE.getBlueAdapter().getBluetoothLeScanner()).getScanCallbacks().isEmpty());
        box.advertise();
        // The refusal shows up as the shared toast carrying the device_error string; the check
        // waits for both the view and its text.
        waitFor(() -> ToastHolder.INSTANCE.getTextView() != null
                && ToastHolder.INSTANCE.getTextView().getText().toString().equals(app.getString(R.string.device_error)));

        assertTrue(BoxRoutes.boxesOf(userId).isEmpty());
        // Nothing may be registered and no screen may be started, not even
        // ConnectedSuccessActivity.
        assertEquals(null, nextStarted());
    }

    @Test
    public void searchWithGpsOffAsksForLocationAndOpensItsSettings() {
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        ActivityController<SearchDeviceActivity> screen = Robolectric.buildActivity(SearchDeviceActivity.class).setup();
        controller = screen;
        SearchDeviceActivity activity = screen.get();
        assertTrue(activity.getLocationDialog().isShowing());

        // The negative button both closes the prompt and opens the system location settings.
        activity.getLocationDialog().getBinding().negativeButton.performClick();
        assertFalse(activity.getLocationDialog().isShowing());
        assertEquals("android.settings.LOCATION_SOURCE_SETTINGS", nextStarted().getAction());
    }

    @Test
    public void searchWithLocationRefusedOffersTheAppSettings() {
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ActivityController<SearchDeviceActivity> screen = Robolectric.buildActivity(SearchDeviceActivity.class).setup();
        controller = screen;
        SearchDeviceActivity activity = screen.get();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Answers the screen's own permission request in its order. Only fine location is denied,
        // so for a request of fine and coarse location the results are {DENIED, GRANTED}.
        int[] results = new int[request.requestedPermissions.length];
        for (int i = 0; i < results.length; i++) {
            results[i] = Manifest.permission.ACCESS_FINE_LOCATION.equals(request.requestedPermissions[i])
                    ? PackageManager.PERMISSION_DENIED : PackageManager.PERMISSION_GRANTED;
        }
        // Robolectric does not deliver the result by itself, so the test calls the callback
        // directly with the screen's own request code.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        // permissionDialog is a lazy value; reading it returns the dialog that the refusal opened.
        NoLocationTipDialog tip = activity.permissionDialog.getValue();
        assertTrue(tip.isShowing());

        tip.getBinding().negativeButton.performClick();
        assertFalse(tip.isShowing());
        Intent settings = nextStarted();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        // The settings intent points at this app through a package: URI.
        assertEquals("package:" + app.getPackageName(), settings.getDataString());
    }

    @Test
    public void searchCantFindOpensTheHelpScreen() {
        ActivityController<SearchDeviceActivity> screen = Robolectric.buildActivity(SearchDeviceActivity.class).setup();
        controller = screen;
        screen.get().binding.tvCantFind.performClick();
        assertEquals(CantFindBoxActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void firstPairingWithNoBoxFoundOffersAddingOneByHand() throws Exception {
        ActivityController<FirstTimeConnectActivity> screen = Robolectric.buildActivity(FirstTimeConnectActivity.class).setup();
        controller = screen;
        FirstTimeConnectActivity activity = screen.get();
        // The screen gives up the search after 20 s.
        long end = System.currentTimeMillis() + 30000;
        while (!activity.getConnector().isShowing() && System.currentTimeMillis() < end) {
            // Each pass lets waitFor run once, with a condition that is already true, before it
            // sleeps.
            waitFor(() -> true);
            Thread.sleep(100);
        }
        assertTrue(activity.getConnector().isShowing());

        // The first text of the dialog leads to adding a box by hand and closes the dialog.
        activity.getConnector().getBinding().firstText.performClick();
        assertFalse(activity.getConnector().isShowing());
        Intent add = nextStarted();
        assertEquals("com.talmevia.pillcalendar.personpage.activity.AddNormalBoxActivity", add.getComponent().getClassName());
        // The default of false means a missing extra fails the test just as a false one does.
        assertTrue(add.getBooleanExtra("BUNDLE_KEY_IS_FIRST_ADD", false));
    }
}
