package app.viewmodel

import androidx.lifecycle.ViewModel

class HomeViewModel : ViewModel() {

    /**
     * Both are created on first access and kept for this ViewModel's life.
     */
    val liveData by lazy(LiveDataFactory)
    val gson by lazy(GsonSerializerFactory)
}
