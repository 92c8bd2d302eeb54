/*
 * A mutable share menu entry that bundles an icon, a title, share settings and buttons, each with
 * an empty default.
 */
package com.fenlatec.yuemiao.network.bean

data class MenuShareParams(
    var icon: String = "",
    var title: String = "",
    var shareConfig: ShareParams = ShareParams(),
    var buttonList: List<Button> = emptyList(),
    /**
     * 是否单独展示，不跟其他菜单同时出现
     * */
    var onlyShow: Boolean = false,
)
