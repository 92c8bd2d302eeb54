/*
 * Implements a small Lifecycle driven by a view's window attachment. Attaching moves it to RESUMED
 * and detaching moves it to DESTROYED, and each move is sent with the owner as source to every
 * registered event observer. When an observer is added, it first gets events replayed for the
 * current state. Observers that are not LifecycleEventObserver instances are neither stored nor
 * called.
 */
package com.evrodor.common.skin;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.concurrent.CopyOnWriteArrayList;

public class ViewLifecycle extends Lifecycle implements View.OnAttachStateChangeListener {
    public final LifecycleOwner owner;
    /**
     * Starts at CREATED, so an observer added before the view attaches receives only ON_CREATE.
     */
    public State currentState = State.CREATED;
    /**
     * A copy-on-write list iterates over a snapshot, so an observer can remove itself during
     * dispatch without disturbing the loop.
     */
    public final CopyOnWriteArrayList<LifecycleEventObserver> observers = new CopyOnWriteArrayList<>();

    public ViewLifecycle(@NonNull LifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public void addObserver(@NonNull LifecycleObserver observer) {
        if (observer instanceof LifecycleEventObserver) {
            observers.add((LifecycleEventObserver) observer);
            // RESUMED replays ON_CREATE and then ON_RESUME, in that order; STARTED and any other
            // state replay nothing.
            switch (currentState) {
                case CREATED:
                    ((LifecycleEventObserver) observer).onStateChanged(owner, Event.ON_CREATE);
                    break;
                case RESUMED:
                    ((LifecycleEventObserver) observer).onStateChanged(owner, Event.ON_CREATE);
                    ((LifecycleEventObserver) observer).onStateChanged(owner, Event.ON_RESUME);
                    break;
                case DESTROYED:
                    ((LifecycleEventObserver) observer).onStateChanged(owner, Event.ON_DESTROY);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void removeObserver(@NonNull LifecycleObserver observer) {
        observers.remove(observer);
    }

    @NonNull
    @Override
    public State getCurrentState() {
        return currentState;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        currentState = State.RESUMED;
        for (LifecycleEventObserver o : observers) {
            o.onStateChanged(owner, Event.ON_RESUME);
        }
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        // Detaching counts as destruction; a later reattach still sets RESUMED again and sends
        // ON_RESUME to the observers that are still registered.
        currentState = State.DESTROYED;
        for (LifecycleEventObserver o : observers) {
            o.onStateChanged(owner, Event.ON_DESTROY);
        }
    }
}
