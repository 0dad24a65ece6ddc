package com.talmevia.pillcalendar.homepage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import app.bluetooth.BluetoothUtil;
import app.bluetooth.PillBoxStandIn;
import app.calendar.CalendarManager;
import app.home.addtime.TimeSetupAdapter;
import app.ui.binding.CalendarPickerBinding;
import backend.Backend;
import backend.HomeRoutes;
import calendar.CalendarProviderStandIn;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.talmevia.pillcalendar.R;
import com.talmevia.pillcalendar.base.PickerDayView;
import com.talmevia.pillcalendar.model.PillBoxDataModel;
import com.talmevia.pillcalendar.model.TimeSetupModel;
import com.talmevia.pillcalendar.model.entry.DeviceEntity;
import com.talmevia.pillcalendar.publicplace.PublicHolder;
import com.talmevia.pillcalendar.repository.SPRepository;
import java.util.ArrayList;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import ui.wheel.WheelView;

/** The reminder screens: first setup, choosing a box, managing reminders, and the wheels behind them. */
@RunWith(RobolectricTestRunner.class)
public class RemindersTest {
    private static final String MAC = "00:11:22:33:44:66";

    private Application app;
    private Backend backend;
    private Backend.Account account;
    private HomeRoutes.Box box;
    private PillBoxStandIn pillBox;

