/*
 * Holds a geographic lookup result parsed by Gson: each JSON key fills the property of the same
 * name, string fields default to empty, and only address may be null.
 */
package com.fenlatec.yuemiao.network.bean

import com.google.gson.annotations.SerializedName

data class GeoResp(
    @SerializedName("city")
    var city: String = "",
    @SerializedName("district")
    var district: String = "",
    @SerializedName("id")
    var id: String = "",
    @SerializedName("nation")
    var nation: String = "",
    @SerializedName("province")
    var province: String = "",
    @SerializedName("address")
    var address: String? = null
)
