/*
 * Shows the EditNameDialog from getHelper(), filled with the selected device's current name. The
 * name is written into the dialog's etName field before each show(), so an earlier unsaved entry
 * is replaced.
 */
package app.device.task;

import android.view.View;

import app.ui.dialog.listeners.EditNameDialog;

import com.talmevia.pillcalendar.personpage.activity.PillBoxEditActivity;

public final class PillBoxEditNameClickListener implements View.OnClickListener {
    public final PillBoxEditActivity activity;

    public PillBoxEditNameClickListener(PillBoxEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        EditNameDialog nameDialog = this.activity.getHelper();
        String name = this.activity.getSelectedDevice().getName();
        nameDialog.getBinding().etName.setText(name);
        this.activity.getHelper().show();
    }
}
