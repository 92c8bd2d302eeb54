/*
 * Groups image and QR code URLs, a platform list, a type and an untyped data value.
 */
package com.fenlatec.yuemiao.network.bean

data class ShareCardParam(
    val imgUrl: String = "",
    val QRCodeURL: String = "",
    val platform: List<String> = emptyList(),
    val type: String = "",
    val data: Any = Any(),
)
