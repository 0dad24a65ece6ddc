package com.talmevia.pillcalendar.homepage.activity;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;
import android.widget.TextView;
import app.TestSupport;
import app.bluetooth.BluetoothUtil;
import app.bluetooth.PillBoxStandIn;
import backend.Backend;
import backend.BoxRoutes;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talmevia.pillcalendar.R;
import com.talmevia.pillcalendar.model.TimeSetupModel;
import com.talmevia.pillcalendar.model.entry.DeviceEntity;
import com.talmevia.pillcalendar.publicplace.PublicHolder;
import com.talmevia.pillcalendar.repository.SPRepository;
import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The shared set-up of the reminder screen tests: a signed-in user with one box on the backend replacement and the pill-box stand-in. */
@RunWith(RobolectricTestRunner.class)
public abstract class RemindersTestBase {
    static final String MAC = "00:11:22:33:44:66";

    protected Application app;
    protected Backend backend;
    protected String token;
    protected BoxRoutes.Box box;
    protected PillBoxStandIn pillBox;

    @Before
    public void setUp() throws Exception {
        app = org.robolectric.RuntimeEnvironment.getApplication();
        // The permissions are granted on the Robolectric shadow before any screen starts, so the
        // screens see them as held.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_CALENDAR,
                Manifest.permission.WRITE_CALENDAR, Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        backend = Backend.start();
        // The random id and email keep each test's account apart from the accounts of other tests.
        Backend.Account account = new Backend.Account(UUID.randomUUID().toString(),
                "r" + UUID.randomUUID() + "@mail.test", "Ann", "secret1", false);
        backend.accounts.put(account.email, account);
        token = backend.issueToken(account);
        // The app sends its requests with this token, and call sends the same token, so both act
        // as one user.
        SPRepository.INSTANCE.setToken(token);
        JsonObject added = new JsonObject();
        added.addProperty("boxName", "Kitchen box");
        added.addProperty("macAddress", MAC);
        // The box is created through the backend route. The line after it reads the box back, and
        // get(0) relies on this account having exactly this one box.
        call("POST", "acme/acmeUserBox/add", added.toString());
        box = BoxRoutes.boxesOf(account.userId).get(0);
        // PublicHolder is a singleton that lives across tests, so its device list is emptied
        // before the one entry is added; Long.parseLong needs box.id to be numeric.
        PublicHolder.INSTANCE.getDeviceListLiveData().clear();
        PublicHolder.INSTANCE.getDeviceListLiveData().addAll(Collections.singletonList(
                new DeviceEntity("A-1281", "", "", box.boxName, MAC, Long.parseLong(box.id))));
        // The time list is emptied, and index 0 selects the only device in the list.
        PublicHolder.INSTANCE.getTimeSetupModelListLiveData().clear();
        PublicHolder.INSTANCE.setSelectDeviceIndex(0);
        TestSupport.listenForBoxes(app);
        // Version notification is off here; the firmware test turns it on so that a version report
        // opens the update screen.
        BluetoothUtil.INSTANCE.setVersionNotify(false);
        pillBox = new PillBoxStandIn(app, BluetoothUtil.INSTANCE.getBlueAdapter(), MAC, "A-1281", "ABA1281000777",
                new byte[] {1, 0, 4});
        pillBox.powerOn();
    }

    /**
     * Holds every screen that start opened during one test, in opening order.
     */
    private final java.util.List<org.robolectric.android.controller.ActivityController<?>> started = new java.util.ArrayList<>();

    /** Starts the screen; it is destroyed after the test (screens listen to the Bluetooth layer until then). */
    protected <T extends android.app.Activity> T start(Class<T> screen, android.content.Intent intent) {
        org.robolectric.android.controller.ActivityController<T> controller =
                org.robolectric.Robolectric.buildActivity(screen, intent).setup();
        started.add(controller);
        return controller.get();
    }

