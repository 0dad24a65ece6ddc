/*
 * Creates an empty MutableLiveData<Any> with no initial value, serving as HomeViewModel's liveData
 * initializer.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData

object LiveDataFactory : () -> MutableLiveData<Any> {
    override fun invoke() = MutableLiveData<Any>()
}
