package app.viewmodel;

import android.net.Uri;

import java.util.Map;

/**
 * Singleton: use INSTANCE. a() returns a new one-element array on every call, so no call shares an
 * array.
 */
public final class MediaExtractorsFactory implements c.e.a.b.a3.l {

    public static final MediaExtractorsFactory INSTANCE = new MediaExtractorsFactory();

    @Override
    public c.e.a.b.a3.h[] b(Uri uri, Map map) {
        return c.e.a.b.a3.k_2.a(this, uri, map);
    }

    @Override
    public final c.e.a.b.a3.h[] a() {
        return new c.e.a.b.a3.h[]{new c.e.a.b.a3.i0.i(0)};
    }
}
