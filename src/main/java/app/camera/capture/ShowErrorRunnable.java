/*
 * Carries a throwable to the activity's onError; ErrorConsumer posts it with runOnUiThread so it
 * runs on the UI thread.
 */
package app.camera.capture;

public final class ShowErrorRunnable implements Runnable {
    public final PictureCallback owner;
    public final Throwable error;

    @Override
    public final void run() {
        owner.activity.onError(error);
    }

    public ShowErrorRunnable(PictureCallback owner, Throwable error) {
        this.owner = owner;
        this.error = error;
    }

}
