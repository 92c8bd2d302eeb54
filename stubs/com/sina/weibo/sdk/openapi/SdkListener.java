// Stand-in for the Weibo SDK (com.sina.weibo.sdk), not rebuilt: Weibo is not installed, so sign-in and share are not available.
package com.sina.weibo.sdk.openapi;

public interface SdkListener {
    void onInitSuccess();
    void onInitFailure(Exception e);
}
