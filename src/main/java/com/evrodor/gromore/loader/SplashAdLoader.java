/*
 * Loads a splash ad through the ad SDK and shows it in a caller's container. startLoad first
 * checks that the SDK initializer reports ready. It then builds fresh listeners and asks the SDK
 * to load, using the slot built by the slot builder and the builder's timeout. Raw SDK load events
 * go to the optional loadCallback. A load or render failure is reported to the base loader through
 * onLoadFailed, and only render success calls onAdReady. showAd goes through the base class
 * request, attaches showListener so click, show and close events reach showCallback, and fades the
 * splash view into the container.
 */
package com.evrodor.gromore.loader;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.evrodor.gromore.GroMoreAdInitializer;

import callback.AdCallback;
import callback.ProductListState;
import callback.SplashAdListener;

import adslot.AdSlotBuilder;

import logging.AdLog;
import adutil.AdViewUtils;

/**
 * 开屏广告加载器
 */
public class SplashAdLoader extends BaseAdLoader<CSJSplashAd> {

    /**
     * Relays display events to showCallback; it is replaced each time createListeners runs, and
     * showAd attaches whichever instance is current at that moment.
     */
    public CSJSplashAd.SplashAdListener showListener;

    /**
     * Passed to loadSplashAd in startLoad; createListeners rebuilds it right before each load, so
     * a value assigned from outside beforehand is overwritten.
     */
    public TTAdNative.CSJSplashAdListener loadListener;

    /**
     * Optional observer of raw SDK load and render events; it is notified before the base loader
     * hears of the same outcome.
     */
    public ProductListState loadCallback;

    /**
     * Optional; each display event checks it for null when the event fires, so it may be set after
     * the ad is already showing.
     */
    public SplashAdListener showCallback;

    public SplashAdLoader(Context context, AdSlotBuilder slotBuilder) {
        super(context, slotBuilder);
    }

    @Override
    public void startLoad() {
        // 检查 SDK 是否就绪
        if (!GroMoreAdInitializer.getInstance().isSdkReady()) {
            // Fails through the base loader without creating listeners or touching the SDK ad
            // manager.
            onLoadFailed("SDK not ready");
            return;
        }
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(context);
        // Listeners are built before the null check so that loadListener is non-null when handed
        // to loadSplashAd; the null branch leaves them built but unused.
        createListeners();
        if (null != adNative) {
            AdLog.i("SplashAdLoader", "loadAd: " + slotBuilder.build().getCodeId());
            // The timeout comes from the slot builder itself, not from the built slot.
            adNative.loadSplashAd(createAdSlot(), loadListener, slotBuilder.getTimeoutMs());
        } else {
            onLoadFailed("Ad native unavailable");
        }
    }

    /**
     * Builds a new slot on every call; startLoad calls build once for the log line and once more
     * through this method.
     */
    public AdSlot createAdSlot() {
        return slotBuilder.build();
    }

    public final void createListeners() {
        showListener = new CSJSplashAd.SplashAdListener() {
            @Override
            public void onSplashAdClick(CSJSplashAd csjSplashAd) {
                AdLog.i("SplashAdLoader", "onSplashAdClick: ");
                if (showCallback != null) {
                    showCallback.onSplashAdClick(csjSplashAd);
                }
            }

            @Override
            public void onSplashAdClose(CSJSplashAd csjSplashAd, int i) {
                AdLog.i("SplashAdLoader", "onSplashAdClose: ");
                if (showCallback != null) {
                    showCallback.onSplashAdClose(csjSplashAd, i);
                }
            }

            @Override
            public void onSplashAdShow(CSJSplashAd csjSplashAd) {
                AdLog.i("SplashAdLoader", "onSplashAdShow: ");
                if (showCallback != null) {
                    showCallback.onSplashAdShow(csjSplashAd);
                }
            }
        };
        loadListener = new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                AdLog.i("SplashAdLoader", "onSplashLoadFail: " + csjAdError.getMsg());
                if (loadCallback != null) {
                    loadCallback.onSplashLoadFail(csjAdError);
                }
                // A load failure reaches the base loader after the raw callback, and no onAdReady
                // follows it.
                onLoadFailed(csjAdError.getMsg());
            }

