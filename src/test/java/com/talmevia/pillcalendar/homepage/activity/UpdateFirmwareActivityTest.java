package com.talmevia.pillcalendar.homepage.activity;

import static app.TestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import app.TestSupport;
import app.bluetooth.BluetoothUtil;
import app.bluetooth.PillBoxStandIn;
import app.box.BoxManager;
import backend.Backend;
import backend.FirmwareRoutes;
import app.common.util.ToastHolder;
import com.talmevia.pillcalendar.publicplace.PublicHolder;
import com.talmevia.pillcalendar.repository.SPRepository;
import java.util.UUID;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The firmware update screen: version check, download, the update frames and their answers. */
@RunWith(RobolectricTestRunner.class)
public class UpdateFirmwareActivityTest {
    /**
     * This address must match what connect targets in openFromVersionReport.
     */
    private static final String MAC = "00:11:22:33:44:66";

    private Application app;
    private Backend backend;
    private PillBoxStandIn box;
    /**
     * This stays null until openFromVersionReport builds the screen, so teardown checks it first.
     */
    private ActivityController<UpdateFirmwareActivity> controller;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.POST_NOTIFICATIONS);
        backend = Backend.start();
        Backend.Account account = new Backend.Account(UUID.randomUUID().toString(),
                UUID.randomUUID() + "@example.com", "Ann", "pw123456", false);
        backend.accounts.put(account.email, account);
        // The token is issued for this account only; one test replaces it with an unknown token.
        SPRepository.INSTANCE.setToken(backend.issueToken(account));
        TestSupport.listenForBoxes(app);
    }

    @After
    public void tearDown() throws Exception {
        if (controller != null) controller.pause().stop().destroy();
        TestSupport.releaseBox(app, box);
        // BluetoothUtil is a singleton, so this value is reset for tests that run later.
        BluetoothUtil.INSTANCE.setFirmwareUpdate(null);
    }

    /** Links a box that runs the given firmware; its version report opens the update screen. */
    private UpdateFirmwareActivity openFromVersionReport(byte... version) throws Exception {
        box = new PillBoxStandIn(app, BluetoothUtil.INSTANCE.getBlueAdapter(), MAC, "A-1281", "ABA1281000999", version);
        box.powerOn();
        BluetoothUtil.INSTANCE.connect(MAC);
        waitFor(() -> PublicHolder.INSTANCE.getNowBoxManager() != null);
        BoxManager manager = PublicHolder.INSTANCE.getNowBoxManager();
        // Notification is turned on after the link, so only the query below produces the report
        // that opens the screen.
        BluetoothUtil.INSTANCE.setVersionNotify(true);
        // runBlocking calls the suspending query from Java and waits until it returns.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> manager.queryFirmwareVersion(c));
        // peekNextStartedActivity leaves the intent in place, and getNextStartedActivity then
        // takes it.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(UpdateFirmwareActivity.class.getName(), intent.getComponent().getClassName());
        // The screen is built from the recorded intent, so it gets the extras that the version
        // report put there.
        controller = Robolectric.buildActivity(UpdateFirmwareActivity.class, intent).setup();
        return controller.get();
    }

    private static String toast() {
        return ToastHolder.INSTANCE.getTextView().getText().toString();
    }

    private boolean firmwareStartSent() {
        return box.frames.stream().anyMatch(f -> f[3] == 0x1F && f[5] == 0x14);
    }

    @Test
    public void newerFirmwareIsDownloadedAndSentToTheBox() throws Exception {
        // A box reporting 1, 0, 9 is offered the update. The next test uses 1, 0, 10 and the
        // screen closes without a download.
        UpdateFirmwareActivity activity = openFromVersionReport((byte) 1, (byte) 0, (byte) 9);
        waitFor(() -> activity.getBinding().shadowLayout.getVisibility() == View.VISIBLE);
        assertEquals("Update", ((TextView) activity.getBinding().btnUpdate).getText().toString());

        activity.getBinding().btnUpdate.performClick();
        // Both conditions must hold: the box confirmed the image and the screen is closing.
        waitFor(() -> Boolean.TRUE.equals(box.firmwareConfirmed) && activity.isFinishing());

        // The image the box received must equal the one in the record at index 1.
        FirmwareRoutes.Record latest = FirmwareRoutes.RECORDS.get(1);
        assertArrayEquals(latest.image, box.firmwareImage);
        assertEquals("Firmware updated", toast());
    }

    @Test
    public void boxOnLatestFirmwareClosesTheScreenWithoutDownload() throws Exception {
        // The request count is taken before the screen opens, so only this test's requests are
        // searched for the download path.
        int before = backend.requests.size();
        UpdateFirmwareActivity activity = openFromVersionReport((byte) 1, (byte) 0, (byte) 10);
        waitFor(activity::isFinishing);

        assertEquals(View.GONE, activity.getBinding().shadowLayout.getVisibility());
        assertFalse(backend.requests.subList(before, backend.requests.size()).stream()
                .anyMatch(r -> r.contains("baseFirmwareVersion/file")));
    }

    @Test
    public void failedDownloadClosesTheScreenAndSendsNothing() throws Exception {
        FirmwareRoutes.Record latest = FirmwareRoutes.RECORDS.get(1);
        byte[] image = latest.image;
        // RECORDS is static, so the removed image is put back in finally, even when an assertion
        // fails.
        latest.image = null;
        try {
            UpdateFirmwareActivity activity = openFromVersionReport((byte) 1, (byte) 0, (byte) 9);
            waitFor(() -> activity.getBinding().shadowLayout.getVisibility() == View.VISIBLE);
            activity.getBinding().btnUpdate.performClick();
            waitFor(activity::isFinishing);

            // After a failed download no start frame was sent, and the box never answered, so
            // firmwareConfirmed is still null.
            assertFalse(firmwareStartSent());
            assertNull(box.firmwareConfirmed);
        } finally {
            latest.image = image;
        }
    }

    @Test
    public void boxReportingAnotherChecksumFailsTheUpdate() throws Exception {
        UpdateFirmwareActivity activity = openFromVersionReport((byte) 1, (byte) 0, (byte) 9);
        waitFor(() -> activity.getBinding().shadowLayout.getVisibility() == View.VISIBLE);
        activity.getBinding().btnUpdate.performClick();
        // The reply is sent only after the start frame, so the screen is already waiting for an
        // answer.
        waitFor(this::firmwareStartSent);
        // The box reports a checksum that is not the image's.
        box.send(new byte[] {36, 26, 10, 1, 2, 3, 4});
        waitFor(() -> Boolean.FALSE.equals(box.firmwareConfirmed) && activity.isFinishing());

        assertEquals("Firmware update failed", toast());
    }

    @Test
    public void failedVersionCheckClosesTheScreenWithFailure() throws Exception {
        // The backend never issued this token, so the version check request fails.
        SPRepository.INSTANCE.setToken("expired");
        UpdateFirmwareActivity activity = openFromVersionReport((byte) 1, (byte) 0, (byte) 9);
        waitFor(activity::isFinishing);

        // After the failure the view model's updating value has gone back to false.
        assertEquals(Boolean.FALSE, activity.getViewModel().getUpdating().getValue());
        assertEquals("Firmware update failed", toast());
    }
}
