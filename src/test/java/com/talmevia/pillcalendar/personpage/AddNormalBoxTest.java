/*
 * Robolectric tests for adding a normal box. The first test signs in and opens the photo dialog.
 * It answers the album and crop screens with a small file, waits for the upload, names the box and
 * confirms. It then checks the stored box, its photo URL and the device-list refresh flag. The
 * second test confirms with an empty name and checks that the input shows an error and that no box
 * is stored.
 */
package com.talmevia.pillcalendar.personpage;

import static com.talmevia.pillcalendar.personpage.PersonPageTestSupport.signIn;
import static app.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import backend.Backend;
import backend.BoxRoutes;
import backend.PersonRoutes;
import com.talmevia.pillcalendar.R;
import com.talmevia.pillcalendar.personpage.activity.AddNormalBoxActivity;
import com.talmevia.pillcalendar.publicplace.PublicHolder;
import com.talmevia.pillcalendar.repository.SPRepository;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AddNormalBoxTest {

    @Test
    public void addANormalBoxWithItsPhoto() throws IOException {
        Backend backend = Backend.start();
        String email = signIn(backend, "nora@example.com", "Nora");
        String userId = backend.accounts.get(email).userId;
        SPRepository.INSTANCE.setFirstTime(false);
        AddNormalBoxActivity activity = Robolectric.buildActivity(AddNormalBoxActivity.class).setup().get();

        activity.getBinding().messageText.performClick();
        assertTrue(activity.getSelectImgDialog().isShowing());
        activity.getDialogBinding().tvSelectedAlbum.performClick();
        // The album hands back its pick; the crop screen hands back the square picture.
        Intent album = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The picture is four bytes long, so the upload check below can compare lengths: the
        // stored upload must have exactly 4 bytes.
        File picture = new File(activity.getFilesDir(), "normal.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{4, 5, 6, 7});
        }
        ArrayList<String> picked = new ArrayList<>();
        picked.add(picture.getPath());
        // The album returns its picks under "selectedList", and the activity answers by starting
        // the crop screen. That is why the next started-for-result intent is read straight after.
        shadowOf(activity).receiveResult(album, Activity.RESULT_OK, new Intent().putStringArrayListExtra("selectedList", picked));
        Intent crop = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The crop result carries the path under key_image_path. The activity then uploads that
        // file and fills getImageUrl once the backend answers, so the test waits for a non-empty
        // URL.
        shadowOf(activity).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("key_image_path", picture.getPath()));
        waitFor(() -> !activity.getImageUrl().isEmpty());
        // The uploads map is keyed by the URL the backend returned, so this confirms that the URL
        // the activity kept points at the four bytes written above.
        assertEquals(4, PersonRoutes.uploads.get(activity.getImageUrl()).length);

        activity.getBinding().nameInput.setText("Travel box");
        activity.getBinding().confirmButton.performClick();
        // Waiting for isFinishing also waits for the add request, because the activity finishes
        // only after the confirm click has run its course.
        waitFor(activity::isFinishing);
        List<BoxRoutes.Box> boxes = BoxRoutes.boxesOf(userId);
        assertEquals(1, boxes.size());
        assertEquals("Travel box", boxes.get(0).boxName);
        assertEquals(activity.getImageUrl(), boxes.get(0).photo);
        // A successful add also sets the shared device-list refresh LiveData to TRUE.
        assertEquals(Boolean.TRUE, PublicHolder.INSTANCE.getRefreshDeviceListLiveData().getValue());
    }

    @Test
    public void aBoxWithoutANameIsNotAdded() throws IOException {
        Backend backend = Backend.start();
        String email = signIn(backend, "otto@example.com", "Otto");
        AddNormalBoxActivity activity = Robolectric.buildActivity(AddNormalBoxActivity.class).setup().get();
        // The name input is empty, so the click stops at validation.
        activity.getBinding().confirmButton.performClick();
        assertEquals(activity.getString(R.string.cannot_be_empty), String.valueOf(activity.getBinding().nameInput.getError()));
        // Zero boxes for this user shows that no add request reached the backend.
        assertEquals(0, BoxRoutes.boxesOf(backend.accounts.get(email).userId).size());
    }
}
