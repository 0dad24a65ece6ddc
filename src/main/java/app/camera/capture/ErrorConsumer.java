package app.camera.capture;

public final class ErrorConsumer implements o.a.m.e.b {
    public final PictureCallback owner;

    @Override
    public final void a(Object value) {
        // Hands the save error to the activity's onError on the UI thread.
        Throwable throwable = (Throwable) value;
        owner.activity.runOnUiThread(new ShowErrorRunnable(owner, throwable));
    }

    public ErrorConsumer(PictureCallback owner) {
        this.owner = owner;
    }

}
