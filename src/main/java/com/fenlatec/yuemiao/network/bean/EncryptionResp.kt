/*
 * Holds a Gson-mapped response: crc, pri, pub and ranStr as strings and timestamp as a Long,
 * defaulting to empty or zero.
 */
package com.fenlatec.yuemiao.network.bean

import com.google.gson.annotations.SerializedName

data class EncryptionResp(
    @SerializedName("crc")
    var crc: String="",
    @SerializedName("pri")
    var pri: String="",
    @SerializedName("pub")
    var pub: String="",
    @SerializedName("ranStr")
    var ranStr: String="",
    @SerializedName("timestamp")
    var timestamp: Long=0L,
)
