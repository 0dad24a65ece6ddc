/*
 * Turns one value into a g0 body. The b0 adapter in d writes the value through a JSON writer into
 * an in-memory e_2 buffer as UTF-8, and the buffer's bytes are sent with the fixed media type in
 * a_4. Flags on the k_2 in c shape the text before the adapter runs.
 */
package s.f0.a;

import c.e.c.b0;
import c.e.c.k_2;

import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;

import p.a0;
import p.g0;

import q.e_2;
import q.f;

import s.h;

public final class b<T> implements h {
    public static final a0 a_4 = a0.a.a("application/json; charset=UTF-8");

    public static final Charset b = Charset.forName( "UTF-8" );

    public final k_2 c;

    public final b0<T> d;

    public b(k_2 gson, b0<T> adapter) {
        this.c = gson;
        this.d = adapter;
    }

    @Override
    public Object a(Object value) {
        try {
            e_2 buffer = new e_2();
            Writer writer = new OutputStreamWriter(new f(buffer), b);
            k_2 gson = c;
            // When flag i is set, )]}' and a newline come before the JSON.
            if (gson.i) {
                writer.write(")]}'\n");
            }
            c.e.c.g0.c_2 jsonWriter = new c.e.c.g0.c_2(writer);
            // Flag j turns on two-space indentation and a colon-plus-space separator.
            if (gson.j) {
                jsonWriter.l = "  ";
                jsonWriter.m = ": ";
            }
            jsonWriter.p = gson.h_3;
            d.b( jsonWriter, (T) value );
            jsonWriter.close();
            return new g0(buffer.P(), a_4);
        } catch (Throwable thrown) {
            // rethrowUnchecked always throws, so a checked failure such as an IOException escapes
            // unwrapped and this throw is never reached.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
