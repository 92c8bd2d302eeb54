/*
 * Weibo SDK init listener that does nothing on success and prints the stack trace of any non-null
 * failure.
 */
package com.fenlatec.yuemiao.ui.fragment

import com.sina.weibo.sdk.openapi.SdkListener

class WeiboInitListener : SdkListener {
    override fun onInitSuccess() {

    }

    override fun onInitFailure(e: Exception?) {
        if (e != null) {
            e.printStackTrace()
        }
    }
}
