/*
 * Lifecycle observer whose private onDestroy handler is bound to its owner's ON_DESTROY event
 * through the OnLifecycleEvent annotation.
 */
package com.landarix.yxslib.helper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public class KeyboardHelper$1 implements LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void onDestroy() {
        throw null;
    }
}
