/*
 * Closes the SwitchTypeDialog on click without reading or reporting any selection.
 */
package app.ui.dialog.listeners;

import android.view.View;

public final class CancelClickListener implements View.OnClickListener {
    public final SwitchTypeDialog owner;

    @Override
    public final void onClick(View v) {
        SwitchTypeDialog dialog = owner;
        dialog.dismiss();
    }

    public CancelClickListener(SwitchTypeDialog switchTypeDialog) {
        owner = switchTypeDialog;
    }
}
