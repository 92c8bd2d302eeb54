/*
 * Drives a location request for an activity or fragment host in three stages: permission, then the
 * device location switch, then the subclass's own request. requestLocation guards against re-entry
 * with the requesting flag. It then goes through the LocationClient permission handler, or
 * straight to request when no handler is set. If permission is granted but location is off, a
 * system dialog is shown. After the positive button, a lifecycle observer waits for the host to
 * pause and resume before checking again. Subclasses supply each step through the abstract hooks,
 * which receive the stored callback, and canRequest decides whether the host and callback can
 * still be notified.
 */
package com.evrodor.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.evrodor.location.inner.RequestSystemLocationDialog;

import java.util.List;

public abstract class BaseLocationRequestHelper<T extends BaseLocationRequestHelper.RequestCallback> {

    /**
     * Selects the fine rather than the coarse permission set and readiness checks throughout.
     */
    public final boolean fineLocation;

    /**
     * Null when the host is an activity; when non-null, it serves as the lifecycle and permission
     * host in place of activity.
     */
    @Nullable
    public final Fragment fragment;

    /**
     * For a fragment host this is whatever getActivity returned at construction time.
     */
    public final FragmentActivity activity;

    public T callback;
    /**
     * Non-null only while a lifecycle observer is registered; it is cleared when that observer
     * removes itself.
     */
    public LifecycleEventObserver observer;

    /**
     * True from requestLocation until the request ends, fails or waits on the system dialog; while
     * it is true, requestLocation ignores new calls.
     */
    public boolean requesting;

    public BaseLocationRequestHelper(LifecycleOwner owner, boolean fineLocation) {
        if (owner instanceof FragmentActivity) {
            this.activity = (FragmentActivity) owner;
            this.fragment = null;
        } else if (owner instanceof Fragment) {
            this.fragment = (Fragment) owner;
            this.activity = this.fragment.getActivity();
        } else {
            // Any other owner type is rejected at construction.
            throw new IllegalAccessError("owner must be FragmentActivity or Fragment!!!");
        }
        this.fineLocation = fineLocation;
    }

    public abstract void stop();

    public abstract void onRequestStart(T callback);

    public abstract void onShowRationale(T callback);

    public abstract void doRequest();

    public abstract void onNoPermission(T callback);

    public abstract void onSettingsReturned(T callback);

    public final PermissionCallback createPermissionCallback() {
        return new PermissionCallback() {

            // 确定：等待从系统设置返回后再检查定位开关
            private void onDialogClick(DialogInterface di, int which) {
                // Positive defers the check to observeLifecycle, which waits for the host to pause
                // and resume; any other button checks the switch right away.
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    observeLifecycle();
                } else {
                    if (LocationStatus.isLocationEnabled()) {
                        onSettingsReturned(getCallback());
                        request();
                    } else {
                        onShowRationale(getCallback());
                    }
                }
            }


            @Override
            public void onGranted() {
                if (!LocationStatus.isLocationEnabled()) {
                    // Cleared before the dialog so the request is not held open while the user
                    // decides; the dialog click or the lifecycle observer restarts it through
                    // request.
                    requesting = false;

                    RequestSystemLocationDialog.showDialog(activity, this::onDialogClick);
                } else {
                    request();
                }
            }

            @Override
            public void onDenied(Context context, List<String> permissions) {
                // Plain denial clears the flag and tells the subclass only while the host and
                // callback are still alive.
                resetRequesting();

                if (canRequest()) {
                    onNoPermission(getCallback());
                }
            }

            @Override
            public void onDeniedPermanently(Context context, List<String> permissions) {
                // Handled exactly like a plain denial.
                resetRequesting();

                if (canRequest()) {
                    onNoPermission(getCallback());
                }
            }
        };
    }

    public final void resetRequesting() {
        requesting = false;
    }

    /**
     * Ends a request that produced no location: the flag is cleared, and onFinish is called only
     * if canRequest passes.
     */
    public final void notifyFailure() {
        resetRequesting();
        if (canRequest()) {
            getCallback().onFinish();
        }
    }

    public final T getCallback() {
        return callback;
    }

    /**
     * Example: a detached fragment or a finishing activity returns false even with a callback set,
     * so late outcomes are dropped.
     */
    public final boolean canRequest() {
        if (callback == null) {
            return false;
        }
        if (fragment != null) {
            return fragment.isAdded() && !fragment.isDetached();
        } else {
            return !activity.isFinishing() && !activity.isDestroyed();
        }
    }

    public final void requestPermission(boolean showRationale) {
        PermissionCallback permissionCallback = createPermissionCallback();

        // Without a permission handler set on LocationClient, the permission step is skipped and request() runs
        // with whatever permissions are already held.
        LocationPermissionHandler locationLocator = LocationClient.getPermissionHandler();

        if (locationLocator != null) {
            // The fragment is passed as host when present, otherwise the activity, along with the
            // rationale and accuracy choices.
            locationLocator.requestPermission(fragment != null ? fragment : activity, showRationale, fineLocation, permissionCallback);
        } else {
            request();
        }
    }

    public void request() {
        // Set again here because request is also entered from the dialog and lifecycle paths,
        // where the flag had already been cleared.
        requesting = true;
        if (!canRequest()) {
            resetRequesting();
            return;
        }
        onRequestStart(getCallback());
        // Ready means permission is held and the switch is on; only then does the subclass start,
        // and the flag stays set until the subclass ends it.
        if (fineLocation ? LocationStatus.isFineLocationReady() : LocationStatus.isCoarseLocationReady()) {
            doRequest();
        } else {
            // If permission is held, the switch must be off, so the rationale hook runs; otherwise
            // the permission itself is missing.
            if (fineLocation ? LocationStatus.hasFinePermission() : LocationStatus.hasCoarsePermission()) {
                onShowRationale(getCallback());
            } else {
                onNoPermission(getCallback());
            }
            resetRequesting();
        }
    }

    @SuppressLint({"MissingPermission"})
    public final void observeLifecycle() {

        Lifecycle lifecycle = (fragment != null ? fragment : activity).getLifecycle();

        // Only one observer is registered at a time; a second call while one is waiting does
        // nothing.
        if (observer == null) {
            observer = new LifecycleEventObserver() {

                // Set by a pause so that a resume with no pause before it is ignored; only a round
                // trip away from the host triggers the check.
                private boolean pausedSeen;

                private void removeSelf() {
                    lifecycle.removeObserver(this);
                    observer = null;
                }

                @Override
                public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                    // Host destruction ends the request, stops the subclass and unregisters the
                    // observer.
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        resetRequesting();
                        stop();
                        removeSelf();
                        return;
                    }
                    if (event == Lifecycle.Event.ON_PAUSE) {
                        pausedSeen = true;
                        return;
                    }

                    if (event == Lifecycle.Event.ON_RESUME) {
                        if (!pausedSeen) return;
                        if (LocationStatus.isLocationEnabled()) {
                            onSettingsReturned(getCallback());
                            request();
                        } else {
                            onShowRationale(getCallback());
                        }

                        // One-shot: after the first resume that follows a pause, the observer
                        // unregisters whatever the switch state.
                        removeSelf();
                    }
                }
            };

            lifecycle.addObserver(observer);
        }
    }

    public void requestLocation() {
        // Calls made while a request is in progress are ignored.
        if (requesting) {
            return;
        }
        requesting = true;
        requestPermission(false);
    }

    public <L extends T> void setCallback(L callback) {
        this.callback = callback;
    }

    /**
     * Base callback; in the code here, onFinish marks outcomes that yield no location.
     */
    public interface RequestCallback {
        void onFinish();
    }
}
