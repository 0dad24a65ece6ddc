/*
 * Exercises the pill-box editing screen for a signed-in user whose boxes are registered on the
 * backend replacement, with a PillBoxStandIn connected in one test. setUp grants the Bluetooth and
 * location permissions, signs in a fresh address, records the user id the backend gave it and
 * registers the Bluetooth receiver. tearDown destroys the screen, drops any box link, unregisters
 * the receiver and empties the shared device list, which would otherwise carry boxes into the next
 * test. addBoxes must run before open, because the screen is built from the shared device list and
 * selected index. Results are read from the backend's stored boxes through BoxRoutes and its
 * uploads through PersonRoutes.
 */
package com.talmevia.pillcalendar.personpage;

import static com.talmevia.pillcalendar.personpage.PersonPageTestSupport.signIn;
import static app.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.TestSupport;
import app.bluetooth.BluetoothUtil;
import app.bluetooth.PillBoxStandIn;
import backend.Backend;
import backend.BoxRoutes;
import backend.PersonRoutes;
import com.google.gson.JsonObject;
import com.talmevia.pillcalendar.R;
import com.talmevia.pillcalendar.model.entry.DeviceEntity;
import com.talmevia.pillcalendar.personpage.activity.PillBoxEditActivity;
import com.talmevia.pillcalendar.publicplace.PublicHolder;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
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
public class PillBoxEditTest {
    private static final String MAC = "00:11:22:33:44:77";
    private Application app;
    private Backend backend;
    /**
     * The account id the backend assigned; BoxRoutes.boxesOf takes it to read this user's boxes.
     */
    private String userId;
    /**
     * Stays null in tests that link no box; releaseBox checks for null before dropping a link.
     */
    private PillBoxStandIn box;
    private ActivityController<PillBoxEditActivity> controller;

