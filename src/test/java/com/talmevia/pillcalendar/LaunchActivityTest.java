/*
 * Walks LaunchActivity's launch paths. The first is the first-run intro, which shows four buttons
 * one at a time; the third asks for location and Bluetooth permissions. The second is the dialog
 * shown when those permissions are refused, whose button opens the app's settings page. The third
 * is the direct jump a returning user gets: to login without a stored token, or home with one.
 * Permission answers are given by calling the activity's own result callback with the request code
 * and permissions it last asked for.
 */
package com.talmevia.pillcalendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.talmevia.pillcalendar.homepage.activity.HomePageActivity;
import com.talmevia.pillcalendar.launchpage.activity.LaunchActivity;
import com.talmevia.pillcalendar.launchpage.activity.LoginActivity;
import com.talmevia.pillcalendar.repository.SPRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest {

    /**
     * Granted on the application only when a test answers yes, so permission checks the activity
     * makes afterwards agree with the callback's results.
     */
    private static final String[] PERMISSIONS = {
            "android.permission.ACCESS_FINE_LOCATION", "android.permission.BLUETOOTH_SCAN",
            "android.permission.BLUETOOTH_ADVERTISE", "android.permission.BLUETOOTH_CONNECT"};

    /**
     * Each call builds and sets up a fresh activity instance.
     */
    private LaunchActivity start() {
        ActivityController<LaunchActivity> controller = Robolectric.buildActivity(LaunchActivity.class).setup();
        return controller.get();
    }

    /** Answers the permission request the activity made, as the system would. */
    private void answerPermissions(LaunchActivity activity, boolean granted) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Fails with this message if the activity never asked; getLastRequestedPermission would
        // then be null.
        assertNotNull("the permission step asks for the permissions", request);
        int[] results = new int[request.requestedPermissions.length];
        for (int i = 0; i < results.length; i++) {
            results[i] = granted ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        }
        // The grant is made before the callback runs, so checks made inside the callback already
        // see it.
        if (granted) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }

    @Test
    public void firstRunIntroStepsThroughItsFourButtonsToLogin() {
        LaunchActivity activity = start();
        assertEquals(View.VISIBLE, activity.getBinding().firstButton.getVisibility());
        assertEquals(View.GONE, activity.getBinding().secondButton.getVisibility());

        activity.getBinding().firstButton.performClick();
        assertEquals(View.GONE, activity.getBinding().firstButton.getVisibility());
        assertEquals(View.VISIBLE, activity.getBinding().secondButton.getVisibility());

        activity.getBinding().secondButton.performClick();
        assertEquals(View.VISIBLE, activity.getBinding().thirdButton.getVisibility());

        activity.getBinding().thirdButton.performClick();
        // A granted answer ends the permission step: the third button hides and the fourth shows.
        answerPermissions(activity, true);
        assertEquals(View.GONE, activity.getBinding().thirdButton.getVisibility());
        assertEquals(View.VISIBLE, activity.getBinding().fourthButton.getVisibility());

        activity.getBinding().fourthButton.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // Finishing the intro clears the first-time flag and closes the launch screen.
        assertFalse(SPRepository.INSTANCE.isFirstTime());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void refusedPermissionsShowTheDialogWhoseButtonOpensTheAppSettings() {
        LaunchActivity activity = start();
        activity.getBinding().firstButton.performClick();
        activity.getBinding().secondButton.performClick();
        activity.getBinding().thirdButton.performClick();
        answerPermissions(activity, false);

        // A refusal leaves the intro on the permission step and shows the dialog.
        assertEquals("still on the permission step", View.VISIBLE, activity.getBinding().thirdButton.getVisibility());
        AlertDialog dialog = activity.getPermissionDialog();
        assertTrue(dialog.isShowing());
        while (shadowOf(activity).getNextStartedActivity() != null) { } // the permission request itself
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling runs any work the click posted before the started intent is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        // The settings intent targets this package through a package: URI.
        assertEquals("package:" + activity.getPackageName(), settings.getDataString());
    }

    @Test
    public void returningUserGoesToLoginWithoutTokenAndHomeWithOne() {
        // Initialising the repository and clearing the first-time flag makes the launch skip the
        // intro.
        SPRepository.INSTANCE.init(RuntimeEnvironment.getApplication());
        SPRepository.INSTANCE.setFirstTime(false);
        LaunchActivity activity = start();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());

        // With a token stored, a second, fresh launch goes to the home page instead of login.
        SPRepository.INSTANCE.setToken("a-token");
        activity = start();
        assertEquals(HomePageActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
