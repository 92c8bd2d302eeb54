/*
 * Ignores successful SDK initialization and prints the stack trace of any non-null failure.
 */
package com.fenlatec.yuemiao

import com.sina.weibo.sdk.openapi.SdkListener

class WeiboInitListener : SdkListener {
    override fun onInitSuccess() {

    }

    override fun onInitFailure(e: Exception?) {
        e?.printStackTrace()
    }
}
