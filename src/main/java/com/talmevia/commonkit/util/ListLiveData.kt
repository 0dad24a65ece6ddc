package com.talmevia.commonkit.util

import androidx.lifecycle.MutableLiveData

class ListLiveData<E>(collection: MutableList<E>) : MutableLiveData<Int>() {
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

    /**
     * This block is declared after items, so items already holds the collection when updateSize
     * first runs.
     */
    init {
        updateSize()
    }

    fun updateSize() {
        postValue(items.size)
    }
}
