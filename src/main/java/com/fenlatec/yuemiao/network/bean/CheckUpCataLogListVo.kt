/*
 * Catalog entry whose id has no default and may be null.
 */
package com.fenlatec.yuemiao.network.bean

data class CheckUpCataLogListVo(
    val id: Long?,
    val name: String = ""
)
