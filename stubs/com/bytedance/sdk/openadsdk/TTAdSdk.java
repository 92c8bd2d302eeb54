// Stand-in for the CSJ / GroMore ad SDK (com.bytedance.sdk.openadsdk), not on Maven Central: ads are not rebuilt.
// init records the config; start answers fail, so the app's no-ad fallbacks run.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {
    private static TTAdConfig config;
    private static final TTAdManager MANAGER = new TTAdManager();

    public interface Callback {
        void success();
        void fail(int code, String msg);
    }

    private TTAdSdk() {}

    public static void init(Context context, TTAdConfig adConfig) { config = adConfig; }

    public static void start(Callback callback) {
        if (callback != null) callback.fail(4000, config == null ? "not initialized" : "ads not available");
    }

    public static boolean isSdkReady() { return false; }

    public static TTAdManager getAdManager() { return MANAGER; }
}
