/*
 * Maps lifecycle events onto the inherited active flag, so the observer is active while its owner
 * is at least STARTED and is forced inactive once the owner is DESTROYED.
 */
package com.evrodor.common.skin;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

class SkinDataChangeObserver$LifecycleBoundObserver extends ObserverWrapper implements LifecycleEventObserver {
    /**
     * Must be set before any event arrives; both methods read this owner's lifecycle and ignore
     * the source argument of the callback.
     */
    @NonNull
    public LifecycleOwner owner;

    public boolean isStarted() {
        return owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        Lifecycle.State currentState = owner.getLifecycle().getCurrentState();
        // A destroyed owner is deactivated and the method returns, so the state loop below never
        // runs for it.
        if (currentState == Lifecycle.State.DESTROYED) {
            setActive(false);
            return;
        }
        Lifecycle.State prevState = null;
        // keep updating until the owner's state no longer changes during the callback
        while (prevState != currentState) {
            prevState = currentState;
            setActive(isStarted());
            currentState = owner.getLifecycle().getCurrentState();
        }
    }
}
