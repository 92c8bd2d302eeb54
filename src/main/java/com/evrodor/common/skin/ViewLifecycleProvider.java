/*
 * Builds a ViewLifecycle for the view on the first getLifecycle call and registers it for attach
 * and detach callbacks, resuming it at once if the view is already attached. view must be set
 * before that first call.
 */
package com.evrodor.common.skin;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public class ViewLifecycleProvider implements LifecycleOwner {
    public View view;
    public ViewLifecycle lifecycle;

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        if (lifecycle == null) {
            lifecycle = new ViewLifecycle(this);
            view.addOnAttachStateChangeListener(lifecycle);
            if (view.isAttachedToWindow()) {
                lifecycle.onViewAttachedToWindow(view);
            }
        }
        return lifecycle;
    }
}
