package com.fenlatec.yuemiao.network.bean

import com.google.gson.annotations.SerializedName as c

/**
 * Every field has a default, so a no-argument construction works; timestamp starts at 0.
 */
data class EncryptionResp(
    @c("crc")
    var crc: String="",
    @c("pri")
    var pri: String="",
    @c("pub")
    var pub: String="",
    @c("ranStr")
    var ranStr: String="",
    @c("timestamp")
    var timestamp: Long=0L,
)
