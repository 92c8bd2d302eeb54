package com.fenlatec.yuemiao.network.bean

data class UgcPostInit(
    val forbiddenEndTime: Long = 0,
    var openCommunity: Boolean = false,
    val show: Boolean = false,
    val userId: Long = 0,
    val uk: String = "",
    val openCommunityVersionApp: String = "",
    /** base URL of the community H5 pages (the user home page is under it) */
    val userRoot: String = ""
)
