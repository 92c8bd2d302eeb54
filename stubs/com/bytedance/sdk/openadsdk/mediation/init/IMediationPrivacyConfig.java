// Stand-in for the CSJ / GroMore ad SDK (com.bytedance.sdk.openadsdk), not on Maven Central: ads are not rebuilt.
package com.bytedance.sdk.openadsdk.mediation.init;

import java.util.List;

public interface IMediationPrivacyConfig {
    List<String> getCustomAppList();
    List<String> getCustomDevImeis();
    boolean isCanUseOaid();
    boolean isLimitPersonalAds();
    boolean isProgrammaticRecommend();
}
