package com.fenlatec.yuemiao.network.bean

import collections.ListUtils
import serialization.SerializedKey

/**
 * Every list has a default, so a payload missing any key still builds a Home; the last three lists
 * carry no SerializedKey.
 */
data class Home(
    @SerializedKey("adVoList") var adVoList: List<AdVo> = ListUtils.emptyList(),
    @SerializedKey("catalogVoList") var catalogVoList: List<CatalogVo> = arrayListOf(),
    @SerializedKey("healthCatalogList") var healthCatalogList: List<HealthCatalog> = ListUtils.emptyList(),
    @SerializedKey("specialColumnArticleVoList") var specialColumnArticleVoList: List<SpecialColumnArticleVo> = arrayListOf(),
    val firstWindowAdVoList: List<WindowAdVo> = ListUtils.emptyList(),
    val secondWindowAdVoList: List<WindowAdVo> = ListUtils.emptyList(),
    val announcementList: List<AnnouncementVo> = ListUtils.emptyList()
)
