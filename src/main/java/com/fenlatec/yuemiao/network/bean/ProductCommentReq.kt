/*
 * Pairs a goods id with a short business type; both default to zero.
 */
package com.fenlatec.yuemiao.network.bean

data class ProductCommentReq constructor(
    val goodsId: Long = 0,
    val businessType: Short = 0
)