    @Before
    public void setUp() throws Exception {
        app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_CALENDAR,
                Manifest.permission.WRITE_CALENDAR);
        Robolectric.setupContentProvider(CalendarProviderStandIn.class, "com.android.calendar");
        backend = Backend.start();
        account = new Backend.Account(UUID.randomUUID().toString(), "r" + UUID.randomUUID() + "@mail.test",
                "Ann", "secret1", false);
        backend.accounts.put(account.email, account);
        SPRepository.INSTANCE.setToken(backend.issueToken(account));
        box = HomeRoutes.addBox(account, "Kitchen box", MAC);
        PublicHolder.INSTANCE.getDeviceListLiveData().getItems().clear();
        PublicHolder.INSTANCE.getTimeSetupModelListLiveData().getItems().clear();
        PublicHolder.INSTANCE.setSelectDeviceIndex(0);
        PublicHolder.INSTANCE.setSelectedBoxId(-1);
        PublicHolder.INSTANCE.setUploadBean(new PillBoxDataModel.DataBean(String.valueOf(box.id), box.boxName));
        // Registered as the login screen registers it.
        IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
        filter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
        filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        app.registerReceiver(BluetoothUtil.INSTANCE.getSearchReceiver(), filter);
        pillBox = new PillBoxStandIn(app, MAC, "A-1281", "ABA1281000777", new byte[] {1, 0, 4});
        pillBox.powerOn();
    }

    @After
    public void tearDown() throws Exception {
        if (pillBox.isConnected()) {
            pillBox.dropLink();
            waitFor(() -> PublicHolder.INSTANCE.getNowBoxManager() == null);
        }
        BluetoothUtil.INSTANCE.disconnect();
        app.unregisterReceiver(BluetoothUtil.INSTANCE.getSearchReceiver());
        if (HomePageActivity.Companion.getAsyncTask() != null) {
            HomePageActivity.Companion.getAsyncTask().cancel(null);
        }
    }

    /** Runs the main looper until the condition holds (the link and HTTP answer on other threads). */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 8000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void connectBox() throws InterruptedException {
        BluetoothUtil.INSTANCE.connect(MAC);
        waitFor(() -> PublicHolder.INSTANCE.getNowBoxManager() != null);
    }

    /** Drags a wheel by whole items (upwards for positive counts) and lets it settle. */
    private static void turn(WheelView wheel, int items) {
        float itemHeight = wheel.getHeight() / 5f;
        float x = wheel.getWidth() / 2f;
        float y = wheel.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_MOVE, x, y - items * itemHeight / 2, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 2000, MotionEvent.ACTION_MOVE, x, y - items * itemHeight, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 3000, MotionEvent.ACTION_UP, x, y - items * itemHeight, 0));
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
    }

    private static DeviceEntity device(long boxId, String name, String mac) {
        return new DeviceEntity("A-1281", "", "", name, mac, boxId);
    }

    @Test
    public void timesPerDayTurnedOnTheWheelOpenTheSetupForThatManyTimes() {
        SelectReminderTimesActivity activity = Robolectric.buildActivity(SelectReminderTimesActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        PickerDayView picker = activity.findViewById(R.id.day_picker);
        assertEquals("1", picker.getSelectedNum());

        turn(picker.numberPicker, 2);
        assertEquals("3", picker.getSelectedNum());

        activity.findViewById(R.id.confirm_button).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(300, TimeUnit.MILLISECONDS);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SetRemindersLimitedTimesActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(3, next.getIntExtra("BUNDLE_KEY_TIMES", 0));
    }

    @Test
    public void connectedSuccessSearchesWhileOpenAndNextAsksHowManyTimes() {
        ActivityController<ConnectedSuccessActivity> controller =
                Robolectric.buildActivity(ConnectedSuccessActivity.class).setup();
        assertTrue(HomePageActivity.Companion.getAsyncTask().isActive());

        controller.get().findViewById(R.id.connected_next).performClick();
        Intent next = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(SelectReminderTimesActivity.class.getName(), next.getComponent().getClassName());

        controller.pause().stop().destroy();
        assertFalse(HomePageActivity.Companion.getAsyncTask().isActive());
    }

    @Test
    public void choosingAnotherBoxConnectsToItAndReturnsIt() throws Exception {
        PublicHolder.INSTANCE.getDeviceListLiveData().getItems().add(device(7, "Bedroom box", "00:11:22:33:44:77"));
        PublicHolder.INSTANCE.getDeviceListLiveData().getItems().add(device(box.id, box.boxName, MAC));
        PublicHolder.INSTANCE.setSelectedBoxId(7);
        SelectBoxActivity activity = Robolectric.buildActivity(SelectBoxActivity.class).setup().get();
        RecyclerView list = activity.getBinding().recyclerView;
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.tv_corner).getVisibility());
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.tv_corner).getVisibility());

        list.getChildAt(1).performClick();
        assertEquals(box.id, PublicHolder.INSTANCE.getSelectedBoxId());
        assertEquals(MAC, SPRepository.INSTANCE.getLastSelectedMac());
        assertEquals(30003, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
        waitFor(() -> PublicHolder.INSTANCE.getNowBoxManager() != null);
        assertTrue(pillBox.isConnected());
    }

    /** Opens the row, turns its hour wheel to the hour (1-12) and its AM/PM wheel, then goes on with Next. */
    private static void setTime(RecyclerView list, int row, int hour, boolean pm) {
        list.getChildAt(row).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View item = list.getChildAt(row);
        com.talmevia.pillcalendar.base.PickerTimeView picker = item.findViewById(R.id.time_picker);
        picker.hourPicker.setCurrentPosition(hour - 1);
        picker.minutePicker.setCurrentPosition(29);
        picker.periodPicker.setCurrentPosition(pm ? 1 : 0);
        item.findViewById(R.id.second_text).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void firstSetupSavesTheTimesToTheBoxTheCalendarAndTheBackendThenGoesHome() throws Exception {
        connectBox();
        Intent intent = new Intent(app, SetRemindersLimitedTimesActivity.class).putExtra("BUNDLE_KEY_TIMES", 2);
        SetRemindersLimitedTimesActivity activity =
                Robolectric.buildActivity(SetRemindersLimitedTimesActivity.class, intent).setup().get();
        RecyclerView list = activity.getBinding().recyclerView;
        assertEquals(2, list.getAdapter().getItemCount());

        setTime(list, 0, 8, false);
        setTime(list, 1, 9, true);
        activity.getBinding().includedBar.valueText.performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(HomePageActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        JsonArray reminders = HomeRoutes.REMINDERS.get(box.id).getAsJsonArray("reminders");
        assertEquals(2, reminders.size());
        assertEquals("08:30", reminders.get(0).getAsJsonObject().get("alarmClock").getAsString());
        assertEquals("21:30", reminders.get(1).getAsJsonObject().get("alarmClock").getAsString());
        waitFor(() -> pillBox.alarms[1][0] == 21);
        assertEquals(8, pillBox.alarms[0][0]);
        assertEquals(30, pillBox.alarms[0][1]);
        try (Cursor events = app.getContentResolver().query(Uri.parse("content://com.android.calendar/events"),
                null, null, null, null)) {
            assertEquals(2, events.getCount());
            events.moveToFirst();
            assertTrue(events.getString(events.getColumnIndexOrThrow("title")).startsWith("Pill Calendar"));
            assertTrue(events.getString(events.getColumnIndexOrThrow("rrule")).startsWith("FREQ=DAILY"));
        }
    }

    @Test
    public void savingTheSetupRefusesUnsetAndEqualTimesAndAMissingBox() throws Exception {
        Intent intent = new Intent(app, SetRemindersLimitedTimesActivity.class).putExtra("BUNDLE_KEY_TIMES", 2);
        SetRemindersLimitedTimesActivity activity =
                Robolectric.buildActivity(SetRemindersLimitedTimesActivity.class, intent).setup().get();
        RecyclerView list = activity.getBinding().recyclerView;
        TextView save = activity.getBinding().includedBar.valueText;

        save.performClick();
        assertEquals(app.getString(R.string.please_set_every_time), ShadowToast.getTextOfLatestToast());

        setTime(list, 0, 8, false);
        setTime(list, 1, 8, false);
        save.performClick();
        assertEquals(app.getString(R.string.the_time_can_no_be_same), ShadowToast.getTextOfLatestToast());

        setTime(list, 1, 10, false);
        save.performClick();
        assertEquals(app.getString(R.string.box_not_connected), ShadowToast.getTextOfLatestToast());
        assertFalse(HomeRoutes.REMINDERS.containsKey(box.id));
    }

    @Test
    public void manageRemindersChangesAPillCountAndSendsTheListToBoxAndBackend() throws Exception {
        PublicHolder.INSTANCE.getDeviceListLiveData().getItems().add(device(box.id, box.boxName, MAC));
        PublicHolder.INSTANCE.setSelectDeviceIndex(0);
        ArrayList<TimeSetupModel.PillInfo> pills = new ArrayList<>();
        pills.add(new TimeSetupModel.PillInfo("", "Aspirin", 1, false));
        PublicHolder.INSTANCE.getTimeSetupModelListLiveData().getItems().add(new TimeSetupModel("07:15", "AM", "07:15",
                pills, new TimeSetupModel.Event(), true, "", null, false, false));
        connectBox();
        Intent intent = new Intent(app, ManageRemindersActivity.class).putExtra("BUNDLE_KEY_SELECT_POS", 0);
        ManageRemindersActivity activity = Robolectric.buildActivity(ManageRemindersActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
        RecyclerView list = activity.getBinding().list;
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.start_container).getVisibility());

        RecyclerView pillList = list.getChildAt(0).findViewById(R.id.recycler_view);
        pillList.getChildAt(0).findViewById(R.id.tv_pill_num).performClick();
        assertTrue(activity.getBottomSheetDialog().isShowing());
        turn(activity.getBottomSheetDialog().picker.firstPicker, 2);
        activity.getBottomSheetDialog().findViewById(R.id.btnDone).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(600, TimeUnit.MILLISECONDS);
        assertEquals(3, pills.get(0).getNum());

        activity.getBinding().toolbar.valueText.performClick();
        waitFor(activity::isFinishing);
        JsonObject reminder = HomeRoutes.REMINDERS.get(box.id).getAsJsonArray("reminders").get(0).getAsJsonObject();
        assertEquals("07:15", reminder.get("alarmClock").getAsString());
        assertEquals(3, reminder.getAsJsonArray("medicines").get(0).getAsJsonObject().get("num").getAsInt());
        waitFor(() -> pillBox.alarms[0][0] == 7);
        assertEquals(15, pillBox.alarms[0][1]);
    }

    @Test
    public void manageRemindersLeavesWithoutSavingWhenNothingWasEdited() {
        PublicHolder.INSTANCE.getDeviceListLiveData().getItems().add(device(box.id, box.boxName, MAC));
        ManageRemindersActivity activity = Robolectric.buildActivity(ManageRemindersActivity.class).setup().get();
        activity.getBinding().toolbar.valueText.performClick();
        assertTrue(activity.isFinishing());
        assertNull(HomeRoutes.REMINDERS.get(box.id));
    }
}
