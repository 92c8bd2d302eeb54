// Stand-in for the CSJ / GroMore ad SDK (com.bytedance.sdk.openadsdk), not on Maven Central: ads are not rebuilt.
package com.bytedance.sdk.openadsdk.mediation.init;

import java.util.List;

public abstract class MediationPrivacyConfig implements IMediationPrivacyConfig {
    @Override public List<String> getCustomAppList() { return null; }
    @Override public List<String> getCustomDevImeis() { return null; }
    @Override public boolean isCanUseOaid() { return false; }
    @Override public boolean isLimitPersonalAds() { return true; }
    @Override public boolean isProgrammaticRecommend() { return false; }
}
