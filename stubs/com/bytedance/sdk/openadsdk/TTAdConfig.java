// Stand-in for the CSJ / GroMore ad SDK (com.bytedance.sdk.openadsdk), not on Maven Central: ads are not rebuilt.
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig;

public class TTAdConfig {
    private String appId, appName;
    private boolean debug, useMediation;
    private TTCustomController customController;
    private MediationConfig mediationConfig;

    public String getAppId() { return appId; }

    public TTCustomController getCustomController() { return customController; }

    public static class Builder {
        private final TTAdConfig c = new TTAdConfig();

        public Builder appId(String appId) { c.appId = appId; return this; }

        public Builder appName(String appName) { c.appName = appName; return this; }

        public Builder debug(boolean debug) { c.debug = debug; return this; }

        public Builder useMediation(boolean use) { c.useMediation = use; return this; }

        public Builder customController(TTCustomController controller) { c.customController = controller; return this; }

        public Builder setMediationConfig(MediationConfig config) { c.mediationConfig = config; return this; }

        public TTAdConfig build() { return c; }
    }
}
