/*
 * Drives the camera screen through the album picker under Robolectric with native graphics, so
 * saved and drawn pictures can be decoded and sampled. Before each test, setUp grants the photo
 * permissions and seeds the media store with one red picture. The feedback screen opens the album,
 * whose first row starts the camera for a result, and the test hands the camera's result back to
 * the album by hand. The helpers wait on the main looper for the album to load, the camera to open
 * and each shot to be saved and shown for review. A feedback screen opened by a test is destroyed
 * after that test.
 */
package com.landarix.photograph;

import static com.landarix.photograph.PhotoTestSupport.addPictures;
import static com.landarix.photograph.PhotoTestSupport.centreColour;
import static com.landarix.photograph.PhotoTestSupport.clickRow;
import static com.landarix.photograph.PhotoTestSupport.grantPhotoPermissions;
import static com.landarix.photograph.PhotoTestSupport.nextStarted;
import static com.landarix.photograph.PhotoTestSupport.openFeedback;
import static com.landarix.photograph.PhotoTestSupport.waitFor;
import static com.landarix.photograph.PhotoTestSupport.writePicture;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;

import com.landarix.photograph.album.view.activity.AlbumActivity;
import com.landarix.photograph.camera.view.activity.DefaultCameraDataBindingActivity;
import com.photo.app.album.data.storage.StoragePaths;
import com.talmevia.pillcalendar.personpage.activity.FeedbackActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.util.Arrays;

