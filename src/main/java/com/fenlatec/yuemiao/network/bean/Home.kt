package com.fenlatec.yuemiao.network.bean

import com.google.gson.annotations.SerializedName

/**
 * Every list has a default, so a payload missing any key still builds a Home; the last three lists
 * carry no SerializedName.
 */
data class Home(
    @SerializedName("adVoList") var adVoList: List<AdVo> = emptyList(),
    @SerializedName("catalogVoList") var catalogVoList: List<CatalogVo> = arrayListOf(),
    @SerializedName("healthCatalogList") var healthCatalogList: List<HealthCatalog> = emptyList(),
    @SerializedName("specialColumnArticleVoList") var specialColumnArticleVoList: List<SpecialColumnArticleVo> = arrayListOf(),
    val firstWindowAdVoList: List<WindowAdVo> = emptyList(),
    val secondWindowAdVoList: List<WindowAdVo> = emptyList(),
    val announcementList: List<AnnouncementVo> = emptyList()
)
