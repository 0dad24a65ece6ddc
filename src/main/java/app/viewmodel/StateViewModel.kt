package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class StateViewModel : ViewModel() {
    val emptyLiveData by lazy { MutableLiveData<Any>() }
    val dataLiveData by lazy { MutableLiveData<Any>() }
    /**
     * The first two start empty; these start holding false and true.
     */
    val falseLiveData by lazy { MutableLiveData<Boolean>(false) }
    val trueLiveData by lazy { MutableLiveData<Boolean>(true) }
}
