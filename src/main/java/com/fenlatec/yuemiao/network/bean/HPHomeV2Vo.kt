/*
 * Bundles home-page data: catalog services, notices, two ad lists and module lists keyed by
 * string, reusing nested HPHomeVo types and defaulting empty.
 */
package com.fenlatec.yuemiao.network.bean

data class HPHomeV2Vo(
    val depaCatalogServiceList: List<HPHomeVo.DepaCatalogService> = listOf(),
    val depaNoticeList: List<Notice> = listOf(),
    val listForHPHealthy: List<AdVo> = listOf(),
    val listForHPWaist: List<AdVo> = listOf(),
    val moduleMap: Map<String, List<HPHomeVo.Module>> = mapOf(),
)
