/*
 * Pairs a permission name with a flag for whether it was obtained.
 */
package com.fenlatec.yuemiao.network.bean

data class H5QuryPermission(
    val permission: String = "",
    val obtain: Boolean = false
)
