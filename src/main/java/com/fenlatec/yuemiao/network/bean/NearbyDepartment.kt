/*
 * Nearby department record with distance and a product list; text and list fields default to null,
 * and distance defaults to 0.0.
 */
package com.fenlatec.yuemiao.network.bean

data class NearbyDepartment(
    val imgUrl: String? = null,
    val code: String? = null,
    val address: String? = null,
    val distance: Double = 0.0,
    val couponLabels: List<String>? = null,
    val name: String? = null,
    val productInfos: List<NearbyDepartmentProduct>? = null
)
