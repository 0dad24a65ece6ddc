/*
 * Builds a fresh MutableLiveData counter starting at zero, used as a lazy initializer.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData

object CounterLiveDataFactory : () -> MutableLiveData<Int> {
    override fun invoke() = MutableLiveData(0)
}
