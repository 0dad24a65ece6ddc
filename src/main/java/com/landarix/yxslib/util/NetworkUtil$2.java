/*
 * Lifecycle observer with a private handler that the OnLifecycleEvent annotation ties to the
 * owner's ON_DESTROY event.
 */
package com.landarix.yxslib.util;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public class NetworkUtil$2 implements LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void onDestroy() {
        throw null;
    }
}
