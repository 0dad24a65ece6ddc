package app.camera.capture;

public final class PathConsumer implements o.a.m.e.b {
    public final PictureCallback owner;

    @Override
    public final void a(Object value) {
        // Receives the absolute path returned by SaveFileCallable.
        String path = (String) value;
        owner.activity.onPathSaved(path);
    }

    public PathConsumer(PictureCallback owner) {
        this.owner = owner;
    }

}
