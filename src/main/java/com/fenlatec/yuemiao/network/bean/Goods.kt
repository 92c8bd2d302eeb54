/*
 * Describes one goods item by id, image, name, type and third-party id.
 */
package com.fenlatec.yuemiao.network.bean

data class Goods(
    val id: Long = 0L,
    val goodsImg: String = "",
    val goodsName: String = "",
    val goodsType: Int = 1,
    val thirdGoodsId: String = ""
)
