/*
 * Subclasses ResultLiveData and passes every postValue call straight to the superclass.
 */
package app.util

class DelegatingObserver<T> : ResultLiveData<T>() {
    override fun postValue(value: T) {
        super.postValue(value)
    }
}
