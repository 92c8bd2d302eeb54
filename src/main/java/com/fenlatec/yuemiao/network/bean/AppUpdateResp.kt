package com.fenlatec.yuemiao.network.bean

/**
 * 服务端升级返回数据
 */
data class AppUpdateResp(
    var androidApkUrl: String = "", // apk下载链接
    var content: String = "",
    var createTime: String = "",
    var forceUpdate: Boolean = false, // 是否强制更新
    var id: Int = 0,
    var modifyTime: String = "",
    var platform: String = "", // 平台
    var releaseTime: String = "",
    var status: Int = 0,
    var version: String = "", // 版本号
    var yn: Int = 0
)
