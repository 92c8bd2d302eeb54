/*
 * Holds values that are set on the main thread and exposes them as LiveData. Each value reaches
 * only observers that are active at the moment it is set. postValue wraps the value in a
 * ValueHolder, publishes it, then flags it. asUnwrappedLiveData builds a fresh mediator that skips
 * flagged holders, so an observer that attaches or resumes later gets no replay of the last value.
 */
package app.mitavio

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

abstract class MainThreadLiveData<T : Any?> {
    private val valueLiveData = MediatorLiveData<ValueHolder<T>>()

    fun asUnwrappedLiveData(): MediatorLiveData<T> {
        return MediatorLiveData<T>().also { result ->
            result.addSource(valueLiveData, Observer { valueHolder ->
                if (!valueHolder.flag) {
                    result.value = valueHolder.value
                }
            })
        }
    }

    /**
     * Each call builds its own mediator, so every observer has a separate chain onto
     * valueLiveData.
     */
    fun observe(lifecycleOwner: LifecycleOwner, observer: Observer<T>) {
        asUnwrappedLiveData().observe(lifecycleOwner, observer)
    }

    fun observeFunction(lifecycleOwner: LifecycleOwner, observer: ((T) -> Unit)) {
        observe(lifecycleOwner, Observer(observer))
    }

    open fun postValue(value: T) {
        runOnMain {
            val valueHolder = ValueHolder(value)
            valueLiveData.value = valueHolder
            // Once dispatched, later observers must not receive this value again
            valueHolder.flag = true
        }
    }
}
