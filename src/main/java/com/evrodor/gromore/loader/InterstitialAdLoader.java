/*
 * Loads a full-screen video ad through the ad SDK and relays SDK callbacks to optional caller
 * listeners while driving the shared loader state. startLoad checks SDK readiness, rebuilds both
 * listener objects, then requests the ad with loadListener. The load completes on the
 * cached-with-ad callback, which delivers without a render step, and errors go to onLoadFailed.
 * Every callback is logged and forwarded to userLoadListener or userInteractionListener when set,
 * and closing the ad releases the loader.
 */
package com.evrodor.gromore.loader;

import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.evrodor.gromore.GroMoreAdInitializer;

import adslot.AdSlotBuilder;
import wg.AdLogger;

public class InterstitialAdLoader extends BaseAdLoader<TTFullScreenVideoAd> {
    private static final String TAG = "InterstitialNewAdLoader";

    /**
     * Rebuilt by createListeners on every startLoad; these wrap the user listeners below rather
     * than replacing them.
     */
    public TTAdNative.FullScreenVideoAdListener loadListener;
    public TTFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;

    /**
     * Optional caller hooks, read when each SDK callback fires, so they can be set or changed
     * after a load starts.
     */
    public TTAdNative.FullScreenVideoAdListener userLoadListener;
    public TTFullScreenVideoAd.FullScreenVideoAdInteractionListener userInteractionListener;

    @Override
    public void startLoad() {
        if (!GroMoreAdInitializer.getInstance().isSdkReady()) {
            onLoadFailed("SDK not ready");
            return;
        }
        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(context);
        // Listeners are created before the null check, so loadListener is set whenever it is
        // passed to the SDK.
        createListeners();
        if (ttAdNative != null) {
            ttAdNative.loadFullScreenVideoAd(buildSlot(), loadListener);
        } else {
            onLoadFailed("Ad native unavailable");
        }
    }

    @Override
    public void destroyAd(TTFullScreenVideoAd ad) {
        // Returns quietly for a null ad or one without a mediation manager, so release can pass
        // whatever was cached.
        if (ad == null || ad.getMediationManager() == null) {
            return;
        }
        ad.getMediationManager().destroy();
    }

    public AdSlot buildSlot() {
        return slotBuilder.build();
    }

    public final void createListeners() {
        loadListener = new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                AdLogger.info(TAG, "InterstitialFull onError code = " + code + " msg = " + message);
                // Loader state is reset and the waiting callback is told first, then the user
                // listener gets the raw values. For example, code 5 with message timeout reaches
                // the callback as "code=5, msg=timeout".
                onLoadFailed("code=" + code + ", msg=" + message);
                if (userLoadListener != null) {
                    userLoadListener.onError(code, message);
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
                AdLogger.info(TAG, "InterstitialFull onFullScreenVideoLoaded");
                if (userLoadListener != null) {
                    userLoadListener.onFullScreenVideoAdLoad(ttFullScreenVideoAd);
                }
            }

            @Override
            public void onFullScreenVideoCached() {
                AdLogger.info(TAG, "InterstitialFull onFullScreenVideoCached");
                if (userLoadListener != null) {
                    userLoadListener.onFullScreenVideoCached();
                }
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {
                AdLogger.info(TAG, "InterstitialFull onFullScreenVideoCached");
                // Marks the ad loaded without rendering, so deliverAd runs at once and hands the
                // ad to the callback or caches it before the user listener hears of it.
                onAdLoaded(ttFullScreenVideoAd, false);
                if (userLoadListener != null) {
                    userLoadListener.onFullScreenVideoCached(ttFullScreenVideoAd);
                }
            }
        };

        // Nothing in this class attaches this listener to an ad; it forwards events and releases
        // the loader on close.
        interactionListener = new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdShow() {
                AdLogger.info(TAG, "InterstitialFull onAdShow");
                if (userInteractionListener != null) {
                    userInteractionListener.onAdShow();
                }
            }

            @Override
            public void onAdVideoBarClick() {
                AdLogger.info(TAG, "InterstitialFull onAdVideoBarClick");
                if (userInteractionListener != null) {
                    userInteractionListener.onAdVideoBarClick();
                }
            }

            @Override
            public void onAdClose() {
                AdLogger.info(TAG, "InterstitialFull onAdClose");
                if (userInteractionListener != null) {
                    userInteractionListener.onAdClose();
                }
                // Runs after the user listener is told. It destroys any still-cached ad and clears
                // the flags and callback, so a later request must supply a callback again.
                release();
            }

            @Override
            public void onVideoComplete() {
                AdLogger.info(TAG, "InterstitialFull onVideoComplete");
                if (userInteractionListener != null) {
                    userInteractionListener.onVideoComplete();
                }
            }

            @Override
            public void onSkippedVideo() {
                AdLogger.info(TAG, "InterstitialFull onSkippedVideo");
                if (userInteractionListener != null) {
                    userInteractionListener.onSkippedVideo();
                }
            }
        };
    }

    protected InterstitialAdLoader(Context context, AdSlotBuilder slotBuilder) {
        super(context, slotBuilder);
    }
}
