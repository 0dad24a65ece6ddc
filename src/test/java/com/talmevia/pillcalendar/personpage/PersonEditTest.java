/*
 * Drives the personal-information screen against a freshly started backend replacement, with a
 * user signed in through PersonPageTestSupport.signIn so the screen's requests carry a stored
 * token. One test waits for the loaded name, saves a new one and checks both the backend account
 * and the toast text. Another cancels the account through the picker dialog and checks that the
 * login screen opens, the account is gone and the stored token is empty. The last saves an empty
 * name and expects an error on the field. waitFor is used wherever the outcome depends on an HTTP
 * answer posted back to the main looper.
 */
package com.talmevia.pillcalendar.personpage;

import static com.talmevia.pillcalendar.personpage.PersonPageTestSupport.signIn;
import static app.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import app.common.util.ToastHolder;
import backend.Backend;
import com.talmevia.pillcalendar.launchpage.activity.LoginActivity;
import com.talmevia.pillcalendar.personpage.activity.PersonEditInformationActivity;
import com.talmevia.pillcalendar.repository.SPRepository;
import java.io.IOException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PersonEditTest {

    @Test
    public void editPersonalInfoLoadsTheNameAndSavesTheNewOne() throws IOException {
        Backend backend = Backend.start();
        String email = signIn(backend, "ann@example.com", "Ann");
        PersonEditInformationActivity activity = Robolectric.buildActivity(PersonEditInformationActivity.class).setup().get();
        // The field is filled only when the backend's answer reaches the main looper, so this wait
        // keeps the new text from being overwritten by the loaded name.
        waitFor(() -> "Ann".equals(activity.getBinding().etFullName.getText().toString()));
        activity.getBinding().etFullName.setText("Anna");
        activity.getBinding().btnSave.performClick();
        // The screen finishes once the save has gone through, so the backend account can be read
        // right after this wait.
        waitFor(activity::isFinishing);
        assertEquals("Anna", backend.accounts.get(email).name);
        assertEquals(activity.getString(com.talmevia.pillcalendar.R.string.information_modified_successfully),
                ToastHolder.INSTANCE.getTextView().getText().toString());
    }

    @Test
    public void cancelAccountRemovesItOnTheBackendAndOpensLogin() throws IOException {
        Backend backend = Backend.start();
        String email = signIn(backend, "bob@example.com", "Bob");
        PersonEditInformationActivity activity = Robolectric.buildActivity(PersonEditInformationActivity.class).setup().get();
        activity.getBinding().tvCancelAccount.performClick();
        // Clicking the dialog's second text is the confirmation this test relies on; the
        // assertions below expect the account removed after it.
        activity.getPickerDialog().getBinding().secondText.performClick();
        // peekNextStartedActivity only looks, leaving the intent in place for
        // getNextStartedActivity on the next line to take.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(backend.accounts.containsKey(email));
        assertEquals("", SPRepository.INSTANCE.getToken());
    }

    @Test
    public void saveWithoutNameMarksTheNameField() {
        // No one is signed in here, and the assertion follows the click with no wait, so the
        // empty-name check must happen on the screen before any request.
        Backend.start();
        PersonEditInformationActivity activity = Robolectric.buildActivity(PersonEditInformationActivity.class).setup().get();
        activity.getBinding().etFullName.setText("");
        activity.getBinding().btnSave.performClick();
        assertEquals(activity.getString(com.talmevia.pillcalendar.R.string.cannot_be_empty),
                String.valueOf(activity.getBinding().etFullName.getError()));
    }
}
