/*
 * Loads a batch of feed-style express ads in one request, renders each one, and queues the
 * rendered ads for callers to take one at a time. startLoad fails early unless the SDK reports
 * ready and a slot builder exists. It then passes every returned ad to bindAd with its position in
 * the list. bindAd wraps the ad with that index, attaches listeners and calls onAdLoaded with
 * rendering required. Each successful render appends the ad to pendingAds before onAdReady, and
 * takeCachedAd polls that queue, so delivery and release both draw from it.
 */
package com.evrodor.gromore.loader;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.evrodor.gromore.GroMoreAdInitializer;

import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

import adslot.AdSlotBuilder;
import com.blankj.utilcode.util.ActivityUtils;
import wg.AdLogger;

public class FeedMultiAdLoader extends BaseAdLoader<FeedMultiAdLoader.FeedAd> {
    private static final String TAG = "FeedMultiAdLoader";

    /**
     * FIFO of rendered ads waiting to be handed out, filled in the order render successes arrive;
     * each FeedAd's index keeps its position in the loaded list.
     */
    public Queue<FeedAd> pendingAds = new LinkedList<>();

    public static class FeedAd {
        public final TTNativeExpressAd ad;
        public final int index;

        public FeedAd(TTNativeExpressAd ad, int index) {
            this.ad = ad;
            this.index = index;
        }
    }

    @Override
    public void startLoad() {
        if (!GroMoreAdInitializer.getInstance().isSdkReady() || slotBuilder == null) {
            onLoadFailed("SDK not ready or slot missing");
            return;
        }
        TTAdNative feedAdNative = TTAdSdk.getAdManager().createAdNative(context);
        if (null == feedAdNative) {
            onLoadFailed("Ad native unavailable");
            return;
        }

        // 加载广告
        feedAdNative.loadNativeExpressAd(buildSlot(), new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int errorCode, String errorMsg) {
                AdLogger.error(TAG, "load multi feed ad error: " + errorMsg);
                onLoadFailed(errorMsg);
            }

            @Override
            public void onNativeExpressAdLoad(@NonNull List<TTNativeExpressAd> ads) {
                // Only emptiness is checked here, since the parameter is declared non-null.
                if (ads.isEmpty()) {
                    onLoadFailed("Empty ad list");
                    return;
                }

                // 绑定并渲染每条广告
                AdLogger.info(TAG, "loaded " + ads.size() + " feed ads");
                // Each ad is bound and rendered on its own, so a batch of three can produce up to
                // three render results, and each reaches the base loader separately.
                for (int i = 0; i < ads.size(); i++) {
                    bindAd(ads.get(i), i);
                }
            }
        });
    }

    @Override
    public void renderAd(FeedAd ad) {
        ad.ad.render();
    }

    @Override
    public void destroyAd(FeedAd ad) {
        // Tolerates nulls and catches SDK exceptions, so release keeps draining the queue even if
        // one destroy throws.
        if (ad != null && ad.ad != null) {
            try {
                ad.ad.destroy();
            } catch (Exception e) {
                AdLogger.error(TAG, "destroy ad error", e);
            }
        }
    }

    @Override
    public FeedAd takeCachedAd() {
        cachedAd = null;
        return pendingAds.poll();
    }

    public AdSlot buildSlot() {
        return slotBuilder.build();
    }

    public final void bindAd(@NonNull TTNativeExpressAd ad, int index) {
        FeedAd feedAd = new FeedAd(ad, index);
        ad.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
            }

            @Override
            public void onAdDismiss() {
            }

            @Override
            public void onAdShow(View view, int type) {
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                AdLogger.error(TAG, "render fail: " + msg);
                // A failed ad is destroyed and never queued, and the failure is reported through
                // onLoadFailed even if other ads in the batch still render.
                destroyAd(feedAd);
                onLoadFailed(msg);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                // The ad is queued before onAdReady because deliverAd sets cachedAd and then calls
                // takeCachedAd, which polls this queue for the ad to hand out.
                pendingAds.offer(feedAd);
                onAdReady(feedAd);
            }
        });
        ad.setDislikeCallback(ActivityUtils.getActivityByContext(context), new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value, boolean enforce) {
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onShow() {
            }
        });
        // Called once per ad, so each ad sets rendering and starts its own render through
        // renderAd.
        onAdLoaded(feedAd, true);
    }

    protected FeedMultiAdLoader(Context context, AdSlotBuilder slotBuilder) {
        super(context, slotBuilder);
    }
}
