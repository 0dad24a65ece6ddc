/*
 * Handles the cancel click of ConfirmDialog by dismissing it. When a callback is set, it opens the
 * system app-details settings screen for this app through the callback's activity.
 */
package app.common.dialog;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.ui.base.ActivityCallback;

public final class OpenSettingsClickListener implements View.OnClickListener {
    public final ConfirmDialog dialog;

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
        ConfirmDialog.Callback callback = dialog.callback;
        if (callback != null) {
            ActivityCallback activityCallback = (ActivityCallback) callback;
            Intent action = new Intent();
            action.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            // Builds a package: URI from the activity's package name, which the settings action
            // uses to pick the app. The null fragment adds nothing after it.
            action.setData(Uri.fromParts("package", activityCallback.activity.getPackageName(), null));
            activityCallback.activity.startActivity(action);
        }
    }

    public OpenSettingsClickListener(ConfirmDialog confirmDialog) {
        this.dialog = confirmDialog;
    }
}