    @After
    public void tearDown() throws Exception {
        // Each screen is taken through pause, stop and destroy before the box is released, because
        // a screen listens to the Bluetooth layer until it is destroyed.
        for (org.robolectric.android.controller.ActivityController<?> controller : started) controller.pause().stop().destroy();
        TestSupport.releaseBox(app, pillBox);
    }

    /** Runs the main looper until the condition holds (the link and the HTTP answer run on other threads). */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The deadline is ten seconds of wall-clock time, because the threads being waited on run
        // in real time.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            // idleFor moves the paused main looper's clock forward and runs the tasks that fall
            // due. The sleep gives the other threads real time to post their results.
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        // A last idle runs anything that the change which met the condition posted to the main
        // looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(millis, TimeUnit.MILLISECONDS);
    }

    /** A request to the backend replacement as the signed-in user. */
    protected JsonObject call(String method, String path, String json) throws IOException {
        // A null json sends no body, as a GET needs; any other json is sent as application/json.
        Request request = new Request.Builder().url(backend.baseUrl() + path)
                .header("Authorization", "Bearer " + token)
                .method(method, json == null ? null : RequestBody.create(json, MediaType.get("application/json")))
                .build();
        // The response is closed by the try block. A body that is not a JSON object makes
        // getAsJsonObject throw.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    /** The reminders the backend holds for the box. */
    protected JsonArray remindersOnBackend() throws IOException {
        // Reads data.reminders from the backend's answer for this box's id.
        return call("GET", "acme/acmeUserBox/getReminder?id=" + box.id, null)
                .getAsJsonObject("data").getAsJsonArray("reminders");
    }

    /** Stores reminders for the box on the backend, each given as "HH:mm pill name" (one pill, switched on). */
    protected void storeReminders(String... reminders) throws IOException {
        JsonArray list = new JsonArray();
        for (String reminder : reminders) {
            JsonObject pill = new JsonObject();
            // Each entry needs a five-character time and one space before the name. For example,
            // "08:30 Aspirin" gives the name "Aspirin" here and the alarm "08:30" below.
            pill.addProperty("name", reminder.substring(6));
            pill.addProperty("num", 1);
            pill.addProperty("photo", "");
            JsonArray medicines = new JsonArray();
            medicines.add(pill);
            JsonObject bean = new JsonObject();
            bean.addProperty("alarmClock", reminder.substring(0, 5));
            bean.addProperty("boxId", Long.parseLong(box.id));
            bean.addProperty("status", 0);
            bean.addProperty("name", "");
            bean.add("medicines", medicines);
            list.add(bean);
        }
        // A repeat object with empty values goes with every sync.
        JsonObject repeat = new JsonObject();
        repeat.addProperty("boxId", Long.parseLong(box.id));
        repeat.addProperty("content", "");
        repeat.addProperty("repeatType", 0);
        repeat.addProperty("value", "");
        repeat.add("valueArray", new JsonArray());
        JsonObject body = new JsonObject();
        body.addProperty("boxId", Long.parseLong(box.id));
        body.add("reminders", list);
        body.add("repeat", repeat);
        call("POST", "acme/acmeUserBox/syncReminder", body.toString());
    }

    /** The text of the app's toast (its own view). */
    protected static String toastText() {
        // The toast uses its own layout, so its text is read from R.id.toastText. This fails if no
        // toast has been shown.
        TextView text = ShadowToast.getLatestToast().getView().findViewById(R.id.toastText);
        return text.getText().toString();
    }

    protected void connectBox() throws InterruptedException {
        BluetoothUtil.INSTANCE.connect(MAC);
        // The link counts as done once the holder has a box manager.
        waitFor(() -> PublicHolder.INSTANCE.getNowBoxManager() != null);
    }

    protected static List<TimeSetupModel> times() {
        return PublicHolder.INSTANCE.getTimeSetupModelListLiveData().getItems();
    }

}
