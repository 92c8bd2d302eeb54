/*
 * Delivers each posted value only to observers that are active when it is set. PostValueTask wraps
 * the value in an Event, sets it on the shared mediator on the main thread, then marks it handled.
 * The forwarder built by each asLiveData call copies content only from unhandled events, so an
 * observer that starts or resumes later drops the value instead of replaying it.
 */
package app.util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

abstract class ResultLiveData<T> {
    private val results = MediatorLiveData<Event<T>>()

    fun asLiveData(): MediatorLiveData<T> {
        val liveData = MediatorLiveData<T>()
        liveData.addSource(results, Observer<Event<T>>(ValueForwarder(liveData)))
        return liveData
    }

    /**
     * Observe the LiveData only for value
     */
    fun observe(owner: LifecycleOwner, observer: Observer<T>) {
        // Each call builds a fresh mediator, so each observer gets its own forwarding chain.
        asLiveData().observe(owner, observer)
    }

    fun observeValues(owner: LifecycleOwner, handler: (T) -> Unit) {
        observe(owner) { data: T -> this.notifyObserver(handler, data) }
    }

    open fun postValue(value: T) {
        // setValue must run on the main thread, so the task is passed to runOnMainThread.
        runOnMainThread(PostValueTask(value, this))
    }

    private fun notifyObserver(handler: (T) -> Unit, value: T) {
        handler(value)
    }

    // Passes on only values whose event has not been handled yet.
    private class ValueForwarder<T>(private val data: MediatorLiveData<T>) :
        (Event<T>) -> Unit {
        fun forward(result: Event<T>) {
            if (!result.hasBeenHandled) {
                data.setValue(result.content)
            }
        }

        override fun invoke(result: Event<T>) {
            forward(result)
        }
    }

    // Publishes the value once, then marks its event as handled.
    private class PostValueTask<T>(
        private val value: T,
        private val owner: ResultLiveData<T>
    ) :
        () -> Unit {
        override fun invoke() {
            val event = Event(value)
            owner.results.setValue(event)
            // Active forwarders received the value synchronously inside setValue. Marking it
            // afterwards makes any forwarder attached later skip it.
            event.hasBeenHandled = true
        }
    }
}
