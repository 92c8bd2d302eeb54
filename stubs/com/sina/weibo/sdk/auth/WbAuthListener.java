// Stand-in for the Weibo SDK (com.sina.weibo.sdk), not rebuilt: Weibo is not installed, so sign-in and share are not available.
package com.sina.weibo.sdk.auth;

import com.sina.weibo.sdk.common.UiError;

public interface WbAuthListener {
    void onComplete(Oauth2AccessToken token);
    void onError(UiError error);
    void onCancel();
}
