/*
 * Recall consent request parameters; userId alone is a nullable var, so it can be set after the
 * object is built.
 */
package com.fenlatec.yuemiao.network.bean

data class RecallConsentParams(
    /**
     * 当前用户ID
     */
    var userId: String? = null,
    /**
     * 当前用户设备号
     */
    val deviceId: String = "",
    /**
     * 点击召回会话的页面路由（从接口中获取）
     */
    val schema: String = ""
)
