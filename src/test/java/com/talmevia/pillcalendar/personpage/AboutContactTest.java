/*
 * Robolectric tests for the About and Contact us screens. Each test builds the activity through
 * its full lifecycle and waits for the text it loads from the backend. It then compares that text
 * with the matching entry the backend serves under systemContent. The About test also checks the
 * version label and that the image closes the screen. The Contact test checks that the action
 * button starts a mail intent.
 */
package com.talmevia.pillcalendar.personpage;

import static app.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import backend.Backend;
import backend.PersonRoutes;
import android.content.Intent;
import com.talmevia.pillcalendar.personpage.activity.AboutActivity;
import com.talmevia.pillcalendar.personpage.activity.ContactUsActivity;
import org.robolectric.Shadows;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AboutContactTest {
    @Before
    public void startBackend() {
        // Runs before each test method, so the content request each activity sends during setup()
        // has a server to answer it.
        Backend.start();
    }

    @Test
    public void aboutShowsVersionAndTheAboutTextFromTheBackend() {
        ActivityController<AboutActivity> controller = Robolectric.buildActivity(AboutActivity.class).setup();
        AboutActivity activity = controller.get();
        // The About screen is expected to show the entry under key "2", and the Contact screen the
        // one under "1".
        String expected = PersonRoutes.content().getAsJsonObject("systemContent").get("2").getAsString();
        // The text arrives after a network round trip, so the test waits for a non-empty view
        // instead of reading it right after setup.
        waitFor(() -> activity.getBinding().contentText.getText().length() > 0);
        assertEquals(expected, activity.getBinding().contentText.getText().toString());
        // "V 1" and "V 2.10.3" match this pattern, while "V1.0" and "V 1." do not.
        assertTrue(activity.getBinding().subtitleText.getText().toString().matches("V \\d+(\\.\\d+)*"));
        activity.getBinding().imageView.performClick();
        // The click only finishes the activity, so isFinishing becomes true without the activity
        // being destroyed.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void contactUsShowsTheContactTextAndMailsTheShownAddress() {
        ContactUsActivity activity = Robolectric.buildActivity(ContactUsActivity.class).setup().get();
        String expected = PersonRoutes.content().getAsJsonObject("systemContent").get("1").getAsString();
        waitFor(() -> activity.getBinding().tvContent.getText().length() > 0);
        assertEquals(expected, activity.getBinding().tvContent.getText().toString());
        activity.getBinding().actionButton.performClick();
        Intent mail = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // The expected URI is built from whatever address the screen shows, so the test follows
        // any change to that address.
        assertEquals("mailto:" + activity.getBinding().emailText.getText(), mail.getDataString());
    }
}
