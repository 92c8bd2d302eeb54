package com.fenlatec.yuemiao.network.bean

import com.google.gson.annotations.SerializedName as SerializedKey

/**
 * Every list has a default, so a payload missing any key still builds a Home; the last three lists
 * carry no SerializedKey.
 */
data class Home(
    @SerializedKey("adVoList") var adVoList: List<AdVo> = emptyList(),
    @SerializedKey("catalogVoList") var catalogVoList: List<CatalogVo> = arrayListOf(),
    @SerializedKey("healthCatalogList") var healthCatalogList: List<HealthCatalog> = emptyList(),
    @SerializedKey("specialColumnArticleVoList") var specialColumnArticleVoList: List<SpecialColumnArticleVo> = arrayListOf(),
    val firstWindowAdVoList: List<WindowAdVo> = emptyList(),
    val secondWindowAdVoList: List<WindowAdVo> = emptyList(),
    val announcementList: List<AnnouncementVo> = emptyList()
)
