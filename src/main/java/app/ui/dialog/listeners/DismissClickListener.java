/*
 * Closes the EditNameDialog on click. Nothing in the dialog is read or saved here.
 */
package app.ui.dialog.listeners;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final EditNameDialog owner;

    @Override
    public final void onClick(View v) {
        EditNameDialog dialog = owner;
        dialog.dismiss();
    }

    public DismissClickListener(EditNameDialog editNameDialog) {
        owner = editNameDialog;
    }
}
