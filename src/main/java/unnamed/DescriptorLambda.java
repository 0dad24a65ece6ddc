/*
 * Zero-argument function that returns the stored descriptor cast to l0; both variants do the same,
 * and any other variant throws NullPointerException. The constructor passes 0 to the k_2
 * superclass.
 */
package unnamed;

import e.a.a.a.v0.c.l0;
import e.w.c.k_2;

// Anon class with 0 args
public final class DescriptorLambda extends k_2 implements e.w.b.a {

    public final int variant;
    public final Object descriptor;

    @Override public final Object d() {
        switch( variant ) {
            case 0:
                return (l0) descriptor;
            case 1:
                return (l0) descriptor;
            default:
                throw null;
        }
    }

    public DescriptorLambda(final int variant, final Object descriptor) {
        super(0);
        this.variant = variant;
        this.descriptor = descriptor;
    }
}
