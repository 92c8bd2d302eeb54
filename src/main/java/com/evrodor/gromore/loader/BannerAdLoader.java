/*
 * Loads one banner-style express ad through the ad SDK, renders it, and hands it to the shared
 * loader base once rendering succeeds. startLoad asks for ads, keeps only the first, and attaches
 * click, show, render and dislike listeners. It then calls onAdLoaded with rendering required,
 * which moves the base into its rendering state and calls renderAd. The render result decides the
 * outcome: success goes to onAdReady and so to delivery or the cache, and failure goes to
 * onLoadFailed.
 */
package com.evrodor.gromore.loader;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import com.blankj.utilcode.util.ActivityUtils;
import adslot.AdSlotBuilder;
import wg.AdLogger;

public class BannerAdLoader extends BaseAdLoader<TTNativeExpressAd> {
    private static final String TAG = "BannerAdLoader";

    @Override
    public void startLoad() {
        // Each load creates a new native ad client from the stored context, and buildSlot takes a
        // new slot from slotBuilder.
        TTAdSdk.getAdManager().createAdNative(context).loadBannerExpressAd(buildSlot(), new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String msg) {
                AdLogger.error(TAG, "onError: " + code + " " + msg);
                onLoadFailed(msg);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty list counts as a failed load, which clears the loading and
                // rendering flags and notifies any waiting callback.
                if (ads == null || ads.isEmpty()) {
                    onLoadFailed("Empty list");
                    AdLogger.info(TAG, "onNativeExpressAdLoad: empty");
                    return;
                }
                // Only the first ad is used: for a list of three, the log below reports 3, but
                // indexes 1 and 2 are never bound or rendered.
                TTNativeExpressAd ad = ads.get(0);
                // Listeners are attached before onAdLoaded calls render, so the render outcome
                // reaches onAdReady or onLoadFailed.
                bindInteractionListeners(ad);
                AdLogger.info(TAG, "onNativeExpressAdLoad: " + ads.size());
                onAdLoaded(ad, true);
            }
        });
    }

    @Override
    public void renderAd(TTNativeExpressAd ad) {
        ad.render();
    }

    public final void bindInteractionListeners(TTNativeExpressAd nativeExpressAd) {
        nativeExpressAd.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                AdLogger.info(TAG, "onAdClicked: " + type);
            }

            @Override
            public void onAdDismiss() {
                AdLogger.info(TAG, "onAdDismiss: ");
            }

            @Override
            public void onAdShow(View view, int type) {
                AdLogger.info(TAG, "onAdShow: " + type);
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                AdLogger.info(TAG, "onRenderFail: " + code + " " + msg);
                onLoadFailed(msg);
            }

            @Override
            public void onRenderSuccess(View view, float v, float v1) {
                AdLogger.info(TAG, "onRenderSuccess: ");
                // Completes the load: onAdReady passes the rendered ad to deliverAd, which hands
                // it to the waiting callback or caches it.
                onAdReady(nativeExpressAd);
            }
        });

        // The dislike callback needs an Activity. When the context does not resolve to one, the ad
        // is still used, just without dislike handling.
        Activity activity = ActivityUtils.getActivityByContext(context);
        if (activity != null) {
            nativeExpressAd.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
                @Override
                public void onSelected(int pos, String value, boolean enforce) {
                    AdLogger.info(TAG, "onSelected: " + pos + " " + value + " " + enforce);
                }

                @Override
                public void onShow() {
                    AdLogger.info(TAG, "onShow: ");
                }

                @Override
                public void onCancel() {
                    AdLogger.info(TAG, "onCancel: ");
                }
            });
        }
    }

    @Override
    public void destroyAd(TTNativeExpressAd ad) {
        // The base calls this from release for each ad it still holds.
        ad.destroy();
    }

    public AdSlot buildSlot() {
        return slotBuilder.build();
    }

    protected BannerAdLoader(Context context, AdSlotBuilder slotBuilder) {
        super(context, slotBuilder);
    }
}
