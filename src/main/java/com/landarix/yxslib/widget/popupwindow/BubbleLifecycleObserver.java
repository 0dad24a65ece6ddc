/*
 * Lifecycle observer whose ON_DESTROY callback runs `throw null`, which raises a
 * NullPointerException when the observed owner is destroyed.
 */
package com.landarix.yxslib.widget.popupwindow;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

class BubbleLifecycleObserver implements LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void onDestroy() {
        throw null;
    }
}
