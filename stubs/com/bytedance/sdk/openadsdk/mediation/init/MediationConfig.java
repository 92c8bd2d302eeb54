// Stand-in for the CSJ / GroMore ad SDK (com.bytedance.sdk.openadsdk), not on Maven Central: ads are not rebuilt.
package com.bytedance.sdk.openadsdk.mediation.init;

import org.json.JSONObject;

public class MediationConfig {
    private JSONObject customLocalConfig;

    public JSONObject getCustomLocalConfig() { return customLocalConfig; }

    public static class Builder {
        private final MediationConfig c = new MediationConfig();

        public Builder setCustomLocalConfig(JSONObject config) { c.customLocalConfig = config; return this; }

        public MediationConfig build() { return c; }
    }
}
