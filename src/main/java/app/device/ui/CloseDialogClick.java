/*
 * Click handler that only dismisses the no-location dialog, unlike OpenAppSettingsClick, which
 * also opens the app's settings page.
 */
package app.device.ui;

import android.view.View;

public final class CloseDialogClick implements View.OnClickListener {
    public final NoLocationTipDialog dialog;

    public CloseDialogClick(NoLocationTipDialog noLocationTipDialog) {
        this.dialog = noLocationTipDialog;
    }

    @Override
    public final void onClick(View view) {
        NoLocationTipDialog noLocationTipDialog = this.dialog;
        noLocationTipDialog.dismiss();
    }
}
