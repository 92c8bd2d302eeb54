/*
 * Holds a pop-up answer: its type (default 1) and new-user flag (default 0).
 */
package com.fenlatec.yuemiao.network.bean

data class GuidePopUpResp(
    // 弹窗类型
    val type: Int = 1,

    // 是否是用户新手
    val isNew: Int = 0,
)
