/*
 * Package-private class that implements c_2 by overriding its method e as final.
 */
package com.landarix.basiclib.manager;

import androidx.lifecycle.c_2;

class BitmapManagerObserver implements c_2 {
    @Override
    public final void e() {
        throw null;
    }
}
