/*
 * Dialog button handler that opens the system app-details settings page for this app. It builds
 * the page from the android.settings.APPLICATION_DETAILS_SETTINGS action and a package URI.
 */
package app.launchpage.callbacks;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.talmevia.pillcalendar.launchpage.activity.LoginActivity;

public final class LoginOpenSettingsListener implements DialogInterface.OnClickListener {

    public final LoginActivity activity;

    public LoginOpenSettingsListener(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        LoginActivity loginActivity = this.activity;
        // Uri.fromParts with a null fragment yields "package:" followed by the package name, which
        // is how the settings screen selects this app.
        loginActivity.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS").setData(Uri.fromParts("package", loginActivity.getPackageName(), (String) null)));
    }
}
