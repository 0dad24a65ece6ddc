/*
 * Covers the album picker in its two uses. One is a single pick for the avatar from the
 * personal-information screen, which goes on to the crop screen and an upload. The other is a pick
 * of up to three pictures for the feedback screen, whose list starts with a camera tile. setUp
 * writes three one-colour pictures in two folders and adds them with last arguments 1, 3 and 2,
 * and the combined album lists them newest first as green, blue, red. Results travel by hand:
 * returnResult passes a finished activity's result code and intent to its caller, in the order the
 * screens would run.
 */
package com.landarix.photograph;

import static com.landarix.photograph.PhotoTestSupport.addPictures;
import static com.landarix.photograph.PhotoTestSupport.centreColour;
import static com.landarix.photograph.PhotoTestSupport.clickRow;
import static com.landarix.photograph.PhotoTestSupport.grantPhotoPermissions;
import static com.landarix.photograph.PhotoTestSupport.layout;
import static com.landarix.photograph.PhotoTestSupport.nextStarted;
import static com.landarix.photograph.PhotoTestSupport.openFeedback;
import static com.landarix.photograph.PhotoTestSupport.waitFor;
import static com.landarix.photograph.PhotoTestSupport.writePicture;
import static com.talmevia.pillcalendar.personpage.PersonPageTestSupport.signIn;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import app.common.util.ToastHolder;
import backend.Backend;
import backend.PersonRoutes;

import com.landarix.photograph.album.view.AlbumPictureCropActivity;
import com.landarix.photograph.album.view.activity.AlbumActivity;
import com.landarix.photograph.album.view.activity.PreviewDataBindingActivity;
import com.talmevia.pillcalendar.personpage.activity.FeedbackActivity;
import com.talmevia.pillcalendar.personpage.activity.PersonEditInformationActivity;

import org.junit.After;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;

