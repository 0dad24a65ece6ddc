/*
 * Tests the download layer against local HTTP servers under Robolectric: saving a file, reporting
 * it, notifying and opening it, failing on a 404, stopping a queue, and pausing during a stalled
 * read. setUp starts the backend, points DownloadManager's static notification sender and
 * downloader at a fresh DownloadViewModel and registers recording listeners; tearDown removes
 * those listeners from the DownloadManager singleton. Downloads finish on other threads, so each
 * test waits with await before it asserts.
 */
package app.downloader;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import org.robolectric.RuntimeEnvironment;
import app.downloader.notification.NotificationSender;
import app.downloader.repository.TaskInfo;
import app.downloader.service.DownloadViewModel;
import backend.Backend;
import backend.FirmwareRoutes;
import com.sun.net.httpserver.HttpServer;
import com.alnora.awesomedownloader.receiver.OpenFileReceiver;
import com.alnora.awesomedownloader.receiver.StopReceiver;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipInputStream;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class DownloaderTest {
    private Application app;
    private DownloadViewModel downloader;
    private final List<String[]> finished = new ArrayList<>();
    private final List<Exception> errors = new ArrayList<>();
    /**
     * Records the folder and the file name that DownloadManager reports once a download finishes.
     */
    private final Function2<String, String, Unit> onFinished = (path, name) -> {
        finished.add(new String[]{path, name});
        return Unit.INSTANCE;
    };
    private final Function1<Exception, Unit> onError = e -> {
        errors.add(e);
        return Unit.INSTANCE;
    };

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        Backend.start();
        // Both fields are static on DownloadManager, so each test replaces them with objects built
        // for this test's application.
        DownloadManager.notificationSender = new NotificationSender(app);
        downloader = new DownloadViewModel(app);
        DownloadManager.realDownloader = downloader;
        DownloadManager.INSTANCE.getMessageListeners().add(onFinished);
        DownloadManager.INSTANCE.getErrorListeners().add(onError);
    }

    @After
    public void tearDown() {
        // Removes only this test's listeners; without this they would still record results from
        // later tests.
        DownloadManager.INSTANCE.getMessageListeners().remove(onFinished);
        DownloadManager.INSTANCE.getErrorListeners().remove(onError);
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // At most 500 rounds of 10 ms, roughly five seconds, and then it returns without failing,
        // so a timeout shows up as the assertion that follows failing.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String firmwareUrl(String id) {
        // The id picks the record the backend serves; "none" is used for a file it does not have.
        return Backend.start().baseUrl() + "base/baseFirmwareVersion/file?id=" + id;
    }

    @Test
    public void downloadSavesFileReportsFolderAndNameAndNotifiesOpenFile() throws Exception {
        File dir = app.getExternalCacheDir();
        downloader.download(firmwareUrl("fw-2"), dir.getAbsolutePath(), "bin");
        await(() -> !finished.isEmpty());

        assertEquals(dir.getAbsolutePath(), finished.get(0)[0]);
        assertEquals("bin", finished.get(0)[1]);
        // The saved file is a zip whose entry holds the image of the second backend record, the
        // one served for "fw-2".
        try (ZipInputStream zip = new ZipInputStream(Files.newInputStream(new File(dir, "bin").toPath()))) {
            assertEquals("daviky-1.0.10.bin", zip.getNextEntry().getName());
            assertArrayEquals(FirmwareRoutes.RECORDS.get(1).image, zip.readAllBytes());
        }
        ShadowNotificationManager notifications =
                shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        Notification done = notifications.getAllNotifications().get(0);
        assertEquals("Download finished", done.extras.getString(Notification.EXTRA_TITLE));

        // Tapping the notification opens the downloaded file.
        Intent open = shadowOf(done.contentIntent).getSavedIntent();
        new OpenFileReceiver().onReceive(app, open);
        Intent view = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("content", view.getData().getScheme());
        // The viewer needs read permission on the content URI, since it reads the file through the
        // content resolver.
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        try (InputStream in = app.getContentResolver().openInputStream(view.getData())) {
            assertArrayEquals(Files.readAllBytes(new File(dir, "bin").toPath()), in.readAllBytes());
        }
    }

    @Test
    public void downloadOfMissingFileReportsErrorAndMarksTaskFailed() throws Exception {
        downloader.download(firmwareUrl("none"), app.getCacheDir().getAbsolutePath(), "bin");
        // Taken before waiting, so the assertion below checks this task's status after the
        // failure.
        TaskInfo task = downloader.getCurrentTask();
        await(() -> !errors.isEmpty());

        assertTrue(errors.get(0).getMessage().contains("404"));
        assertEquals(TaskInfo.STATUS_FAILED, task.getStatus());
        assertTrue(finished.isEmpty());
    }

    @Test
    public void stopActionPausesRunningDownloadAndEmptiesQueue() throws Exception {
        // Loopback socket with a backlog of one that never accepts, so the first download stays
        // stuck while the second waits in the queue.
        try (ServerSocket silent = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            String dir = app.getCacheDir().getAbsolutePath();
            downloader.download("http://127.0.0.1:" + silent.getLocalPort() + "/slow", dir, "a");
            downloader.download(firmwareUrl("fw-1"), dir, "b");
            assertEquals(1, downloader.getQueue().size());

            app.sendBroadcast(new Intent(app, StopReceiver.class));
            shadowOf(Looper.getMainLooper()).idle();

            assertEquals(0, downloader.getQueue().size());
            // The status code left after the stop, with the current task still set even though the
            // queue is empty.
            assertEquals(2, downloader.getStatusHolder().getStatus());
            assertNotNull(downloader.getCurrentTask());
        }
    }

    @Test
    public void pauseAndQuickResumeDuringStalledReadSavesFileOnce() throws Exception {
        byte[] body = new byte[20000];
        // Each byte is its index modulo 256, so a misplaced or repeated chunk would change the
        // file.
        for (int i = 0; i < body.length; i++) body[i] = (byte) i;
        CountDownLatch release = new CountDownLatch(1);
        // Each answer sends half of the file, then the rest once the test lets it go on.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/fw", exchange -> {
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                // Sends the first 10000 of 20000 bytes, then blocks on the latch until the test
                // lets the rest go.
                out.write(body, 0, body.length / 2);
                out.flush();
                release.await();
                out.write(body, body.length / 2, body.length - body.length / 2);
            } catch (InterruptedException e) {
                throw new IOException(e);
            }
        });
        server.start();
        File dir = app.getCacheDir();
        downloader.download("http://127.0.0.1:" + server.getAddress().getPort() + "/fw", dir.getAbsolutePath(), "fw");
        TaskInfo task = downloader.getCurrentTask();
        // Waits until some bytes have arrived, so the pause and resume below happen while the read
        // is stalled.
        await(() -> task.getDownloadedBytes() > 0);

        downloader.pauseAll();
        downloader.resumeAll();
        release.countDown();
        // The scope's Job has one child per running download coroutine; having no children left
        // means every download has ended.
        Job jobs = downloader.getScope().getCoroutineContext().get(Job.Key);
        await(() -> !finished.isEmpty() && !jobs.getChildren().iterator().hasNext());
        server.stop(0);

        // Exactly one finish, and a file identical to the body, after the pause and resume.
        assertEquals(1, finished.size());
        assertArrayEquals(body, Files.readAllBytes(new File(dir, "fw").toPath()));
    }
}
