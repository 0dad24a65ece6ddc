/*
 * Robolectric tests for the FAQ list and the feedback form. The FAQ test lays out the list, checks
 * that the second question expands to its answer, and checks that the bottom button opens
 * feedback. The feedback tests answer the album with small files from picture(), fill and submit
 * the form, then read the records in PersonRoutes.feedback and uploads. One of them deletes a
 * picture through its preview, and another submits with an empty token. Every opened feedback
 * controller is kept in a field so the @After method can destroy it.
 */
package com.talmevia.pillcalendar.personpage;

import static com.talmevia.pillcalendar.personpage.PersonPageTestSupport.signIn;
import static app.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.device.adapter.FaqAdapter;
import app.ui.binding.ItemLabelBinding;
import app.ui.binding.PublishFormBinding;
import backend.Backend;
import backend.PersonRoutes;
import app.common.util.ToastHolder;
import com.talmevia.pillcalendar.repository.SPRepository;
import com.google.gson.JsonObject;
import com.talmevia.pillcalendar.personpage.activity.FaqListActivity;
import com.talmevia.pillcalendar.personpage.activity.FeedbackActivity;
import com.talmevia.pillcalendar.personpage.activity.PreviewImageActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class FaqFeedbackTest {
    /**
     * Null in tests that never open the form, which is why closeFeedback checks before destroying.
     */
    private ActivityController<FeedbackActivity> feedback;

    /** The feedback screen listens to the Bluetooth layer until it is destroyed. */
    private FeedbackActivity openFeedback() {
        // The controller is kept, not just the activity, because destroy has to go through the
        // controller.
        feedback = Robolectric.buildActivity(FeedbackActivity.class).setup();
        return feedback.get();
    }

    @After
    public void closeFeedback() {
        if (feedback != null) {
            // Without this, the form would keep listening into later tests.
            feedback.destroy();
        }
    }

    /**
     * Writes a file whose bytes are its own name and returns its path. An upload can then be
     * traced back to its file: "two.jpg" is stored as the seven bytes of "two.jpg".
     */
    private static String picture(String name) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(name.getBytes());
        }
        return file.getPath();
    }

    @Test
    public void faqListShowsTheQuestionsAndAnAnswerOnTap() throws IOException {
        Backend backend = Backend.start();
        signIn(backend, "faq@example.com", "Faq");
        FaqListActivity activity = Robolectric.buildActivity(FaqListActivity.class).setup().get();
        int questions = PersonRoutes.content().getAsJsonArray("faq").size();
        // The expected count comes from the same backend content, so the wait holds for however
        // many entries the backend serves.
        waitFor(() -> activity.getAdapter().getItemCount() == questions);
        RecyclerView list = activity.getBinding().recyclerView;
        // EXACTLY specs give the list a full-screen size so its first rows are bound; position 1
        // must be laid out for the lookup below to return a holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        ItemLabelBinding row = ((FaqAdapter.FaqViewHolder) list.findViewHolderForAdapterPosition(1)).getBinding();
        JsonObject second = PersonRoutes.content().getAsJsonArray("faq").get(1).getAsJsonObject();
        assertEquals(second.get("feedbackQuestion").getAsString(), row.labelText.getText().toString());
        row.root.performClick();
        assertEquals(View.VISIBLE, row.fontFitText.getVisibility());
        assertEquals(second.get("detailContent").getAsString(), row.fontFitText.getText().toString());

        // The bottom button starts FeedbackActivity, which is checked through the class name of
        // the started intent.
        activity.getBinding().button.performClick();
        assertEquals(FeedbackActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void feedbackWithTwoPicturesUploadsThemAndSendsTheText() throws IOException {
        Backend backend = Backend.start();
        String email = signIn(backend, "feedback@example.com", "Fee");
        String userId = backend.accounts.get(email).userId;
        FeedbackActivity activity = openFeedback();
        PublishFormBinding binding = activity.getBinding();
        // With an empty form, submit starts disabled.
        assertFalse(binding.submitButton.isEnabled());

        // The grid's add tile opens the album; the album hands back the chosen pictures.
        binding.imageGrid.getChildAt(binding.imageGrid.getChildCount() - 1).performClick();
        // Started with startActivity, not for a result, so it is read with getNextStartedActivity
        // and answered by hand below.
        Intent album = shadowOf(activity).getNextStartedActivity();
        // The album is asked for at most 3 pictures.
        assertEquals(3, album.getIntExtra("maxSelectCount", 0));
        ArrayList<String> chosen = new ArrayList<>(Arrays.asList(picture("one.jpg"), picture("two.jpg")));
        shadowOf(activity).receiveResult(album, Activity.RESULT_OK, new Intent().putStringArrayListExtra("selectedList", chosen));
        // The label is chosen/max in full-width brackets: 2 pictures out of 3 gives "（2/3）".
        assertEquals("（2/3）", binding.countText.getText().toString());

        binding.secondRadio.setChecked(true);
        binding.etFeedback.setText("The lid sticks");
        // The counter is text length against 500: "The lid sticks" has 14 characters, giving
        // "14/500".
        assertEquals("14/500", binding.tvCount.getText().toString());
        binding.etQq.setText("555-0100");
        // Submit is enabled now that the text and the contact are filled.
        assertTrue(binding.submitButton.isEnabled());
        // The size before submitting is the index of the next record, so the lookup below reads
        // this submission even if earlier tests left records in the shared list.
        int before = PersonRoutes.feedback.size();
        binding.submitButton.performClick();
        waitFor(activity::isFinishing);

        PersonRoutes.Feedback sent = PersonRoutes.feedback.get(before);
        assertEquals(userId, sent.user);
        assertEquals("The lid sticks", sent.body.get("content"));
        assertEquals("555-0100", sent.body.get("contact"));
        // JSON numbers come back as Double here, so the second radio's type compares as 1.0.
        assertEquals(1.0, sent.body.get("type"));
        List<?> photos = (List<?>) sent.body.get("photos");
        assertEquals(2, photos.size());
        // Photos keep album order, so the second URL holds the bytes that picture() wrote for
        // "two.jpg".
        assertEquals("two.jpg", new String(PersonRoutes.uploads.get((String) photos.get(1))));
    }

    @Test
    public void deletingAPictureInItsPreviewTakesItOffTheFeedback() throws IOException {
        Backend.start();
        FeedbackActivity activity = openFeedback();
        PublishFormBinding binding = activity.getBinding();
        // With no pictures yet, the first grid child is the add tile, so this click opens the
        // album.
        binding.imageGrid.getChildAt(0).performClick();
        Intent album = shadowOf(activity).getNextStartedActivity();
        String one = picture("a.jpg");
        String two = picture("b.jpg");
        shadowOf(activity).receiveResult(album, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("selectedList", new ArrayList<>(Arrays.asList(one, two))));

        // Once two pictures are added, child 0 holds the first picture, and tapping its image
        // starts the preview with that path.
        binding.imageGrid.getChildAt(0).findViewById(com.talmevia.pillcalendar.R.id.gridViewChild_IMG_image).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(one, open.getStringExtra("BUNDLE_KEY_IMAGE_PATH"));
        // Built from the intent the form started, so the preview receives the same image path
        // extra.
        PreviewImageActivity preview = Robolectric.buildActivity(PreviewImageActivity.class, open).setup().get();
        // Tapping the caption finishes the preview and leaves a result code and intent on it.
        preview.findViewById(com.talmevia.pillcalendar.R.id.caption_text).performClick();
        assertTrue(preview.isFinishing());
        // Robolectric does not deliver the preview's result by itself, so it is passed back by
        // hand. The form then drops that path.
        shadowOf(activity).receiveResult(open, shadowOf(preview).getResultCode(), shadowOf(preview).getResultIntent());

        // Only the second path is left in the tag list, and the label drops to 1 of 3.
        assertEquals(Arrays.asList(two), activity.getViewModel().getTagList().getValue());
        assertEquals("（1/3）", binding.countText.getText().toString());
    }

    @Test
    public void feedbackRefusedByTheBackendKeepsTheScreenOpen() throws IOException {
        Backend.start();
        // The token is set before the form opens, so the submit goes out with an empty token.
        SPRepository.INSTANCE.setToken("");
        FeedbackActivity activity = openFeedback();
        PublishFormBinding binding = activity.getBinding();
        binding.etFeedback.setText("No token");
        binding.etQq.setText("555-0101");
        int before = PersonRoutes.feedback.size();
        binding.submitButton.performClick();
        // The test waits on the view model's result code, which turns positive once the request
        // fails, instead of waiting for the screen to finish.
        waitFor(() -> activity.getViewModel().getResultCode().getValue() > 0);
        assertEquals(activity.getString(com.talmevia.pillcalendar.R.string.network_error_toast),
                ToastHolder.INSTANCE.getTextView().getText().toString());
        assertFalse(activity.isFinishing());
        // The feedback list has the same size as before, so nothing was recorded.
        assertEquals(before, PersonRoutes.feedback.size());
    }
}
