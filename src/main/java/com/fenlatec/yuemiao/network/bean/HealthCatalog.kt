/*
 * Holds one catalog entry parsed by Gson, with an id, display text, an image and link URL, and an
 * orderSort value; the annotation strings must match the JSON keys exactly as spelled.
 */
package com.fenlatec.yuemiao.network.bean

import com.google.gson.annotations.SerializedName

data class HealthCatalog(
    @SerializedName("createTime")
    var createTime: String = "",
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("imgeUrl")
    var imgeUrl: String = "",
    @SerializedName("isOpen")
    var isOpen: Int = 0,
    @SerializedName("lable")
    var lable: String = "",
    @SerializedName("modifyTime")
    var modifyTime: String = "",
    @SerializedName("name")
    var name: String = "",
    @SerializedName("orderSort")
    var orderSort: Int = 0,
    @SerializedName("url")
    var url: String = "",
    @SerializedName("yn")
    var yn: Int = 0
)