    @Before
    public void setUp() throws IOException {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.ACCESS_FINE_LOCATION);
        backend = Backend.start();
        // nanoTime gives each test its own address, so a registration never meets an account left
        // by an earlier test.
        String email = System.nanoTime() + "@example.com";
        signIn(backend, email, "Eve");
        userId = backend.accounts.get(email).userId;
        TestSupport.listenForBoxes(app);
    }

    @After
    public void tearDown() throws IOException {
        // controller is null when a test never opened the screen.
        if (controller != null) controller.pause().stop().destroy();
        TestSupport.releaseBox(app, box);
        // The device list is held by a singleton that outlives the test.
        PublicHolder.INSTANCE.getDeviceListLiveData().clear();
    }

    /** Registers a box on the backend and puts the user's boxes in the list, as My boxes does. */
    private void addBoxes(String... names) throws IOException {
        OkHttpClient http = new OkHttpClient();
        for (int i = 0; i < names.length; i++) {
            JsonObject body = new JsonObject();
            body.addProperty("boxName", names[i]);
            // Every box after the first is stored with an empty address.
            body.addProperty("macAddress", i == 0 ? MAC : "");
            body.addProperty("deviceId", "SN-" + i);
            // The Authorization header carries the token signIn stored, which ties each box to
            // this user.
            Request request = new Request.Builder().url(backend.baseUrl() + "acme/acmeUserBox/add")
                    .header("Authorization", "Bearer " + com.talmevia.pillcalendar.repository.SPRepository.INSTANCE.getToken())
                    .post(RequestBody.create(body.toString(), MediaType.get("application/json"))).build();
            // The reply body is not read; close only releases the response.
            http.newCall(request).execute().close();
        }
        // The boxes are read back as the backend stored them, so each DeviceEntity carries the
        // backend's id parsed to a long, and a null photo or address becomes an empty string.
        for (BoxRoutes.Box b : BoxRoutes.boxesOf(userId)) {
            PublicHolder.INSTANCE.getDeviceListLiveData().getItems().add(new DeviceEntity(b.deviceId, "",
                    b.photo == null ? "" : b.photo, b.boxName, b.macAddress == null ? "" : b.macAddress, Long.parseLong(b.id)));
        }
        // Index 0 is the first box added, the one carrying MAC.
        PublicHolder.INSTANCE.setSelectDeviceIndex(0);
    }

    private PillBoxEditActivity open() {
        controller = Robolectric.buildActivity(PillBoxEditActivity.class).setup();
        return controller.get();
    }

    /**
     * Measuring and laying the list out makes it create row holders; without it
     * findViewHolderForAdapterPosition would find no holder to click.
     */
    private static void clickRow(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 800, 1200);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void connectedBoxShowsItsRingtoneAndTakesANewNameAndRingtone() throws Exception {
        addBoxes("Bedroom");
        box = new PillBoxStandIn(app, BluetoothUtil.INSTANCE.getBlueAdapter(), MAC, "A-1281", "ABA1281000777", new byte[]{1, 0, 9});
        box.powerOn();
        BluetoothUtil.INSTANCE.connect(MAC);
        // The screen is opened only once the Bluetooth layer holds a box manager, so it finds the
        // box already linked when it starts.
        waitFor(() -> PublicHolder.INSTANCE.getNowBoxManager() != null);
        PillBoxEditActivity activity = open();
        // The screen asks the box for its ringtone and volume (A, volume 2 on a new box).
        waitFor(() -> activity.getBinding().clRingtone.getVisibility() == View.VISIBLE);
        assertEquals(activity.getString(R.string.bank_name) + " A", activity.getBinding().typeText.getText().toString());
        assertEquals(activity.getString(R.string.medication_date), activity.getBinding().ringtoneText.getText().toString());

        // The view named email holds the box name on this screen; clicking it opens the rename
        // helper with the current name filled in.
        activity.getBinding().email.performClick();
        assertEquals("Bedroom", activity.getHelper().getBinding().etName.getText().toString());
        activity.getHelper().getBinding().etName.setText("Kitchen");
        activity.getHelper().getBinding().tvDone.performClick();
        // The backend rename is awaited first, then the label, which updates after the answer
        // comes back.
        waitFor(() -> "Kitchen".equals(BoxRoutes.boxesOf(userId).get(0).boxName));
        waitFor(() -> "Kitchen".equals(activity.getBinding().email.getText().toString()));

        activity.getBinding().clRingtone.performClick();
        assertTrue(activity.getAbcDialog().isShowing());
        // Row 2 is the third entry and the box is then expected to hold ringtone 3, so rows count
        // from 0 while the box's ringtone numbers count from 1.
        clickRow(activity.getAbcDialog().findViewById(R.id.person_list), 2);
        activity.getAbcDialog().findViewById(R.id.switch_type_done).performClick();
        waitFor(() -> box.ringtone == 3);
        // The volume the new box started with is sent back unchanged alongside the new ringtone.
        assertEquals(2, box.volume);
    }

    @Test
    public void newPhotoIsUploadedAndSavedOnTheBox() throws Exception {
        addBoxes("Bedroom");
        PillBoxEditActivity activity = open();
        // The view named address opens the dialog that offers the album.
        activity.getBinding().address.performClick();
        assertTrue(activity.getRingtoneDialog().isShowing());
        activity.getRingtoneDialog().findViewById(R.id.tv_selected_album).performClick();
        // The album hands back its pick; the crop screen hands back the square picture.
        Intent album = shadowOf(activity).getNextStartedActivityForResult().intent;
        // Three bytes rather than a real picture; the upload is later checked to be exactly three
        // bytes long, so the file must reach the backend unchanged.
        File picture = new File(app.getFilesDir(), "box.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{1, 2, 3});
        }
        java.util.ArrayList<String> picked = new java.util.ArrayList<>();
        picked.add(picture.getPath());
        // The album result hands its picks over as the selectedList extra, which makes the screen
        // start the crop screen next.
        shadowOf(activity).receiveResult(album, Activity.RESULT_OK, new Intent().putStringArrayListExtra("selectedList", picked));
        Intent crop = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The crop result names the file to upload through key_image_path.
        shadowOf(activity).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("key_image_path", picture.getPath()));

        // The photo address appears on the box only after the upload and the box update have both
        // answered; that address then keys the upload map.
        waitFor(() -> BoxRoutes.boxesOf(userId).get(0).photo != null && !BoxRoutes.boxesOf(userId).get(0).photo.isEmpty());
        String url = BoxRoutes.boxesOf(userId).get(0).photo;
        assertEquals(3, PersonRoutes.uploads.get(url).length);
        // Saving the photo updates the existing box instead of adding another.
        assertEquals(1, BoxRoutes.boxesOf(userId).size());
    }

    @Test
    public void deletingTheBoxRemovesItFromTheBackend() throws Exception {
        addBoxes("Bedroom", "Office");
        PillBoxEditActivity activity = open();
        // The view named website is the delete control on this screen and is visible with two
        // boxes registered.
        assertEquals(View.VISIBLE, activity.getBinding().website.getVisibility());
        activity.getBinding().website.performClick();
        // The screen finishes after the delete request is answered.
        waitFor(activity::isFinishing);
        List<BoxRoutes.Box> left = BoxRoutes.boxesOf(userId);
        assertEquals(1, left.size());
        assertEquals("Office", left.get(0).boxName);
        // The shared refresh flag is set to TRUE after a delete.
        assertEquals(Boolean.TRUE, PublicHolder.INSTANCE.getRefreshDeviceListLiveData().getValue());
    }
}
