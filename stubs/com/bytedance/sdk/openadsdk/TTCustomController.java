// Stand-in for the CSJ / GroMore ad SDK (com.bytedance.sdk.openadsdk), not on Maven Central: ads are not rebuilt.
// The app overrides these privacy answers; the defaults deny everything.
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.init.IMediationPrivacyConfig;
import java.util.Map;

public abstract class TTCustomController {
    public boolean alist() { return false; }
    public boolean isCanUseMessage() { return false; }
    public boolean isCanUseWriteExternal() { return false; }
    public String getAndroidId() { return null; }
    public boolean isCanUseAndroidId() { return false; }
    public String getDevImei() { return null; }
    public String getDevOaid() { return null; }
    public String getMacAddress() { return null; }
    public boolean isCanUseLocation() { return false; }
    public LocationProvider getTTLocation() { return null; }
    public boolean isCanUsePermissionRecordAudio() { return false; }
    public boolean isCanUsePhoneState() { return false; }
    public boolean isCanUseWifiState() { return false; }
    public IMediationPrivacyConfig getMediationPrivacyConfig() { return null; }
    public Map<String, Object> userPrivacyConfig() { return null; }
}
