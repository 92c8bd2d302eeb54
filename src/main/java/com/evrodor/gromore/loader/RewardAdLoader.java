/*
 * Loads a rewarded video ad through the ad SDK and feeds the result into the shared loader state.
 * startLoad checks SDK readiness, rebuilds the load and interaction listeners, then requests the
 * ad. The ad counts as loaded only when the SDK reports it cached along with the ad object, and it
 * is delivered without a render step. The interaction listener only logs events, except close,
 * which releases the loader.
 */
package com.evrodor.gromore.loader;

import android.content.Context;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.evrodor.gromore.GroMoreAdInitializer;

import adslot.AdSlotBuilder;
import wg.AdLogger;

public class RewardAdLoader extends BaseAdLoader<TTRewardVideoAd> {
    private static final String TAG = "RewardAdLoader";

    public TTAdNative.RewardVideoAdListener loadListener;
    public TTRewardVideoAd.RewardAdInteractionListener interactionListener;

    @Override
    public void startLoad() {
        if (!GroMoreAdInitializer.getInstance().isSdkReady()) {
            onLoadFailed("SDK not ready");
            return;
        }
        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(context);
        // Built before the null check so loadListener is set when handed to the SDK; each load
        // replaces the previous pair with a new one.
        createListeners();
        if (ttAdNative != null) {
            ttAdNative.loadRewardVideoAd(buildSlot(), loadListener);
        } else {
            onLoadFailed("Ad native unavailable");
        }
    }

    @Override
    public void destroyAd(TTRewardVideoAd ad) {
        // Skips a null ad and any ad without a mediation manager; otherwise destruction goes
        // through that manager.
        if (ad == null || ad.getMediationManager() == null) {
            return;
        }
        ad.getMediationManager().destroy();
    }

    public AdSlot buildSlot() {
        return slotBuilder.build();
    }

    public final void createListeners() {
        loadListener = new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int i, String s) {
                AdLogger.info(TAG, "Reward onError code = " + i + ", msg = " + s);
                // The failure text joins code and message: code 3 with message none becomes
                // "code=3, msg=none".
                onLoadFailed("code=" + i + ", msg=" + s);
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
                // Only logged; delivery waits for the cached callback that carries the ad.
                AdLogger.info(TAG, "Reward onRewardVideoAdLoad");
            }

            @Override
            public void onRewardVideoCached() {
                AdLogger.info(TAG, "Reward onRewardVideoCached Deprecated");
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {
                AdLogger.info(TAG, "Reward onRewardVideoCached with ad");
                // mustRender is false, so onAdLoaded goes straight to deliverAd, and the ad
                // reaches the waiting callback or the cache.
                onAdLoaded(ad, false);
            }
        };

        // Nothing in this class attaches this listener to an ad.
        interactionListener = new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {
                AdLogger.info(TAG, "Reward onAdShow");
            }

            @Override
            public void onAdVideoBarClick() {
                AdLogger.info(TAG, "Reward onAdVideoBarClick");
            }

            @Override
            public void onAdClose() {
                AdLogger.info(TAG, "Reward onAdClose");
                // Destroys any ad still cached, clears both flags and drops the callback, so the
                // next request must pass a callback again and starts a new load.
                release();
            }

            @Override
            public void onVideoComplete() {
                AdLogger.info(TAG, "Reward onVideoComplete");
            }

            @Override
            public void onVideoError() {
                AdLogger.info(TAG, "Reward onVideoError");
            }

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int i2, String s) {
                // Reward details are only logged; this class does no reward handling.
                AdLogger.info(TAG, "Reward onRewardVerify: " + rewardVerify + ", amount=" + rewardAmount + ", name=" + rewardName);
            }

            @Override
            public void onSkippedVideo() {
                AdLogger.info(TAG, "Reward onSkippedVideo");
            }

            @Override
            public void onRewardArrived(boolean b, int i, Bundle list) {
                AdLogger.info(TAG, "Reward onRewardArrived: " + b + ", rewardType=" + i + ", extraInfo=" + list);
            }
        };
    }

    protected RewardAdLoader(Context context, AdSlotBuilder slotBuilder) {
        super(context, slotBuilder);
    }
}
