// Stand-in for the Weibo SDK (com.sina.weibo.sdk), not rebuilt: Weibo is not installed, so sign-in and share are not available.
package com.sina.weibo.sdk.openapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.common.UiError;

/** registerApp succeeds; Weibo is never installed, so authorize answers an error and shares are dropped. */
public class IWBAPI {
    public void registerApp(Context context, AuthInfo authInfo, SdkListener listener) {
        if (listener != null) listener.onInitSuccess();
    }

    public boolean isWBAppInstalled() { return false; }

    public void authorize(Activity activity, WbAuthListener listener) {
        if (listener != null) listener.onError(new UiError(-1, "Weibo not available", ""));
    }

    public void authorizeCallback(Activity activity, int requestCode, int resultCode, Intent data) {}

    public void shareMessage(Activity activity, WeiboMultiMessage message, boolean clientOnly) {}
}
