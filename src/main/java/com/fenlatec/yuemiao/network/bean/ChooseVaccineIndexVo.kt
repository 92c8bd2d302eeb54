/*
 * Groups five mutable item lists in one data object; each list starts empty, so a default instance
 * holds no nulls.
 */
package com.fenlatec.yuemiao.network.bean

data class ChooseVaccineIndexVo(
    var advertisements: MutableList<AdVo> = mutableListOf(),
    var funVideos: MutableList<FunVideo> = mutableListOf(),
    var hotCourses: MutableList<HotCourse> = mutableListOf(),
    var specials: MutableList<Special> = mutableListOf(),
    var popularEncyclopedia: MutableList<PopularEncyclopedia> = mutableListOf(),
)
