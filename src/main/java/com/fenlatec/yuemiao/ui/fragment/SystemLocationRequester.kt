/*
 * Allows at most one location request per lifecycle owner and ties it to that owner's lifecycle.
 * requestInternal refuses a second request while one is registered, records the requester together
 * with a destroy observer, and then starts it. release drops the record and the observer when a
 * location arrives, when the request finishes, or when the owner is destroyed. The caller's
 * callbacks are skipped once the owner has reached DESTROYED.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.evrodor.location.LocationRequester
import com.evrodor.location.LocationResult
import java.util.WeakHashMap

object SystemLocationRequester {

  private class ActiveSystemLocationRequest(
    val locationRequester: LocationRequester,
    val observer: DefaultLifecycleObserver
  )

  /**
   * Weak keys let a destroyed owner be collected even if release never ran; each access locks the
   * map itself because WeakHashMap is not thread-safe.
   */
  private val observers = WeakHashMap<LifecycleOwner, ActiveSystemLocationRequest>()

  fun isRequesting(lifecycleOwner: LifecycleOwner): Boolean {
    return synchronized(observers) { observers.containsKey(lifecycleOwner) }
  }

  fun requestFromActivity(
    activity: AppCompatActivity,
    fineLocation: Boolean,
    useRequestLocation: Boolean,
    onSuccess: (LocationResult) -> Unit,
    onError: () -> Unit
  ): Boolean {
    return requestInternal(
      host = activity,
      lifecycleOwner = activity,
      fineLocation = fineLocation,
      useRequestLocation = useRequestLocation,
      onSuccess = onSuccess,
      onError = onError
    )
  }

  fun requestFromFragment(
    fragment: Fragment,
    fineLocation: Boolean,
    useRequestLocation: Boolean,
    onSuccess: (LocationResult) -> Unit,
    onError: () -> Unit
  ): Boolean {
    return requestInternal(
      host = fragment,
      lifecycleOwner = fragment.lifecycleOwner,
      fineLocation = fineLocation,
      useRequestLocation = useRequestLocation,
      onSuccess = onSuccess,
      onError = onError
    )
  }

  fun requestInternal(
    host: Any,
    lifecycleOwner: LifecycleOwner,
    fineLocation: Boolean,
    useRequestLocation: Boolean,
    onSuccess: (LocationResult) -> Unit,
    onError: () -> Unit
  ): Boolean {
    synchronized(observers) {
      // Returns false while this owner already has a request in flight, and the refused call gets
      // no callback.
      if (observers.containsKey(lifecycleOwner)) return false
    }

    val locationClient = when (host) {
      is AppCompatActivity -> com.evrodor.location.LocationRequester(host, fineLocation)
      is Fragment -> com.evrodor.location.LocationRequester(host, fineLocation)
      else -> error("Unsupported request host: ${host::class.java.name}")
    }

    val observer = object : DefaultLifecycleObserver {
      override fun onDestroy(owner: LifecycleOwner) {
        release(owner)
      }
    }
    lifecycleOwner.lifecycle.addObserver(observer)

    synchronized(observers) {
      observers[lifecycleOwner] = ActiveSystemLocationRequest(locationClient, observer)
    }

    locationClient.setCallback(
      object : LocationRequester.LocationCallback {
        override fun onLocation(locationResult: LocationResult) {
          // Releasing first frees the slot, so onSuccess can start a new request for the same
          // owner without being refused.
          release(lifecycleOwner)
          if (lifecycleOwner.lifecycle.currentState != androidx.lifecycle.Lifecycle.State.DESTROYED) {
            onSuccess(locationResult)
          }
        }

        override fun onFinish() {
          release(lifecycleOwner)
          if (lifecycleOwner.lifecycle.currentState != androidx.lifecycle.Lifecycle.State.DESTROYED) {
            onError()
          }
        }
      }
    )

    if (useRequestLocation) {
      locationClient.requestLocation()
    } else {
      locationClient.request()
    }
    return true
  }

  private fun release(lifecycleOwner: LifecycleOwner) {
    // Returns quietly when there is no entry, so a later release for an owner whose request was
    // already released does nothing.
    val activeRequest = synchronized(observers) {
      observers.remove(lifecycleOwner)
    } ?: return
    lifecycleOwner.lifecycle.removeObserver(activeRequest.observer)
  }
}