            @Override
            public void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {
                AdLog.i("SplashAdLoader", "onSplashLoadSuccess: ");
                if (loadCallback != null) {
                    // Load success alone does not mark the ad ready; readiness waits for
                    // onSplashRenderSuccess.
                    loadCallback.onSplashLoadSuccess(csjSplashAd);
                }
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
                AdLog.i("SplashAdLoader", "onSplashRenderFail: " + csjAdError.getMsg());
                if (loadCallback != null) {
                    loadCallback.onSplashRenderFail(csjSplashAd, csjAdError);
                }
                // A render failure after a successful load still counts as a failed load for the
                // base loader.
                onLoadFailed(csjAdError.getMsg());
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
                AdLog.i("SplashAdLoader", "onSplashRenderSuccess: ");
                if (loadCallback != null) {
                    loadCallback.onSplashRenderSuccess(csjSplashAd);
                }
                // The only place in this class that hands the ad to the base loader as ready, and
                // only once rendering has succeeded.
                onAdReady(csjSplashAd);
            }
        };
    }

    @Override
    public void destroyAd(CSJSplashAd ad) {
        // Releases the mediation manager when the ad has one; an ad without one is left untouched.
        if (ad.getMediationManager() != null) {
            ad.getMediationManager().destroy();
        }
    }

    /**
     * 设置加载回调（SDK 层面加载回调）
     */
    public void setLoadCallback(ProductListState callback) {
        this.loadCallback = callback;
    }

    /**
     * 设置展示回调
     */
    public void setShowCallback(SplashAdListener callback) {
        this.showCallback = callback;
    }

    /**
     * 显示开屏广告到指定容器
     * <p>
     * 自动处理：
     * <ul>
     *     <li>加载广告</li>
     *     <li>渲染广告到容器</li>
     *     <li>设置展示回调</li>
     *     <li>通知调用方结果</li>
     * </ul>
     *
     * @param container 开屏广告容器
     * @param callback  加载结果回调
     */
    public void showAd(ViewGroup container, AdCallback<CSJSplashAd> callback) {
        // The wrapper adapts the base loader's result to the container: it checks the host,
        // attaches the listener, displays the view and only then forwards to the caller's
        // callback.
        super.request(new AdCallback<CSJSplashAd>() {
            @Override
            public void onReady(CSJSplashAd ad) {
                AdLog.i("SplashAdLoader", "onAdReady: ");
                // Context 安全检查
                if (container == null || container.getContext() == null) {
                    // A missing container or context ends here without calling either method of
                    // the caller's callback.
                    return;
                }
                Context ctx = container.getContext();
                // A finishing activity gets an explicit failure instead of having the view added
                // to it.
                if (ctx instanceof Activity && ((Activity) ctx).isFinishing()) {
                    if (callback != null) {
                        callback.onFailed("Activity is finishing");
                    }
                    return;
                }
                // 设置展示回调
                ad.setSplashAdListener(showListener);
                // 获取广告视图
                View splashView = ad.getSplashView();
                // If the ad yields no view, nothing is added, yet the caller still receives
                // onReady below.
                if (splashView != null && container != null) {
                    // 使开屏广告容器可见
                    container.setVisibility(View.VISIBLE);
                    AdViewUtils.prepareView(splashView);
                    // 清空容器
                    container.removeAllViews();
                    // 先设置透明度为 0，然后添加到容器并执行动画
                    splashView.setAlpha(0f);
                    // 添加到容器
                    container.addView(splashView);
                    // 执行淡入动画
                    splashView.animate()
                            .alpha(1f)
                            .setDuration(500)
                            .setInterpolator(new DecelerateInterpolator())
                            .start();
                }
                // 通知调用方
                if (callback != null) {
                    // Reached whether or not a view was added, so onReady alone does not tell the
                    // caller the ad is on screen.
                    callback.onReady(ad);
                }
            }

            @Override
            public void onFailed(String msg) {
                AdLog.e("SplashAdLoader", "onAdFailed: " + msg);
                // 通知调用方失败
                if (callback != null) {
                    // Failures from the base loader pass through unchanged after being logged as
                    // errors.
                    callback.onFailed(msg);
                }
            }
        });
    }

}
