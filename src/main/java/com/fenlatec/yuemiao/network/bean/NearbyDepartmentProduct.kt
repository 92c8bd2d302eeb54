/*
 * Product record listed under a nearby department; activityPrice defaults to null while price
 * defaults to zero.
 */
package com.fenlatec.yuemiao.network.bean

data class NearbyDepartmentProduct(
    val id: Int = 0,
    val name: String? = null,
    val price: Int = 0,
    val activityPrice: Int? = null,
    val businessType: Int = 0,
    val subscribedNum: Int = 0,
    val linkUrl: String? = null
)
