/*
 * Receives the error from the picture-saving stream and casts it to Throwable. It then hands it to
 * the activity's onError on the UI thread through ShowErrorRunnable.
 */
package app.camera.capture;

import io.reactivex.rxjava3.functions.Consumer;

public final class ErrorConsumer implements Consumer<Object> {
    public final PictureCallback owner;

    @Override
    public final void accept(Object value) {
        Throwable throwable = (Throwable) value;
        owner.activity.runOnUiThread(new ShowErrorRunnable(owner, throwable));
    }

    public ErrorConsumer(PictureCallback owner) {
        this.owner = owner;
    }

}
