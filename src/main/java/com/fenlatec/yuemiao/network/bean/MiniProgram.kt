/*
 * A mini-program target where webpageUrl, miniProgramType and extraInfoDic default to null, unlike
 * the text fields.
 */
package com.fenlatec.yuemiao.network.bean

data class MiniProgram(
    val webpageUrl: String? = null,
    val userName: String = "",
    val path: String = "",
    val miniProgramType: Int? = null,
    val extraInfoDic: Any? = null,
)
