/*
 * Builds one top-level sample AdVo with fixed URLs, then sets further properties on that same
 * instance.
 */
@file:JvmName("AdVoKt")

package com.fenlatec.yuemiao.network.bean

val testADVo = AdVo(
    appLinkUrl = "yuemiaoApp://ymh5/yuemiao/value?data={\"type\":15}",
    imgUrl = "https://img.vendor.example/thematic%20pic/16_1644822173674.jpg",
    targetUrl = "https://baidu.com"
).apply {
    forwardType        = 20
    miniappOriginId    = "MINIAPP_ORIGIN_ID_PLACEHOLDER"
    isGroup            = 1
}