import media.MediaStoreStandIn;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AlbumCameraTest {
    private String red;
    /**
     * Held so that closeFeedback can destroy the feedback screen a test opened; it stays null in
     * tests that open the camera directly.
     */
    private ActivityController<FeedbackActivity> feedback;

    @Before
    public void setUp() throws Exception {
        grantPhotoPermissions();
        // Registers the media store the album reads, then adds the red picture to it under DCIM as
        // image/png.
        MediaStoreStandIn mediaStore = MediaStoreStandIn.register();
        red = writePicture("DCIM", "red.png", Color.RED);
        mediaStore.addImage(red, "DCIM", "image/png", 100, 1);
    }

    @After
    public void closeFeedback() {
        if (feedback != null) {
            feedback.destroy();
        }
    }

    /**
     * Opens the feedback screen, taps its add tile and builds the album from the intent that
     * started. It then waits until the picture list has loaded, so row 0 exists to tap.
     */
    private AlbumActivity openFeedbackAlbum() throws Exception {
        feedback = openFeedback();
        AlbumActivity album = Robolectric.buildActivity(AlbumActivity.class, addPictures(feedback.get())).setup().get();
        waitFor(() -> album.pictureAdapter.getItemCount() > 0);
        return album;
    }

    /**
     * Builds the camera screen from the given intent and returns only once its camera view reports
     * the camera open; waitFor fails the test if that never happens.
     */
    private DefaultCameraDataBindingActivity openCamera(Intent intent) throws Exception {
        DefaultCameraDataBindingActivity camera = Robolectric.buildActivity(DefaultCameraDataBindingActivity.class, intent).setup().get();
        waitFor(() -> camera.getCameraView().isCameraOpened());
        return camera;
    }

    /**
     * Presses the shutter and waits for the shot to finish. The loading dialog must show at once.
     * Then a picture path different from the previous one must appear together with a visible
     * review panel. By then the dialog must be gone.
     */
    private void shoot(DefaultCameraDataBindingActivity camera) throws Exception {
        // Kept to tell the new shot's path from the one before, which on a first shot may still be
        // unset.
        String before = camera.picturePath;
        camera.binding.captureImage.setClickable(true);
        camera.binding.captureImage.performClick();
        assertTrue(camera.loadingDialog.isShowing());
        waitFor(() -> camera.picturePath != null && !camera.picturePath.equals(before) && camera.previewBinding != null
                && camera.previewBinding.getRoot().getVisibility() == View.VISIBLE);
        assertFalse(camera.loadingDialog.isShowing());
    }

    @Test
    public void takeAPhotoFromTheAlbumAndUseIt() throws Exception {
        AlbumActivity album = openFeedbackAlbum();
        // Row 0 is the camera tile, which starts the camera for a result with the capture
        // directory as its SaveDir extra.
        clickRow(album.binding.listView, 0);
        Intent cameraIntent = nextStarted(album);
        assertEquals(StoragePaths.CAPTURE_DIR, cameraIntent.getStringExtra("SaveDir"));
        DefaultCameraDataBindingActivity camera = openCamera(cameraIntent);

        // Flash and facing toggle; the shutter saves a picture and shows it for review (the front camera's is blue).
        camera.binding.flashImage.performClick();
        assertEquals(2, camera.getCameraView().getFlash());
        camera.binding.switchImage.performClick();
        assertEquals(1, camera.getCameraView().getFacing());
        shoot(camera);
        String first = camera.picturePath;
        assertTrue(first.startsWith(StoragePaths.CAPTURE_DIR));
        assertEquals(64, BitmapFactory.decodeFile(first).getWidth());
        int shown = centreColour(camera.previewBinding.iconView);
        // A tolerance rather than an exact colour: blue above 240 and red plus green under 16.
        // Pure blue (0, 0, 255) passes, and any clearly mixed colour fails.
        assertTrue(Color.blue(shown) > 240 && Color.red(shown) + Color.green(shown) < 16);

        // Retake hides the review; a second shot is used and goes back to the album's selection.
        camera.previewBinding.titleView.performClick();
        assertEquals(View.GONE, camera.previewBinding.getRoot().getVisibility());
        // A short pause separates the two shots, whose paths are asserted to differ just below.
        Thread.sleep(2);
        shoot(camera);
        assertNotEquals(first, camera.picturePath);
        // The subtitle view uses the reviewed shot, which finishes the camera with RESULT_OK.
        camera.previewBinding.subtitleView.performClick();
        assertTrue(camera.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(camera).getResultCode());
        // The result is delivered by hand, with the same intent the album started, so the album's
        // result handling runs.
        shadowOf(album).receiveResult(cameraIntent, Activity.RESULT_OK, shadowOf(camera).getResultIntent());
        // The camera's picture becomes the first selected path and the only item in the selection
        // strip.
        assertEquals(camera.picturePath, album.viewModel.selectedPaths.get(0));
        assertEquals(1, album.selectedAdapter.getItemCount());
    }

    @Test
    public void capturedPicturesShowAsTheCaptureAlbum() throws Exception {
        // Written straight into the capture directory and never added to the media store, yet the
        // album must still find it.
        String shot = writePicture(new File(StoragePaths.CAPTURE_DIR), "1.png", Color.WHITE);
        AlbumActivity album = openFeedbackAlbum();
        // The capture folder is listed as the last album, named Capture.
        assertEquals("Capture", album.viewModel.albums.get(album.viewModel.albums.size() - 1).name);
        assertEquals(shot, album.pictureAdapter.paths.get(0));
    }

    @Test
    public void closingTheCameraReturnsNoPicture() throws Exception {
        // A plain intent with no SaveDir extra, as when the camera is started on its own.
        DefaultCameraDataBindingActivity camera = openCamera(new Intent(RuntimeEnvironment.getApplication(), DefaultCameraDataBindingActivity.class));
        camera.binding.closeImage.performClick();
        assertTrue(camera.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(camera).getResultCode());
    }

    @Test
    public void withoutCameraPermissionTheCameraCloses() throws Exception {
        // With the camera permission denied, the screen requests it during setup instead of
        // opening the camera.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        DefaultCameraDataBindingActivity camera = Robolectric.buildActivity(DefaultCameraDataBindingActivity.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(camera).getLastRequestedPermission();
        // Every requested permission is answered as denied through the activity's own callback;
        // that makes it finish with the camera still closed.
        int[] denied = new int[request.requestedPermissions.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        camera.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied);
        assertTrue(camera.isFinishing());
        assertFalse(camera.getCameraView().isCameraOpened());
    }

    @Test
    public void captureBeforeTheCameraOpensShowsNoLoadingDialog() {
        // The camera opens only once the permission is granted; until then it stays closed.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        DefaultCameraDataBindingActivity camera = Robolectric.buildActivity(DefaultCameraDataBindingActivity.class).setup().get();
        assertFalse(camera.getCameraView().isCameraOpened());
        camera.binding.captureImage.performClick();
        // The loading dialog may never have been created, so null passes, as does a dialog that is
        // not showing.
        assertTrue(camera.loadingDialog == null || !camera.loadingDialog.isShowing());
    }
}
