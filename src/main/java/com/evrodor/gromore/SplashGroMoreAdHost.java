/*
 * Hosts a splash ad inside an Activity. loadAd looks up a slot config by id, creates a
 * SplashAdLoader for it, registers this host as the loader's show and load callback, and asks it
 * to load; showAd then renders the ad into the container. The host forwards load and render events
 * to the load listener, and click, show and close events to the interaction listener, in each case
 * only if that listener is set when the event arrives. A lifecycle observer releases the loader
 * when the Activity returns after onStop, and again on onDestroy. The fallback runs on an unknown
 * slot id, on showAd with no loader, and on a return from the background.
 */
package com.evrodor.gromore;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.evrodor.gromore.loader.SplashAdLoader;

import callback.AdCallback;
import callback.FallbackCallback;
import callback.ProductListState;
import callback.SplashAdListener;

import config.AdSlotConfig;
import config.AdSlotRegistry;

/**
 * GroMore 开屏广告宿主
 * <p>使用示例：
 * <pre>{@code
 * SplashGroMoreAdHost host = new SplashGroMoreAdHost(this, container);
 * host.setInteractionListener(listener);
 * host.setLoadListener(listener);
 * host.setFallbackCallback(fallback);
 * host.loadAd(adSlotId);
 * host.showAd(callback);
 * }</pre>
 */
public class SplashGroMoreAdHost implements SplashAdListener, ProductListState {

    private final AppCompatActivity activity;

    private final ViewGroup container;

    private SplashAdLoader adLoader;

    private ProductListState loadListener;

    private SplashAdListener interactionListener;

    private FallbackCallback fallbackCallback;

    /**
     * Set in onStop and cleared on the next onResume; it starts false, so the first onResume does
     * nothing.
     */
    private boolean stopped;

    /**
     * The observer is added to the Activity lifecycle only in loadAd, after a loader has been
     * created.
     */
    private final DefaultLifecycleObserver lifecycleObserver = new DefaultLifecycleObserver() {
        @Override
        public void onStop(@NonNull LifecycleOwner owner) {
            stopped = true;
        }

        @Override
        public void onResume(@NonNull LifecycleOwner owner) {
            // 曾进入后台后再回到前台：释放广告并走兜底回调
            if (stopped) {
                // Any stop counts, however short: resuming after onStop drops the loaded or
                // showing ad and hands control to onResumeFallback with a null argument.
                stopped = false;
                if (adLoader != null) {
                    adLoader.release();
                }
                if (fallbackCallback != null) {
                    fallbackCallback.onResumeFallback(null);
                }
            }
        }

        @Override
        public void onDestroy(@NonNull LifecycleOwner owner) {
            if (adLoader != null) {
                adLoader.release();
            }
        }
    };

    /**
     * 创建开屏广告宿主
     *
     * @param activity Activity 宿主
     * @param container 广告展示容器
     */
    public SplashGroMoreAdHost(AppCompatActivity activity, ViewGroup container) {
        this.activity = activity;
        this.container = container;
    }

    /**
     * 根据广告位 ID 拉取广告。
     *
     * @param configId 广告位 ID
     */
    public void loadAd(String configId) {
        AdSlotConfig config = AdSlotRegistry.getInstance().findConfig(configId);

        // An unknown id creates no loader, so a later showAd also takes the fallback path.
        if (config == null) {
            if (fallbackCallback != null) {
                fallbackCallback.onFallback();
            }
            return;
        }

        adLoader = new SplashAdLoader(activity, config);
        adLoader.observeLifecycle(activity);
        // The callbacks point back at this host, so listeners set after loadAd still receive the
        // events.
        adLoader.setShowCallback(this);
        adLoader.setLoadCallback(this);
        activity.getLifecycle().addObserver(lifecycleObserver);
        adLoader.loadIfEmpty();
    }

    /**
     * 设置加载监听器
     *
     * @param listener 加载状态回调
     */
    public void setLoadListener(ProductListState listener) {
        this.loadListener = listener;
    }

    /**
     * 设置广告交互监听器
     *
     * @param listener 广告交互回调
     */
    public void setInteractionListener(SplashAdListener listener) {
        this.interactionListener = listener;
    }

    /**
     * 设置兜底回调 当广告配置无效、广告未加载或从后台返回时执行
     *
     * @param callback 兜底回调
     */
    public void setFallbackCallback(FallbackCallback callback) {
        this.fallbackCallback = callback;
    }

    /**
     * 展示广告。
     *
     * @param ad 广告展示回调
     */
    public void showAd(AdCallback<CSJSplashAd> ad) {
        // This covers showAd called with no prior loadAd, and showAd after a loadAd whose id was
        // not found.
        if (adLoader == null) {
            if (fallbackCallback != null) {
                fallbackCallback.onFallback();
            }
            return;
        }

        adLoader.showAd(container, ad);
    }

    // SplashAdListener

    @Override
    public void onSplashAdClick(CSJSplashAd ad) {
        if (interactionListener != null) {
            interactionListener.onSplashAdClick(ad);
        }
    }

    @Override
    public void onSplashAdClose(CSJSplashAd ad, int closeType) {
        // The loader is released before the listener is told about the close.
        if (adLoader != null) {
            adLoader.release();
        }
        if (interactionListener != null) {
            interactionListener.onSplashAdClose(ad, closeType);
        }
    }

    @Override
    public void onSplashAdShow(CSJSplashAd ad) {
        if (interactionListener != null) {
            interactionListener.onSplashAdShow(ad);
        }
    }

    // ProductListState

    @Override
    public void onSplashLoadFail(CSJAdError error) {
        if (loadListener != null) {
            loadListener.onSplashLoadFail(error);
        }
    }

    @Override
    public void onSplashLoadSuccess(CSJSplashAd ad) {
        if (loadListener != null) {
            loadListener.onSplashLoadSuccess(ad);
        }
    }

    @Override
    public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
        if (loadListener != null) {
            loadListener.onSplashRenderFail(ad, error);
        }
    }

    @Override
    public void onSplashRenderSuccess(CSJSplashAd ad) {
        if (loadListener != null) {
            loadListener.onSplashRenderSuccess(ad);
        }
    }
}
