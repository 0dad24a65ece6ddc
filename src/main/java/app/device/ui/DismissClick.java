/*
 * Click handler that dismisses the confirm dialog it was built with and does nothing else.
 */
package app.device.ui;

import android.app.Dialog;
import android.view.View;

public final class DismissClick implements View.OnClickListener {
    public final ConfirmDialog dialog;

    public DismissClick(ConfirmDialog confirmDialog) {
        this.dialog = confirmDialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog2 = this.dialog;
        dialog2.dismiss();
    }
}
