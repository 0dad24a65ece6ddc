/*
 * UI-thread task, posted by PhotoSaveCallback after each save attempt, that dismisses the
 * activity's loading dialog.
 */
package app.camera.listener;

/**
 * <ul>
 * Dismiss loading dialog.
 * </ul>
 */

public final class DismissProgressTask implements Runnable {

    public final CameraCallback callback;

    public DismissProgressTask(CameraCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.activity.loadingDialog.dismiss();
    }


}