import media.MediaStoreStandIn;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AlbumPickerTest {
    /**
     * Kept as a field because withoutPicturesTheEmptyImageShows deletes its rows before opening
     * the album.
     */
    private MediaStoreStandIn mediaStore;
    private String red;
    private String green;
    private String blue;
    /**
     * Held so that closeFeedback can destroy a feedback screen opened by feedbackScreen; tests
     * that only use the personal-information screen leave it null.
     */
    private ActivityController<FeedbackActivity> feedback;

    @Before
    public void setUp() throws Exception {
        grantPhotoPermissions();
        mediaStore = MediaStoreStandIn.register();
        red = writePicture("DCIM", "red.png", Color.RED);
        green = writePicture("DCIM", "green.png", Color.GREEN);
        blue = writePicture("Download", "blue.jpg", Color.BLUE);
        mediaStore.addImage(red, "DCIM", "image/png", 100, 1);
        mediaStore.addImage(green, "DCIM", "image/png", 100, 3);
        mediaStore.addImage(blue, "Download", "image/jpeg", 100, 2);
    }

    @After
    public void closeFeedback() {
        if (feedback != null) {
            feedback.destroy();
        }
    }

    /**
     * Builds the album from the caller's intent and waits until the background load has filled the
     * picture list.
     */
    private AlbumActivity openAlbum(Intent intent) throws Exception {
        AlbumActivity album = Robolectric.buildActivity(AlbumActivity.class, intent).setup().get();
        waitFor(() -> album.pictureAdapter.getItemCount() > 0);
        return album;
    }

    /**
     * Asserts the finished activity really is finishing. It then delivers its result code and
     * result intent to the caller for the request intent the caller started.
     */
    private void returnResult(Activity caller, Intent request, Activity finished) {
        assertTrue(finished.isFinishing());
        shadowOf(caller).receiveResult(request, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
    }

    /**
     * The backend is started before the screen is built, so the screen's requests have something
     * to answer them.
     */
    private static PersonEditInformationActivity openPersonEdit() {
        Backend.start();
        return Robolectric.buildActivity(PersonEditInformationActivity.class).setup().get();
    }

    /** The avatar's "change" link, then the dialog's album choice: returns the album intent started. */
    private static Intent openAvatarAlbum(PersonEditInformationActivity person) {
        person.getBinding().tvChangAva.performClick();
        person.getSelectImgDialog().findViewById(R.id.tv_selected_album).performClick();
        return nextStarted(person);
    }

    /**
     * Stores the controller so the feedback screen is destroyed after the test.
     */
    private FeedbackActivity feedbackScreen() {
        feedback = openFeedback();
        return feedback.get();
    }

    @Test
    public void pickOnePictureCropItAndItBecomesTheAvatar() throws Exception {
        // A signed-in user lets the cropped picture be uploaded and its URL stored on the screen.
        signIn(Backend.start(), "avatar@example.com", "Ava");
        PersonEditInformationActivity person = openPersonEdit();
        Intent albumIntent = openAvatarAlbum(person);
        AlbumActivity album = openAlbum(albumIntent);

        // Newest first in the combined album; a tap on a picture ends a single pick.
        assertEquals(Arrays.asList(green, blue, red), album.pictureAdapter.paths);
        // In a single pick the container stays hidden.
        assertEquals(View.GONE, album.binding.container.getVisibility());
        // This album has no camera tile, so row 1 of green, blue, red is blue.
        clickRow(album.binding.listView, 1);
        returnResult(person, albumIntent, album);

        // Once the album returns, the screen starts the crop for the picked path.
        Intent cropIntent = nextStarted(person);
        assertEquals(AlbumPictureCropActivity.class.getName(), cropIntent.getComponent().getClassName());
        assertEquals(blue, cropIntent.getStringExtra("Photo_Path"));
        AlbumPictureCropActivity crop = Robolectric.buildActivity(AlbumPictureCropActivity.class, cropIntent).setup().get();
        // The crop view's picture loads in the background; confirming before it arrives would have
        // nothing to crop.
        waitFor(() -> crop.cropView.getDrawable() != null);
        crop.findViewById(R.id.tv_confirm).performClick();
        // The square PNG holds the picture.
        String cropped = shadowOf(crop).getResultIntent().getStringExtra("key_image_path");
        assertTrue(cropped.endsWith(".png"));
        Bitmap saved = BitmapFactory.decodeFile(cropped);
        // The saved crop is square, and its centre keeps the blue of the picked picture.
        assertEquals(saved.getWidth(), saved.getHeight());
        assertEquals(Color.BLUE, saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2));

        // It is uploaded, and the avatar shows it as the backend serves it back.
        returnResult(person, cropIntent, crop);
        // avatarUrl stays empty until the upload answers with a URL.
        waitFor(() -> !person.avatarUrl.isEmpty());
        // The backend's upload store, keyed by that URL, holds exactly the bytes of the cropped
        // file.
        assertArrayEquals(Files.readAllBytes(Paths.get(cropped)), PersonRoutes.uploads.get(person.avatarUrl));
        ImageView avatar = person.getBinding().ivAva;
        // Waits for layout and image loading until the avatar draws blue at its centre.
        waitFor(() -> avatar.getWidth() > 0 && centreColour(avatar) == Color.BLUE);
    }

    @Test
    public void cancellingTheCropUploadsNothing() throws Exception {
        PersonEditInformationActivity person = openPersonEdit();
        Intent albumIntent = openAvatarAlbum(person);
        AlbumActivity album = openAlbum(albumIntent);
        // Row 0 here is green; which picture is picked does not matter once the crop is cancelled.
        clickRow(album.binding.listView, 0);
        returnResult(person, albumIntent, album);
        Intent cropIntent = nextStarted(person);
        AlbumPictureCropActivity crop = Robolectric.buildActivity(AlbumPictureCropActivity.class, cropIntent).setup().get();
        crop.findViewById(R.id.tv_cancel).performClick();
        returnResult(person, cropIntent, crop);
        // The toast appears asynchronously, so the test waits for ToastHolder to hold its text
        // view.
        waitFor(() -> ToastHolder.INSTANCE.getTextView() != null);
        assertEquals(person.getString(com.talmevia.pillcalendar.R.string.tips_no_select_image),
                ToastHolder.INSTANCE.getTextView().getText().toString());
        // Nothing was uploaded, so avatarUrl keeps its empty value.
        assertEquals("", person.avatarUrl);
    }

    @Test
    public void pickUpToThreePicturesPreviewRemoveAndReturnTheList() throws Exception {
        FeedbackActivity caller = feedbackScreen();
        Intent albumIntent = addPictures(caller);
        AlbumActivity album = openAlbum(albumIntent);

        // Row 0 is the camera tile; the done button waits for a first pick.
        assertEquals(4, album.pictureAdapter.getItemCount());
        assertFalse(album.binding.button.isEnabled());
        // Rows 1 and 3 are green and red, and selectedPaths keeps them in the order they were
        // tapped.
        clickRow(album.binding.listView, 1);
        clickRow(album.binding.listView, 3);
        assertEquals(Arrays.asList(green, red), album.viewModel.selectedPaths);
        assertEquals(2, album.selectedAdapter.getItemCount());
        // The subtitle shows how many pictures are picked, and the done button is enabled from the
        // first pick on.
        assertEquals("2", album.binding.subtitleView.getText().toString());
        assertTrue(album.binding.button.isEnabled());

        // Full-screen preview of a picked picture; a tap closes it.
        clickRow(album.binding.secondaryListView, 1);
        Intent previewIntent = shadowOf(album).getNextStartedActivity();
        assertEquals(red, previewIntent.getStringExtra("imagePath"));
        PreviewDataBindingActivity preview = Robolectric.buildActivity(PreviewDataBindingActivity.class, previewIntent).setup().get();
        preview.binding.gestureImage.performClick();
        assertTrue(preview.isFinishing());

        // Remove the first pick from the strip, then finish: the feedback shows the picture as a square tile.
        album.binding.secondaryListView.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.iv_selected_delete).performClick();
        assertEquals(Arrays.asList(red), album.viewModel.selectedPaths);
        album.binding.button.performClick();
        returnResult(caller, albumIntent, album);
        // The feedback screen's tag list receives exactly the remaining pick.
        assertEquals(new ArrayList<>(Arrays.asList(red)), caller.getViewModel().getTagList().getValue());
        View tile = caller.getBinding().imageGrid.getChildAt(0);
        // The grid tile is waited on until it has been laid out and draws red at its centre.
        waitFor(() -> tile.getHeight() > 0 && centreColour(tile) == Color.RED);
        assertEquals(tile.getWidth(), tile.getHeight());
    }

    @Test
    public void aSecondTapOnARemovedPicksCrossRemovesNothingMore() throws Exception {
        AlbumActivity album = openAlbum(addPictures(feedbackScreen()));
        clickRow(album.binding.listView, 1);
        clickRow(album.binding.listView, 3);
        // clickRow lays out only the picture list. The strip's rows exist only after the whole
        // window is laid out, so its first delete cross can then be found.
        layout(album);
        View delete = album.binding.secondaryListView.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.iv_selected_delete);
        // The second click on the same cross must not remove red, which moved to position 0 after
        // green was removed.
        delete.performClick();
        delete.performClick();
        assertEquals(Arrays.asList(red), album.viewModel.selectedPaths);
    }

    @Test
    public void aFullSelectionTakesNoMorePictures() throws Exception {
        FeedbackActivity caller = feedbackScreen();
        // Two picks carried over from the feedback screen leave room for one more.
        caller.getViewModel().getTagList().setValue(new ArrayList<>(Arrays.asList(red, green)));
        AlbumActivity album = openAlbum(addPictures(caller));
        // Row 2 is blue (rows are camera, green, blue, red); it joins the two carried over and
        // fills the three places.
        clickRow(album.binding.listView, 2);
        assertEquals(Arrays.asList(red, green, blue), album.viewModel.selectedPaths);
        // With the selection full, the camera tile starts nothing.
        clickRow(album.binding.listView, 0);
        assertNull(shadowOf(album).getNextStartedActivityForResult());
    }

    @Test
    public void turningTheScreenKeepsTheEarlierPicturesOnce() throws Exception {
        FeedbackActivity caller = feedbackScreen();
        caller.getViewModel().getTagList().setValue(new ArrayList<>(Arrays.asList(red, green)));
        ActivityController<AlbumActivity> album = Robolectric.buildActivity(AlbumActivity.class, addPictures(caller)).setup();
        album.recreate();
        // After recreation, the two carried-over picks appear once each rather than twice.
        assertEquals(Arrays.asList(red, green), album.get().viewModel.selectedPaths);
    }

    @Test
    public void switchAlbumFolderFromTheTitlePopup() throws Exception {
        AlbumActivity album = openAlbum(openAvatarAlbum(openPersonEdit()));
        // The album opens on the combined album, titled with the album_all string.
        assertEquals(album.getString(R.string.album_all), album.titleView.getText().toString());

        album.titleView.performClick();
        assertTrue(album.popupWindow.isShowing());
        // Album order is not assumed. The loop finds the row named Download, and download stays -1
        // if none is, in which case clickRow finds no row.
        int download = -1;
        for (int i = 0; i < album.viewModel.albums.size(); i++) {
            if (album.viewModel.albums.get(i).name.equals("Download")) download = i;
        }
        clickRow(album.popupWindow.recyclerView, download);

        assertFalse(album.popupWindow.isShowing());
        assertEquals("Download", album.titleView.getText().toString());
        // Choosing the folder closes the popup, retitles the screen and shows only that folder's
        // one picture.
        assertEquals(Arrays.asList(blue), album.pictureAdapter.paths);
    }

    @Test
    public void withoutPicturesTheEmptyImageShows() throws Exception {
        // Empties the media store before the album opens.
        mediaStore.delete(null, null, null);
        AlbumActivity album = Robolectric.buildActivity(AlbumActivity.class, openAvatarAlbum(openPersonEdit())).setup().get();
        // Waits for the load to finish, marked by currentAlbum being set, and for the empty image
        // to show.
        waitFor(() -> album.viewModel.currentAlbum != null && album.emptyImageView.getVisibility() == View.VISIBLE);
        assertEquals(0, album.pictureAdapter.getItemCount());
    }
}
