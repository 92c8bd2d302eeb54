/*
 * Groups a list of AdVo entries with two flags, defaulting to false and empty.
 */
package com.fenlatec.yuemiao.network.bean

data class AppStartADs(
    var personAd: Boolean = false,
    var isLogin: Boolean = false,
    var ads: List<AdVo> = emptyList(),
)
