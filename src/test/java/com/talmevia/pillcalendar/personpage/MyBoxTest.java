/*
 * Robolectric tests for the My boxes screen over Bluetooth. setUp grants the Bluetooth and
 * location permissions, signs in a fresh account and posts two boxes straight to the backend over
 * HTTP. It then starts listening for boxes. The tests open the screen, reload the list and use its
 * rows: they connect to a powered-on box, disconnect from the edit screen, open the edit screen
 * and start the search. tearDown destroys the screen, releases the box and clears the shared
 * device list, so no state carries into the next test.
 */
package com.talmevia.pillcalendar.personpage;

import static com.talmevia.pillcalendar.personpage.PersonPageTestSupport.signIn;
import static app.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.TestSupport;
import app.bluetooth.BluetoothUtil;
import app.bluetooth.PillBoxStandIn;
import app.common.util.ToastHolder;
import app.device.adapter.DeviceAdapter;
import backend.Backend;
import com.google.gson.JsonObject;
import com.talmevia.pillcalendar.R;
import com.talmevia.pillcalendar.personpage.activity.MyBoxActivity;
import com.talmevia.pillcalendar.personpage.activity.PillBoxEditActivity;
import com.talmevia.pillcalendar.personpage.activity.SearchDeviceActivity;
import com.talmevia.pillcalendar.publicplace.PublicHolder;
import com.talmevia.pillcalendar.repository.SPRepository;
import java.io.IOException;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MyBoxTest {
    /**
     * The address of the Bedroom box, the one the tests power on and connect to. The Office box
     * uses another address and is never powered on.
     */
    private static final String MAC = "00:11:22:33:44:88";
    private Application app;
    private Backend backend;
    /**
     * Null in tests that never create a box; tearDown passes it to releaseBox either way.
     */
    private PillBoxStandIn box;
    private ActivityController<MyBoxActivity> controller;

    @Before
    public void setUp() throws IOException {
        app = RuntimeEnvironment.getApplication();
        // Granted on the application before any screen is built, so the permission checks the
        // screens make pass.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        backend = Backend.start();
        // nanoTime makes the address unique on each run, so every test gets its own account
        // holding only the two boxes below.
        signIn(backend, System.nanoTime() + "@example.com", "Max");
        OkHttpClient http = new OkHttpClient();
        String[][] boxes = {{"Bedroom", MAC}, {"Office", "00:11:22:33:44:99"}};
        for (String[] b : boxes) {
            JsonObject body = new JsonObject();
            body.addProperty("boxName", b[0]);
            body.addProperty("macAddress", b[1]);
            body.addProperty("deviceId", "SN-" + b[0]);
            body.addProperty("photo", "");
            // The boxes are added through the HTTP API with the signed-in token rather than
            // through the UI. Each response is closed and its status is not checked.
            http.newCall(new Request.Builder().url(backend.baseUrl() + "acme/acmeUserBox/add")
                    .header("Authorization", "Bearer " + SPRepository.INSTANCE.getToken())
                    .post(RequestBody.create(body.toString(), MediaType.get("application/json"))).build()).execute().close();
        }
        TestSupport.listenForBoxes(app);
    }

    @After
    public void tearDown() throws IOException {
        // Runs the rest of the lifecycle in order; the controller is null when a test never opened
        // the screen.
        if (controller != null) controller.pause().stop().destroy();
        TestSupport.releaseBox(app, box);
        // The device list lives in a singleton, so without clearing it, entries from this test
        // would show up in the next.
        PublicHolder.INSTANCE.getDeviceListLiveData().clear();
    }

    /** Opens My boxes and reloads the list with the top-right icon. */
    private MyBoxActivity openWithList() {
        controller = Robolectric.buildActivity(MyBoxActivity.class).setup();
        MyBoxActivity activity = controller.get();
        // The right icon triggers the reload, and the wait holds until both posted boxes are in
        // the adapter.
        activity.getBinding().rightIcon.performClick();
        waitFor(() -> activity.getDeviceAdapter().getItemCount() == 2);
        RecyclerView list = activity.getBinding().recyclerView;
        // The exact full-screen size makes layout bind holders for positions 0 and 1, which row()
        // looks up.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return activity;
    }

    /**
     * Returns null for a position that has not been laid out, which is why every caller opens the
     * screen through openWithList first.
     */
    private static DeviceAdapter.DeviceViewHolder row(MyBoxActivity activity, int position) {
        return (DeviceAdapter.DeviceViewHolder) activity.getBinding().recyclerView.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void myBoxesListsTheBoxesAndConnectsOne() throws Exception {
        // The box uses the Bedroom address, so row 0 is the row it answers.
        box = new PillBoxStandIn(app, BluetoothUtil.INSTANCE.getBlueAdapter(), MAC, "A-1281", "ABA1281000888", new byte[]{1, 0, 9});
        box.powerOn();
        MyBoxActivity activity = openWithList();
        assertEquals("Bedroom", row(activity, 0).getBinding().tvDeviceName.getText().toString());
        assertEquals(MAC, row(activity, 0).getBinding().tvModelNum.getText().toString());
        // Before connecting, row 0 shows link_faild and a visible connect button.
        assertEquals(activity.getString(R.string.link_faild), row(activity, 0).getBinding().tvConnectState.getText().toString());
        assertEquals(View.VISIBLE, row(activity, 0).getBinding().btnConn.getVisibility());

        row(activity, 0).getBinding().btnConn.performClick();
        // The shared current box manager is set first; the row text changes once the connection
        // completes, so the two conditions are waited on in turn.
        waitFor(() -> PublicHolder.INSTANCE.getNowBoxManager() != null);
        waitFor(() -> activity.getString(R.string.connected_message)
                .equals(row(activity, 0).getBinding().tvConnectState.getText().toString()));
        // Once connected, the connect button is hidden.
        assertEquals(View.GONE, row(activity, 0).getBinding().btnConn.getVisibility());
    }

    @Test
    public void disconnectOnTheEditScreenDropsTheLinkAndTheRowShowsNotConnected() throws Exception {
        box = new PillBoxStandIn(app, BluetoothUtil.INSTANCE.getBlueAdapter(), MAC, "A-1281", "ABA1281000888", new byte[]{1, 0, 9});
        box.powerOn();
        // Clears any earlier toast, so the toast text read at the end comes from this disconnect.
        ToastHolder.INSTANCE.setToast(null);
        ToastHolder.INSTANCE.setTextView(null);
        MyBoxActivity activity = openWithList();
        row(activity, 0).getBinding().btnConn.performClick();
        waitFor(() -> activity.getString(R.string.connected_message)
                .equals(row(activity, 0).getBinding().tvConnectState.getText().toString()));
        row(activity, 0).itemView.performClick();
        // The row tap started PillBoxEditActivity, and building it from that intent gives it the
        // same extras.
        ActivityController<PillBoxEditActivity> edit = Robolectric.buildActivity(PillBoxEditActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup();
        edit.get().getBinding().tvDisconnect.performClick();
        // The disconnect click finishes the edit screen, which is then taken through the rest of
        // its lifecycle.
        assertTrue(edit.get().isFinishing());
        edit.pause().stop().destroy();

        // The disconnect clears the current box manager, and the row then goes back to link_faild.
        waitFor(() -> PublicHolder.INSTANCE.getNowBoxManager() == null);
        waitFor(() -> activity.getString(R.string.link_faild)
                .equals(row(activity, 0).getBinding().tvConnectState.getText().toString()));
        // The toast joins the fourth constructor argument of the box, a space and the disconnected
        // string.
        assertEquals("A-1281 " + activity.getString(R.string.disconnected), ToastHolder.INSTANCE.getTextView().getText().toString());
    }

    @Test
    public void aBoxRowOpensItsEditScreen() {
        MyBoxActivity activity = openWithList();
        row(activity, 1).itemView.performClick();
        // The row tap stores its position in PublicHolder as well as starting the edit screen.
        assertEquals(1, PublicHolder.INSTANCE.getSelectDeviceIndex());
        assertEquals(PillBoxEditActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void searchAsksForLocationThenOpensTheSearch() {
        MyBoxActivity activity = openWithList();
        activity.getBinding().frameLayout.performClick();
        // The search starts only after an asynchronous step, so peekNextStartedActivity is polled
        // without removing the intent, and the intent is then popped for the check.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(SearchDeviceActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
