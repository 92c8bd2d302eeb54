/*
 * A JumpTarget variant holding a mutable app id and path, both empty by default.
 */
package com.fenlatec.yuemiao.network.bean

data class WxMiniParams(
    var appId: String = "",
    var path: String = ""
) : JumpTarget()
