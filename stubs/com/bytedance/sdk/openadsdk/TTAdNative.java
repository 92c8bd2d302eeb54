// Stand-in for the CSJ / GroMore ad SDK (com.bytedance.sdk.openadsdk), not on Maven Central: ads are not rebuilt.
// Every load answers an error on the main thread, so loaders report failure and fallbacks run.
package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;
import java.util.List;

public class TTAdNative {
    public static final int NO_AD = 20001;
    public static final String NO_AD_MSG = "ads not available";

    public interface CSJSplashAdListener {
        void onSplashLoadSuccess(CSJSplashAd ad);
        void onSplashLoadFail(CSJAdError error);
        void onSplashRenderSuccess(CSJSplashAd ad);
        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);
        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);
        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);
        void onFullScreenVideoCached();
        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);
        void onRewardVideoAdLoad(TTRewardVideoAd ad);
        void onRewardVideoCached();
        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    private static void post(Runnable r) { new Handler(Looper.getMainLooper()).post(r); }

    /**
     * The slot and timeoutMs are ignored in this stub, while the real SDK loads the ad named by
     * the slot's code id within that timeout.
     */
    public void loadSplashAd(AdSlot slot, CSJSplashAdListener listener, int timeoutMs) {
        post(() -> listener.onSplashLoadFail(new CSJAdError(NO_AD, NO_AD_MSG)));
    }

    /**
     * The slot is ignored in this stub and in the three loaders below, unlike the real SDK, which
     * loads by the slot's code id and sizes.
     */
    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        post(() -> listener.onError(NO_AD, NO_AD_MSG));
    }

    public void loadNativeExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        post(() -> listener.onError(NO_AD, NO_AD_MSG));
    }

    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
        post(() -> listener.onError(NO_AD, NO_AD_MSG));
    }

    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        post(() -> listener.onError(NO_AD, NO_AD_MSG));
    }
}
