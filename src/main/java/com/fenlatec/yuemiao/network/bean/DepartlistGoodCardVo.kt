/*
 * Immutable value with names, codes and a nested Preferred, all defaulted.
 */
package com.fenlatec.yuemiao.network.bean

data class DepartlistGoodCardVo(
    val code: String = "",
    val distance: Int = 0,
    val imgUrl: String = "",
    val isPublic: Int = -1,
    val name: String = "",
    val preferred: Preferred = Preferred()
)
