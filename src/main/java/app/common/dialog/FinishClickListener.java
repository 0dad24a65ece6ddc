/*
 * Handles the confirm click of ConfirmDialog by dismissing it first. Only when a callback is set
 * does it cast that callback to ActivityCallback and finish the activity.
 */
package app.common.dialog;

import android.view.View;

import app.ui.base.ActivityCallback;

public final class FinishClickListener implements View.OnClickListener {
    public final ConfirmDialog dialog;

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
        ConfirmDialog.Callback callback = dialog.callback;
        if (callback != null) {
            ((ActivityCallback) callback).activity.finish();
        }
    }

    public FinishClickListener(ConfirmDialog confirmDialog) {
        this.dialog = confirmDialog;
    }
}
