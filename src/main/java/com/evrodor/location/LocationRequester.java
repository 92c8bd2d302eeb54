/*
 * Concrete request helper that fetches a location through a ProductListItem locator and reports to
 * a LocationCallback. Each hook maps to a RequestListener method when the callback implements that
 * interface. A plain LocationCallback only receives onFinish in the rationale and no-permission
 * cases. Locator outcomes are posted to the main thread, and the volatile locating flag lets only
 * the first result or failure through.
 */
package com.evrodor.location;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;

import locationclient.ProductListItem;

public class LocationRequester extends BaseLocationRequestHelper<LocationRequester.LocationCallback> {

    public interface LocationCallback extends RequestCallback {
        void onLocation(LocationResult result);
    }

    /**
     * Optional richer callback; its defaults end the rationale and no-permission cases with
     * onFinish, while the other two hooks do nothing.
     */
    public interface RequestListener extends LocationCallback {

        default void onSettingsReturned() {
        }

        default void onNoPermission() {
            onFinish();
        }

        default void onRequestStart() {
        }

        default void onShowRationale() {
            onFinish();
        }
    }

    public final ProductListItem locator = new ProductListItem();
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Set while the locator runs and cleared by the first result, failure or stop, after which
     * later locator callbacks are ignored.
     */
    public volatile boolean locating;

    public LocationRequester(LifecycleOwner owner, boolean fineLocation) {
        super(owner, fineLocation);
    }

    @Override
    public void stop() {
        // Clearing the flag first makes any outcome already posted to the handler do nothing.
        locating = false;
        locator.stop();
    }

    @Override
    public void onRequestStart(LocationCallback callback) {
        if (callback instanceof RequestListener) {
            ((RequestListener) callback).onRequestStart();
        }
    }

    @Override
    public void onShowRationale(LocationCallback callback) {
        if (callback instanceof RequestListener) {
            ((RequestListener) callback).onShowRationale();
        } else {
            callback.onFinish();
        }
    }

    @Override
    public void onNoPermission(LocationCallback callback) {
        if (callback instanceof RequestListener) {
            ((RequestListener) callback).onNoPermission();
        } else {
            callback.onFinish();
        }
    }

    @Override
    public void onSettingsReturned(LocationCallback callback) {
        if (callback instanceof RequestListener) {
            ((RequestListener) callback).onSettingsReturned();
        }
    }

    @Override
    public void doRequest() {
        locating = true;
        boolean started = locator.start(fineLocation, new ProductListItem.ItemCallback() {

            // Runs on the main thread. Example: if onResult and onFail both arrive, whichever was
            // posted first clears locating, and the other returns early.
            private void succeedIfLocating(LocationResult result) {
                if (!locating) return;
                locating = false;
                stop();
                resetRequesting();
                // The host may have gone away while locating, so the result is delivered only if
                // canRequest still passes.
                if (canRequest()) {
                    getCallback().onLocation(result);
                }
            }

            private void failIfLocating() {
                if (!locating) return;
                locating = false;
                stop();
                notifyFailure();
            }

            @Override
            public void onResult(LocationResult result) {
                handler.post(() -> succeedIfLocating(result));
            }

            @Override
            public void onFail() {
                handler.post(this::failIfLocating);
            }
        });
        // When the locator refuses to start, the request ends as a failure at once, on the calling
        // thread.
        if (!started) {
            locating = false;
            notifyFailure();
        }
    }
}
