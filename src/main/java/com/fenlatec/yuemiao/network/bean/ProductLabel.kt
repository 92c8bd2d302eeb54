/*
 * Label whose color code selects paired background and text colors; codes other than 2 and 3 get
 * the code-1 colors.
 */
package com.fenlatec.yuemiao.network.bean

/**
 * 产品标签
 */
data class ProductLabel constructor(
    val productId: Long = 0,//商品主键
    val labelName: String = "",//标签名称
    val labelColor: Int = 1,//标签颜色
    val displayPosition: String = ""//展示位置
) {

    /**
     * 标签颜色类型对应的背景色（ARGB）
     */
    val backColor: Int
        get() = when(labelColor) {
            1 -> {
                // Alpha byte 0x14 makes the background a faint tint of the matching text hue.
                0x140078F5
            }
            2 -> {
                0x14FF443D
            }
            3 -> {
                0x1410CC5B
            }
            else -> {
                0x140078F5
            }
        }

    /**
     * 标签颜色类型对应的文字颜色（ARGB）
     */
    val textColor: Long
        get() = when(labelColor) {
            // Opaque ARGB literals exceed Int range, so these are Long values.
            1 -> {
                0xFF0078F5
            }
            2 -> {
                0xFFFF443D
            }
            3 -> {
                0xFF10CC5B
            }
            else -> {
                0xFF0078F5
            }
        }

}
