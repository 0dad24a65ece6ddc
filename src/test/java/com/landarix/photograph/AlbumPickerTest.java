package com.landarix.photograph;

import static com.landarix.photograph.PhotoTestSupport.clickRow;
import static com.landarix.photograph.PhotoTestSupport.grantPhotoPermissions;
import static com.landarix.photograph.PhotoTestSupport.nextStarted;
import static com.landarix.photograph.PhotoTestSupport.waitFor;
import static com.landarix.photograph.PhotoTestSupport.writePicture;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;

import com.landarix.photograph.album.view.AlbumPictureCropActivity;
import com.landarix.photograph.album.view.activity.AlbumActivity;
import com.landarix.photograph.album.view.activity.PreviewDataBindingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import media.MediaStoreStandIn;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AlbumPickerTest {
    private MediaStoreStandIn mediaStore;
    private String red;
    private String green;
    private String blue;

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

    private AlbumActivity openAlbum(PhotoCallerActivity caller, Intent intent) throws Exception {
        AlbumActivity album = Robolectric.buildActivity(AlbumActivity.class, intent).setup().get();
        waitFor(() -> album.pictureAdapter.getItemCount() > 0);
        return album;
    }

    private void returnResult(PhotoCallerActivity caller, Intent request, Activity finished) {
        assertTrue(finished.isFinishing());
        shadowOf(caller).receiveResult(request, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
    }

    @Test
    public void pickOnePictureAndCropItSquare() throws Exception {
        PhotoCallerActivity caller = Robolectric.buildActivity(PhotoCallerActivity.class).setup().get();
        caller.cropRequest.start();
        Intent albumIntent = nextStarted(caller);
        AlbumActivity album = openAlbum(caller, albumIntent);

        // Newest first in the combined album; a tap on a picture ends a single pick.
        assertEquals(Arrays.asList(green, blue, red), album.pictureAdapter.paths);
        assertEquals(View.GONE, album.binding.container.getVisibility());
        clickRow(album.binding.listView, 1);
        returnResult(caller, albumIntent, album);

        Intent cropIntent = nextStarted(caller);
        assertEquals(AlbumPictureCropActivity.class.getName(), cropIntent.getComponent().getClassName());
        assertEquals(blue, cropIntent.getStringExtra("Photo_Path"));
        AlbumPictureCropActivity crop = Robolectric.buildActivity(AlbumPictureCropActivity.class, cropIntent).setup().get();
        crop.findViewById(R.id.tv_confirm).performClick();
        returnResult(caller, cropIntent, crop);

        assertNotNull(caller.croppedPath);
        assertTrue(caller.croppedPath.endsWith(".png"));
        Bitmap saved = BitmapFactory.decodeFile(caller.croppedPath);
        assertEquals(saved.getWidth(), saved.getHeight());
    }

    @Test
    public void cancellingTheCropReturnsNothing() throws Exception {
        PhotoCallerActivity caller = Robolectric.buildActivity(PhotoCallerActivity.class).setup().get();
        Intent cropIntent = new Intent(caller, AlbumPictureCropActivity.class).putExtra("Photo_Path", red);
        caller.startActivityForResult(cropIntent, 4);
        AlbumPictureCropActivity crop = Robolectric.buildActivity(AlbumPictureCropActivity.class, cropIntent).setup().get();
        crop.findViewById(R.id.tv_cancel).performClick();
        returnResult(caller, cropIntent, crop);
        assertNull(caller.croppedPath);
    }

    @Test
    public void pickUpToThreePicturesPreviewRemoveAndReturnTheList() throws Exception {
        PhotoCallerActivity caller = Robolectric.buildActivity(PhotoCallerActivity.class).setup().get();
        caller.imagePicker.start();
        Intent albumIntent = nextStarted(caller);
        AlbumActivity album = openAlbum(caller, albumIntent);

        // Row 0 is the camera tile; the done button waits for a first pick.
        assertEquals(4, album.pictureAdapter.getItemCount());
        assertFalse(album.binding.button.isEnabled());
        clickRow(album.binding.listView, 1);
        clickRow(album.binding.listView, 3);
        assertEquals(Arrays.asList(green, red), album.viewModel.selectedPaths);
        assertEquals(2, album.selectedAdapter.getItemCount());
        assertEquals("2", album.binding.subtitleView.getText().toString());
        assertTrue(album.binding.button.isEnabled());

        // Full-screen preview of a picked picture; a tap closes it.
        clickRow(album.binding.secondaryListView, 1);
        Intent previewIntent = shadowOf(album).getNextStartedActivity();
        assertEquals(red, previewIntent.getStringExtra("imagePath"));
        PreviewDataBindingActivity preview = Robolectric.buildActivity(PreviewDataBindingActivity.class, previewIntent).setup().get();
        preview.binding.gestureImage.performClick();
        assertTrue(preview.isFinishing());

        // Remove the first pick from the strip, then finish.
        album.binding.secondaryListView.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.iv_selected_delete).performClick();
        assertEquals(Arrays.asList(red), album.viewModel.selectedPaths);
        album.binding.button.performClick();
        returnResult(caller, albumIntent, album);
        assertEquals(new ArrayList<>(Arrays.asList(red)), caller.picked);
    }

    @Test
    public void aFullSelectionTakesNoMorePictures() throws Exception {
        PhotoCallerActivity caller = Robolectric.buildActivity(PhotoCallerActivity.class).setup().get();
        caller.imagePicker.intent.putStringArrayListExtra("selectedList", new ArrayList<>(Arrays.asList(red, green, blue)));
        caller.imagePicker.start();
        AlbumActivity album = openAlbum(caller, nextStarted(caller));
        clickRow(album.binding.listView, 2);
        assertEquals(3, album.viewModel.selectedPaths.size());
        clickRow(album.binding.listView, 0);
        assertNull(shadowOf(album).getNextStartedActivityForResult());
    }

    @Test
    public void switchAlbumFolderFromTheTitlePopup() throws Exception {
        PhotoCallerActivity caller = Robolectric.buildActivity(PhotoCallerActivity.class).setup().get();
        caller.cropRequest.start();
        AlbumActivity album = openAlbum(caller, nextStarted(caller));
        assertEquals(album.getString(R.string.album_all), album.titleView.getText().toString());

        album.titleView.performClick();
        assertTrue(album.popupWindow.isShowing());
        int download = -1;
        for (int i = 0; i < album.viewModel.albums.size(); i++) {
            if (album.viewModel.albums.get(i).name.equals("Download")) download = i;
        }
        clickRow(album.popupWindow.recyclerView, download);

        assertFalse(album.popupWindow.isShowing());
        assertEquals("Download", album.titleView.getText().toString());
        assertEquals(Arrays.asList(blue), album.pictureAdapter.paths);
    }

    @Test
    public void withoutPicturesTheEmptyImageShows() throws Exception {
        mediaStore.delete(null, null, null);
        PhotoCallerActivity caller = Robolectric.buildActivity(PhotoCallerActivity.class).setup().get();
        caller.cropRequest.start();
        AlbumActivity album = Robolectric.buildActivity(AlbumActivity.class, nextStarted(caller)).setup().get();
        waitFor(() -> album.viewModel.currentAlbum != null && album.emptyImageView.getVisibility() == View.VISIBLE);
        assertEquals(0, album.pictureAdapter.getItemCount());
    }
}
