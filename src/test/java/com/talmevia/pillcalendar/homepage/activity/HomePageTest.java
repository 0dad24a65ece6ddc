/*
 * Tests the home page as it opens after login: each setUp starts the Backend, registers an account
 * with a fresh email and stores its token in SPRepository. Backend data is set up through call,
 * which sends the same bearer token that the app uses, so addBox and syncReminders create boxes
 * and reminders that the opened HomePageActivity then loads. The tests reach the tabs through
 * getFragments, where the reminders tab is the first and the mine tab the last. Results are read
 * from started intents, the shared toast, backend state, the notification manager and the log. The
 * last test runs one HomePageSearchJob directly in a coroutine and counts its logged failures.
 */
package com.talmevia.pillcalendar.homepage.activity;

import static app.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.webkit.WebView;
import androidx.recyclerview.widget.RecyclerView;
import app.activity.callbacks.HomePageSearchJob;
import app.bluetooth.BluetoothUtil;
import app.common.util.ToastHolder;
import app.home.fragment.HomeMyFragment;
import app.home.fragment.MallFragment;
import app.home.fragment.RemindersFragment;
import app.ui.binding.ItemPageBinding;
import app.ui.binding.ProfileHeaderBinding;
import backend.Backend;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talmevia.pillcalendar.R;
import com.talmevia.pillcalendar.launchpage.activity.LoginActivity;
import com.talmevia.pillcalendar.personpage.activity.AboutActivity;
import com.talmevia.pillcalendar.personpage.activity.FeedbackActivity;
import com.talmevia.pillcalendar.repository.SPRepository;
import java.util.UUID;
import kotlin.Pair;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The home page's jobs, reached as after login (a stored token), against the backend replacement:
 * the tabs, the reminders tab, the mine and mall tabs, log out, session expiry and the calendar
 * reminder receiver.
 */
@RunWith(RobolectricTestRunner.class)
public class HomePageTest {

    private Backend backend;
    private Application app;
    private Backend.Account account;
    private String token;
    private ActivityController<HomePageActivity> controller;

    @Before
    public void setUp() {
        backend = Backend.start();
        app = RuntimeEnvironment.getApplication();
        // Granting location, Bluetooth, calendar and notification permissions up front keeps the
        // home page off its permission prompts. homeShellAsksPermissionsAndSwitchesTabs still
        // finds the permission request in the shadow.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR,
                Manifest.permission.POST_NOTIFICATIONS);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // "h" plus the first 8 characters of a random UUID makes the email differ on every run, so
        // accounts never collide in backend.accounts.
        String email = "h" + UUID.randomUUID().toString().substring(0, 8) + "@mail.test";
        account = new Backend.Account(UUID.randomUUID().toString(), email, "Ann", "pw123456", false);
        backend.accounts.put(email, account);
        token = backend.issueToken(account);
        // The token is kept in the field as well, so call can act as the same user and logOut can
        // check that the token was revoked.
        SPRepository.INSTANCE.setToken(token);
        SPRepository.INSTANCE.setGuest(false);
        // With the mall hidden, the home page has two fragments;
        // mallTabLoadsTheStoreAddressWhenShown turns it on and expects three.
        SPRepository.INSTANCE.setNeed2ShowMall(false);
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    // ---- helpers ----

    private JsonObject call(String method, String path, JsonObject body) throws Exception {
        Request.Builder request = new Request.Builder().url(backend.baseUrl() + path)
                .header("Authorization", "Bearer " + token);
        if (body != null) {
            request.method(method, RequestBody.create(body.toString(), MediaType.get("application/json")));
        }
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    /** Adds a box to the account on the backend and returns its id. */
    private String addBox(String name, String mac) throws Exception {
        JsonObject box = new JsonObject();
        box.addProperty("boxName", name);
        box.addProperty("macAddress", mac);
        call("POST", "acme/acmeUserBox/add", box);
        JsonArray list = call("GET", "acme/acmeUserBox/user/list", null).getAsJsonArray("data");
        return list.get(list.size() - 1).getAsJsonObject().get("id").getAsString();
    }

    /** Stores reminders (24-hour times, all switched on) for the box on the backend. */
    private void syncReminders(String boxId, String... times) throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("boxId", Long.parseLong(boxId));
        JsonArray reminders = new JsonArray();
        for (String time : times) {
            JsonObject reminder = new JsonObject();
            reminder.addProperty("alarmClock", time);
            reminder.addProperty("boxId", Long.parseLong(boxId));
            reminder.addProperty("status", 0);
            reminder.addProperty("name", "");
            JsonArray medicines = new JsonArray();
            JsonObject pill = new JsonObject();
            pill.addProperty("name", "Aspirin");
            pill.addProperty("num", 1);
            pill.addProperty("photo", "");
            medicines.add(pill);
            reminder.add("medicines", medicines);
            reminders.add(reminder);
        }
        body.add("reminders", reminders);
        JsonObject repeat = new JsonObject();
        repeat.addProperty("boxId", Long.parseLong(boxId));
        repeat.addProperty("content", "");
        repeat.addProperty("repeatType", 0);
        repeat.addProperty("value", "");
        repeat.add("valueArray", new JsonArray());
        body.add("repeat", repeat);
        call("POST", "acme/acmeUserBox/syncReminder", body);
    }

