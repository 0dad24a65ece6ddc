/*
 * Closes the no-location dialog and opens the system's details page for this app, where the user
 * can change its permissions.
 */
package app.device.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class OpenAppSettingsClick implements View.OnClickListener {
    public final NoLocationTipDialog dialog;

    public OpenAppSettingsClick(NoLocationTipDialog noLocationTipDialog) {
        this.dialog = noLocationTipDialog;
    }

    @Override
    public final void onClick(View view) {
        NoLocationTipDialog noLocationTipDialog = this.dialog;
        noLocationTipDialog.dismiss();
        // The URI is made of the "package" scheme and this app's package name, with no fragment.
        noLocationTipDialog.getContext().startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS").setData(Uri.fromParts("package", noLocationTipDialog.getContext().getPackageName(), (String) null)));
    }
}
