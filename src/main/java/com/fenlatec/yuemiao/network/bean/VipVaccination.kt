/*
 * Pairs published contents with vaccine articles; both lists default to empty, and only the
 * article list is reassignable.
 */
package com.fenlatec.yuemiao.network.bean

data class VipVaccination(
    val publishedContents: List<PublishedContent> = emptyList(),
    var vaccineArticleVos: List<VaccineArticleVo> = emptyList()
)