    private JsonArray storedReminders(String boxId) throws Exception {
        // Reads data.reminders from the box's stored reminders, which tests compare to what the
        // app saved.
        return call("GET", "acme/acmeUserBox/getReminder?id=" + boxId, null)
                .getAsJsonObject("data").getAsJsonArray("reminders");
    }

    private HomePageActivity openHome() {
        // The controller is kept so tearDown can destroy the home page after each test.
        controller = Robolectric.buildActivity(HomePageActivity.class).setup();
        return controller.get();
    }

    private static RemindersFragment remindersTab(HomePageActivity home) {
        // Index 0 is the reminders tab.
        return (RemindersFragment) home.getFragments().get(0);
    }

    private static HomeMyFragment mineTab(HomePageActivity home) {
        // The mine tab is the last fragment, both with two fragments and with three when the mall
        // is shown.
        return (HomeMyFragment) home.getFragments().get(home.getFragments().size() - 1);
    }

    private static String toastText() {
        // Returns null when no toast has been shown since the holder was last set.
        return ToastHolder.INSTANCE.getTextView() == null ? null
                : ToastHolder.INSTANCE.getTextView().getText().toString();
    }

    // ---- home shell ----

    @Test
    public void homeShellAsksPermissionsAndSwitchesTabs() {
        HomePageActivity home = openHome();

        // Opening the home page requests location among its permissions, even though they are all
        // granted already.
        assertTrue(java.util.Arrays.asList(shadowOf(home).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.ACCESS_FINE_LOCATION));
        assertEquals(2, home.getFragments().size());
        // firstOption moves the pager to page 1, and secondOption back to page 0. Each click is
        // followed by idling the main looper so that the page change has taken effect.
        home.getBinding().firstOption.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, home.getBinding().pager.getCurrentItem());
        assertTrue(home.getBinding().firstOption.isChecked());
        home.getBinding().secondOption.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(0, home.getBinding().pager.getCurrentItem());
    }

    @Test
    public void gpsOffShowsTheLocationPromptThatOpensLocationSettings() {
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        HomePageActivity home = openHome();

        assertTrue(home.getConfirmDialog().isShowing());
        // The prompt's first text is Cancel, and the second opens the system location settings.
        assertEquals(app.getString(R.string.cancel), home.getConfirmDialog().getBinding().firstText.getText().toString());
        home.getConfirmDialog().getBinding().secondText.performClick();
        assertEquals("android.settings.LOCATION_SOURCE_SETTINGS",
                shadowOf(home).getNextStartedActivity().getAction());
    }

    @Test
    public void backPressedTwiceLeavesTheApp() {
        HomePageActivity home = openHome();

        // The first back press only shows the exitApp toast, and the second one finishes the
        // activity.
        home.onBackPressed();
        assertEquals(app.getString(R.string.exitApp), toastText());
        assertTrue(!home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void leavingConnectedSuccessForTheHomePageKeepsItsBoxSearchRunning() {
        ActivityController<ConnectedSuccessActivity> success = Robolectric.buildActivity(ConnectedSuccessActivity.class).setup();
        openHome();
        // Destroying the success screen after the home page has opened leaves the search task
        // running; FirstSetupTest checks that it stops when no home page is open.
        success.pause().stop().destroy();
        assertTrue(HomePageActivity.Companion.getAsyncTask().isActive());
    }

    // ---- reminders tab ----

    @Test
    public void remindersTabShowsTheBoxAndItsRemindersFromTheBackend() throws Exception {
        String boxId = addBox("Kitchen box", "");
        // Selecting the box before the home page opens makes the reminders tab load that box.
        SPRepository.INSTANCE.setLastSelectedBoxId(Long.parseLong(boxId));
        syncReminders(boxId, "08:30", "20:00");

        HomePageActivity home = openHome();
        RemindersFragment tab = remindersTab(home);
        // The two stored times, 08:30 and 20:00, become two rows once the backend reply arrives.
        waitFor(() -> tab.getAdapter().getItemCount() == 2);

        ProfileHeaderBinding binding = tab.binding;
        assertEquals("Kitchen box", binding.caption.getText().toString());
        assertEquals(android.view.View.VISIBLE, binding.list.getVisibility());
    }

    @Test
    public void switchingAReminderOffIsSavedOnTheBackend() throws Exception {
        String boxId = addBox("Kitchen box", "");
        SPRepository.INSTANCE.setLastSelectedBoxId(Long.parseLong(boxId));
        syncReminders(boxId, "08:30");
        HomePageActivity home = openHome();
        RemindersFragment tab = remindersTab(home);
        waitFor(() -> tab.getAdapter().getItemCount() == 1);
        RecyclerView list = tab.binding.list;
        // The list is laid out so the view holder at position 0 exists and its switch can be
        // clicked.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.reminder_switch).performClick();

        // Polls the backend until the first reminder's status goes from 0 to 1. The catch turns
        // the call's checked exception into an AssertionError, so the lambda compiles and a
        // failing call fails the test.
        waitFor(() -> {
            try {
                return storedReminders(boxId).get(0).getAsJsonObject().get("status").getAsInt() == 1;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void boxWithoutRemindersOffersToAddThem() throws Exception {
        String boxId = addBox("Kitchen box", "");
        SPRepository.INSTANCE.setLastSelectedBoxId(Long.parseLong(boxId));
        HomePageActivity home = openHome();
        RemindersFragment tab = remindersTab(home);
        // Waits until the caption shows the box, and then until the footer appears for a box
        // without reminders.
        waitFor(() -> "Kitchen box".contentEquals(tab.binding.caption.getText()));
        waitFor(() -> tab.binding.footer.getVisibility() == android.view.View.VISIBLE);

        tab.binding.footer.performClick();

        assertEquals(AddRemindersActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void choosingAnotherBoxShowsItsReminders() throws Exception {
        String first = addBox("Kitchen box", "");
        String second = addBox("Office box", "");
        syncReminders(second, "12:00");
        SPRepository.INSTANCE.setLastSelectedBoxId(Long.parseLong(first));
        HomePageActivity home = openHome();
        RemindersFragment tab = remindersTab(home);
        waitFor(() -> "Kitchen box".contentEquals(tab.binding.caption.getText()));

        // The device image opens SelectBoxActivity, whose intent is kept for the result.
        tab.binding.ivDeviceImg.performClick();
        Intent select = shadowOf(home).getNextStartedActivity();
        assertEquals(SelectBoxActivity.class.getName(), select.getComponent().getClassName());
        // The chosen box travels through PublicHolder rather than the result intent, so it is set
        // before the result is delivered.
        com.talmevia.pillcalendar.publicplace.PublicHolder.INSTANCE.setSelectedBoxId(Long.parseLong(second));
        // Delivers the result for the captured intent with request code 30003 and no data, the way
        // the system would when the select screen returns.
        shadowOf(home).receiveResult(select, 30003, null);

        // Both the caption and the list have to change: the office box has one stored reminder, at
        // 12:00.
        waitFor(() -> "Office box".contentEquals(tab.binding.caption.getText()) && tab.getAdapter().getItemCount() == 1);
    }

    @Test
    public void bluetoothPromptOpensBluetoothSettings() {
        HomePageActivity home = openHome();

        // Clicking the content of the reminders tab opens the system Bluetooth settings.
        remindersTab(home).binding.content.performClick();

        assertEquals("android.settings.BLUETOOTH_SETTINGS", shadowOf(home).getNextStartedActivity().getAction());
    }

    @Test
    public void tappingAReminderOpensManageRemindersOnIt() throws Exception {
        HomePageActivity home = openHome();

        // Calls the tab's click handler directly for position 1, with no list rows needed.
        remindersTab(home).onReminderItemClick(1);

        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(ManageRemindersActivity.class.getName(), next.getComponent().getClassName());
        // The position travels in BUNDLE_KEY_SELECT_POS. The default of -1 means a missing extra
        // fails the test.
        assertEquals(1, next.getIntExtra("BUNDLE_KEY_SELECT_POS", -1));
    }

    @Test
    public void bottomSheetFeedbackOpensTheFeedbackScreen() {
        HomePageActivity home = openHome();
        RemindersFragment tab = remindersTab(home);

        // The avatar opens the bottom sheet, whose feedback entry leads to FeedbackActivity.
        tab.binding.avatar.performClick();
        assertTrue(tab.getBottomSheetDialog().isShowing());
        tab.getBottomSheetDialog().findViewById(R.id.sheet_feedback).performClick();

        assertEquals(FeedbackActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    // ---- mine tab ----

    @Test
    public void mineTabShowsTheProfileAndOpensItsEntries() {
        HomePageActivity home = openHome();
        HomeMyFragment mine = mineTab(home);
        home.getBinding().firstOption.performClick();
        // The binding stays null until the mine tab's view is created after the switch, so the
        // wait checks for null before it reads the name "Ann" loaded from the account.
        waitFor(() -> mine.binding != null && "Ann".contentEquals(mine.binding.tvUsername.getText()));

        ItemPageBinding binding = mine.binding;
        assertEquals(account.email, binding.tvEmail.getText().toString());
        binding.itemAbout.performClick();
        assertEquals(AboutActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void logOutRevokesTheTokenAndReturnsToLogin() {
        HomePageActivity home = openHome();
        HomeMyFragment mine = mineTab(home);

        mine.binding.tvLogout.performClick();

        // Logging out clears the stored token, removes it from backend.tokens, opens login and
        // finishes the home page.
        waitFor(() -> SPRepository.INSTANCE.getToken().isEmpty());
        assertTrue(!backend.tokens.containsKey(token));
        assertEquals(LoginActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertTrue(home.isFinishing());
    }

    // ---- mall tab ----

    @Test
    public void mallTabLoadsTheStoreAddressWhenShown() {
        SPRepository.INSTANCE.setNeed2ShowMall(true);
        HomePageActivity home = openHome();

        // With the mall shown, the home page has three fragments.
        assertEquals(3, home.getFragments().size());
        home.getBinding().rbHomeShop.performClick();
        ShadowLooper.idleMainLooper();
        MallFragment mall = home.getMallFragment();
        WebView webView = mall._binding.webView;
        // Selecting the shop tab loads the store address into the mall's WebView, and the shadow
        // records the last URL loaded.
        assertEquals("https://store.example/", shadowOf(webView).getLastLoadedUrl());
    }

    // ---- session expiry ----

    @Test
    public void expiredLoginGoesBackToLogin() {
        // Removing the token on the backend before the home page opens makes its first
        // authenticated request fail as an expired login.
        backend.tokens.remove(token);
        HomePageActivity home = openHome();

        // The home page finishes itself, opens LoginActivity and shows the loginExpired toast.
        waitFor(home::isFinishing);
        assertEquals(LoginActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertEquals(app.getString(R.string.loginExpired), toastText());
    }

    // ---- calendar reminder receiver ----

    @Test
    public void calendarAlarmShowsAPillReminderNotification() {
        openHome();

        // Sends the calendar's event-reminder broadcast for a calendar URI; the receiver has to
        // post a notification that opens the app.
        app.sendBroadcast(new Intent("android.intent.action.EVENT_REMINDER",
                Uri.parse("content://com.android.calendar/1700000000000")));
        // Idling the main looper lets the registered receiver handle the broadcast before the
        // notifications are counted.
        ShadowLooper.idleMainLooper();

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        assertNotNull(shadowOf(manager).getAllNotifications().get(0).contentIntent);
    }

    // ---- box search loop ----

    @Test
    public void aFailedBoxSearchPassWaitsBeforeTheNext() throws Exception {
        // Enables the adapter, keeps the current connect result and clears it, so the search pass
        // runs without a previous result. The finally block puts the saved value back.
        shadowOf(BluetoothUtil.INSTANCE.getBlueAdapter()).setEnabled(true);
        Pair<String, Boolean> result = BluetoothUtil.INSTANCE.getConnectResultLiveData().getValue();
        BluetoothUtil.INSTANCE.getConnectResultLiveData().setValue(null);
        // Launches HomePageSearchJob on the default dispatcher through the Kotlin coroutine
        // builder called from Java, and keeps the Job so it can be cancelled.
        Job job = BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getDefault(), CoroutineStart.DEFAULT,
                (scope, continuation) -> new HomePageSearchJob(scope).invoke(continuation));
        try {
            // Waits for the first logged failure, then allows another 300 ms. A count of exactly 1
            // afterwards shows that the job did not start a second pass within that time.
            waitFor(() -> searchFailures() > 0);
            Thread.sleep(300);
        } finally {
            // Cancelling in finally stops the job even when the wait fails, so it cannot go on
            // logging into later tests.
            job.cancel(null);
            BluetoothUtil.INSTANCE.getConnectResultLiveData().setValue(result);
        }
        assertEquals(1, searchFailures());
    }

    /**
     * Counts the log entries under the HomePageActivity tag whose message starts with
     * "GlobalScope:", one for each failed search pass.
     */
    private static long searchFailures() {
        return ShadowLog.getLogsForTag("HomePageActivity").stream()
                .filter(log -> log.msg.startsWith("GlobalScope:")).count();
    }
}
