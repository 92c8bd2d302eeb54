// Stand-in for the Weibo SDK (com.sina.weibo.sdk), not rebuilt: Weibo is not installed, so sign-in and share are not available.
package com.sina.weibo.sdk.openapi;

import android.content.Context;

public final class WBAPIFactory {
    private WBAPIFactory() {}

    public static IWBAPI createWBAPI(Context context) { return new IWBAPI(); }
}
