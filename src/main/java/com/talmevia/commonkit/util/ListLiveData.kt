/*
 * Wraps a mutable list and publishes its element count as LiveData, refreshing the count after
 * each synchronized bulk change.
 */
package com.talmevia.commonkit.util

import android.os.Looper
import androidx.lifecycle.MutableLiveData

class ListLiveData<E>(collection: MutableList<E>) : MutableLiveData<Int>() {
    /**
     * This is the caller's own list, so changes made through it directly need a call to updateSize
     * to publish the new count.
     */
    val items: MutableList<E> = collection

    @Synchronized
    fun addAll(coll: Collection<E>) {
        items.addAll(coll)
        updateSize()
    }

    @Synchronized
    fun clear() {
        items.clear()
        updateSize()
    }

    init {
        updateSize()
    }

    fun updateSize() {
        // setValue on the main thread, postValue from any other.
        if (Looper.myLooper() == Looper.getMainLooper()) value = items.size else postValue(items.size)
    }
}
