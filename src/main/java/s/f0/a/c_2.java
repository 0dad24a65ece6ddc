/*
 * Reads one value from a k0 body by running the b0 adapter in b_4 over a JSON reader, and fails if
 * anything follows that value. Once parsing has begun, the body is closed whether the read
 * succeeds or throws.
 */
package s.f0.a;

import c.e.c.b0;
import c.e.c.k_2;
import c.e.c.r_2;

import java.io.Reader;
import java.nio.charset.Charset;
import java.util.Objects;

import p.a0;
import p.k0;

import s.h;

public final class c_2<T> implements h {
    public final k_2 a_4;
    public final b0<T> b_4;

    public c_2(k_2 gson, b0<T> adapter) {
        this.a_4 = gson;
        this.b_4 = adapter;
    }

    @Override public Object a(Object o) {
        k0 value = (k0) o;
        k_2 gson = this.a_4;
        Reader reader = value.h;
        // The Reader is cached on value.h, so later reads of the same body reuse it. If the
        // content type is missing or names no charset, the e.b0.a.a default is used.
        if (reader == null) {
            q.h source = value.f();
            a0 contentType = value.c();
            Charset charset;
            if (contentType == null || (charset = contentType.a(e.b0.a.a)) == null) {
                charset = e.b0.a.a;
            }
            reader = new k0.a(source, charset);
            value.h = reader;
        }
        Objects.requireNonNull(gson);
        c.e.c.g0.a jsonReader = new c.e.c.g0.a(reader);
        jsonReader.h = gson.k;
        try {
            T result = b_4.a(jsonReader);
            // A second value after the first, for example two objects in a row, ends in r_2.
            if (jsonReader.W()
                    != c.e.c.g0.b.END_DOCUMENT) {
                throw new r_2( "JSON document was not fully consumed." );
            }
            return result;
        } finally {
            value.close();
        }
    }
}
