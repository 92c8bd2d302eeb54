/*
 * Groups article, product recommendation and child-care item lists, each defaulting to empty.
 */
package com.fenlatec.yuemiao.network.bean

data class HPHomeCarefullyVo(
    val depaArticleList: List<HPCarefullyArticleVo> = listOf(),
    val depaProductRecommendList: List<ColumnProductVo> = listOf(),
    val xdmEbProductList: List<ChildCareItem> = listOf(),
)
