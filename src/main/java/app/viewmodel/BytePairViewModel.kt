/*
 * Holds a lazily created LiveData of two bytes, both starting at -1.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class BytePairViewModel : ViewModel() {
    val liveData by lazy {
        MutableLiveData<Pair<Byte, Byte>>((-1).toByte() to (-1).toByte())
    }
}
