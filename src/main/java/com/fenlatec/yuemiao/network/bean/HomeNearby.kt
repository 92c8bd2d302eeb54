/*
 * Groups optional ad and department lists, with every list nullable and defaulting to null when
 * absent.
 */
package com.fenlatec.yuemiao.network.bean

data class HomeNearby(
    val ads: List<AdVo>? = null,
    val nearbyDepartments: List<NearbyDepartment>? = null,
    val frequentDepartments: List<NearbyDepartment>? = null
)
