/*
 * One recommendation tab with its name, data string and sort order, and a default
 * UserIsWantVaccine.
 */
package com.fenlatec.yuemiao.network.bean

data class RecommendArea(
    val tabName: String = "",
    val data: String = "",
    val sort: Int = 0,
    val userIsWantVaccine: UserIsWantVaccine = UserIsWantVaccine(),
)
