/*
 * Acts as a shared state machine for one ad slot. It tracks whether a load or render is in flight,
 * holds a finished ad, and routes results to a single callback. Subclasses start SDK requests in
 * startLoad and report back through onLoadFailed, onAdLoaded and, after rendering, onAdReady.
 * deliverAd then hands the ad to the callback or caches it for the next request. As a lifecycle
 * observer, it releases its ads when its owner is destroyed.
 */
package com.evrodor.gromore.loader;

import android.content.Context;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import callback.AdCallback;

import adslot.AdSlotBuilder;

public abstract class BaseAdLoader<T> implements DefaultLifecycleObserver {
    public Context context;
    public AdSlotBuilder slotBuilder;

    public boolean loading = false;
    public boolean rendering = false;
    public AdCallback<T> callback;

    public T cachedAd;

    public BaseAdLoader(Context context, AdSlotBuilder slotBuilder) {
        this.context = context;
        this.slotBuilder = slotBuilder;
    }

    public void observeLifecycle(LifecycleOwner owner) {
        owner.getLifecycle().addObserver(this);
    }

    public abstract void startLoad();

    public T takeCachedAd() {
        T ad = cachedAd;
        cachedAd = null;
        return ad;
    }

    public void release() {
        // takeCachedAd hands out every ad still held (a feed batch's whole queue), then null.
        for (T ad = takeCachedAd(); ad != null; ad = takeCachedAd()) {
            destroyAd(ad);
        }
        loading = false;
        rendering = false;
        callback = null;
    }

    /**
     * The loading flag is set before startLoad, so a subclass that fails synchronously still has
     * the flag cleared by onLoadFailed.
     */
    public final void load() {
        loading = true;
        startLoad();
    }

    public void onLoadFailed(String msg) {
        loading = false;
        rendering = false;
        if (callback != null) {
            callback.onFailed(msg);
        }
    }

    public void onAdLoaded(T ad, boolean mustRender) {
        loading = false;

        if (mustRender) {
            rendering = true;
            renderAd(ad);
        } else {
            deliverAd(ad);
        }
    }

    public void onAdReady(T ad) {
        deliverAd(ad);
    }

    public void renderAd(T ad) {
    }

    /**
     * With no callback registered, the ad stays in cachedAd for a later request. Otherwise it
     * passes through takeCachedAd, so a subclass that overrides it decides which ad is handed out.
     * The callback is kept, so a later load reports to it again.
     */
    public final void deliverAd(T ad) {
        cachedAd = ad;

        loading = false;
        rendering = false;
        if (callback != null) {
            T finalAd = takeCachedAd();
            callback.onReady(finalAd);
        }
    }

    public abstract void destroyAd(T ad);


    /**
     * Preload helper: it skips when an ad is already cached or a load is in flight, but unlike
     * request it does not check rendering.
     */
    public void loadIfEmpty() {
        if (cachedAd == null && !loading) {
            load();
        }
    }

    /**
     * A cached ad is handed over at once and the listener is not stored. Otherwise the listener
     * replaces any earlier one, and a load starts only when nothing is loading or rendering. Two
     * requests during one load therefore share a single result, which goes to the later listener.
     */
    public void request(AdCallback<T> listener) {
        if (cachedAd != null) {
            listener.onReady(takeCachedAd());
            return;
        }
        this.callback = listener;
        if (!loading && !rendering) {
            load();
        }
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        release();
        owner.getLifecycle().removeObserver(this);
    }
}
