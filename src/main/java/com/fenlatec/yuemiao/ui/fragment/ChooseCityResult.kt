/*
 * Holds one chosen city and its location; address and latLng may be absent.
 */
package com.fenlatec.yuemiao.ui.fragment

import region.LatLng

data class ChooseCityResult(
    val regionCode: String,
    val cityName: String,
    val provinceName:String,
    val address: String?,
    val latLng: LatLng?,
    val locationSource: Int
)
