/*
 * Passes the saved file path from the save stream to the activity's onPathSaved. It runs on the
 * main thread because PictureCallback observes there.
 */
package app.camera.capture;

import io.reactivex.rxjava3.functions.Consumer;

public final class PathConsumer implements Consumer<Object> {
    public final PictureCallback owner;

    @Override
    public final void accept(Object value) {
        String path = (String) value;
        owner.activity.onPathSaved(path);
    }

    public PathConsumer(PictureCallback owner) {
        this.owner = owner;
    }

}
