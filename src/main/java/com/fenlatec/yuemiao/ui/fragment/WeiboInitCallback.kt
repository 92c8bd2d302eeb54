/*
 * Weibo SDK init listener: success is ignored and a failure only prints its stack trace.
 */
package com.fenlatec.yuemiao.ui.fragment

import com.sina.weibo.sdk.openapi.SdkListener

class WeiboInitCallback : SdkListener {
    override fun onInitSuccess() {
    }

    override fun onInitFailure(exception: Exception?) {
        exception?.printStackTrace()
    }
}
