package app.ui.base;

import android.app.Activity;

import app.common.dialog.ConfirmDialog;

/**
 * A confirm dialog's callback that carries the screen: the dialog's buttons finish it or open its
 * settings page.
 */
public final class ActivityCallback implements ConfirmDialog.Callback {
    public final Activity activity;

    public ActivityCallback(Activity activity) {
        this.activity = activity;
    }
}
