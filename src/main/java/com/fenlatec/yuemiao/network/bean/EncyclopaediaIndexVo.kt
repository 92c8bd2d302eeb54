package com.fenlatec.yuemiao.network.bean

data class EncyclopaediaIndexVo(
    val adVoList: List<AdVo> = emptyList(),
    val categoryVoList: List<CategoryVo> = emptyList(),
    val type: Int = 1
) {

    // Flattens all categories: each category's name becomes an anchor entry followed by its encyclopaedias
    fun getCategoryVoListAll(): List<Encyclopaedia> {
        val result = mutableListOf<Encyclopaedia>()
        // An empty categoryVoList yields an empty list, and a category with no entries still adds
        // its header.
        categoryVoList.forEach {
            result.add(Encyclopaedia(name = it.name, anchorPoint = true))
            result.addAll(it.encyclopaediaList)
        }
        return result
    }
}
