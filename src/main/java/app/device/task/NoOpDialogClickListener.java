/*
 * Shared dialog button handler that does nothing; callers reuse its single INSTANCE instead of
 * creating new objects.
 */
package app.device.task;

import android.content.DialogInterface;

public final class NoOpDialogClickListener implements DialogInterface.OnClickListener {
    public static final NoOpDialogClickListener INSTANCE = new NoOpDialogClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
    }
}
