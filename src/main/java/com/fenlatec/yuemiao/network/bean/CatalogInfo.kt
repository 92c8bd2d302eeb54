/*
 * Catalog entry where only reserved has a default; name and desc may be null.
 */
package com.fenlatec.yuemiao.network.bean

data class CatalogInfo(
    val productType: Int,
    val name: String?,
    val refCatalogId: Int,
    val desc: String?,
    val state: Boolean,
    val reserved: Boolean = false,
)
