// Stand-in for the Weibo SDK (com.sina.weibo.sdk), not rebuilt: Weibo is not installed, so sign-in and share are not available.
package com.sina.weibo.sdk.auth;

import android.content.Context;

public class AuthInfo {
    private final String appKey, redirectUrl, scope;

    public AuthInfo(Context context, String appKey, String redirectUrl, String scope) {
        this.appKey = appKey;
        this.redirectUrl = redirectUrl;
        this.scope = scope;
    }

    public String getAppKey() { return appKey; }
}
