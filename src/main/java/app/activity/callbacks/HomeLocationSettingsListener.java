/*
 * On click, dismisses the activity's confirm dialog and opens the system location source settings
 * screen.
 */
package app.activity.callbacks;

import android.content.Intent;
import android.view.View;

import com.talmevia.pillcalendar.homepage.activity.HomePageActivity;

public final class HomeLocationSettingsListener implements View.OnClickListener {
    public final HomePageActivity activity;

    public HomeLocationSettingsListener(HomePageActivity homePageActivity) {
        this.activity = homePageActivity;
    }

    @Override
    public final void onClick(View view) {
        HomePageActivity homePageActivity = this.activity;
        // The dialog is dismissed before the settings screen starts, so it is no longer showing
        // when the user comes back.
        homePageActivity.getConfirmDialog().dismiss();
        homePageActivity.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
    }
}
