/*
 * Hands out converters per Type. a() builds a b that writes values, and b() builds a c_2 that
 * reads k0 bodies. Both share the k_2 in field a and use a b0 adapter that a.c returns for the
 * wrapped Type. Neither method reads its annotations or its a0 argument.
 */
package s.f0.a;

import c.e.c.b0;
import c.e.c.k_2;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import p.i0;
import p.k0;

import s.a0;
import s.h;

/**
 * Creates converters that write request bodies as JSON and read response bodies from JSON.
 */
public final class a extends h.a {

    public final k_2 a;

    public a(k_2 gson) {
        this.a = gson;
    }

    @Override
    public h<?, i0> a
            (Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, a0 retrofit) {
        b0 adapter = a.c(new c.e.c.f0.a<>(type));
        return new b<>(a, adapter);
    }

    @Override
    public h<k0, ?> b(Type type, Annotation[] annotations, a0 retrofit) {
        c.e.c.f0.a<?> typeToken = new c.e.c.f0.a<>(type);
        // A new adapter is requested from a.c on every call; none is kept here.
        b0 adapter = a.c(typeToken);
        return new c_2<>(a, adapter);
    }
}
