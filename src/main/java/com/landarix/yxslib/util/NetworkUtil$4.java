/*
 * Lifecycle observer bound to ON_DESTROY whose handler catches any Exception raised inside it and
 * returns, so nothing propagates out of the destroy callback.
 */
package com.landarix.yxslib.util;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public class NetworkUtil$4 implements LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void onDestroy() {
        try {
            throw null;
        } catch (Exception e) {
            return;
        }
    }
}
