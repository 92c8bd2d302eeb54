// Stand-in for the CSJ / GroMore ad SDK (com.bytedance.sdk.openadsdk), not on Maven Central: ads are not rebuilt.
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationBaseManager {
    void destroy();
}
