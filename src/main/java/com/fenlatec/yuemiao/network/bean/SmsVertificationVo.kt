/*
 * Response holder for SMS verification: code, message, status, ok/notOk flags and a DataX payload,
 * all defaulted.
 */
package com.fenlatec.yuemiao.network.bean

data class SmsVertificationVo(
    val code: String = "",
    val `data`: DataX = DataX(),
    val msg: String = "",
    val notOk: Boolean = false,
    val ok: Boolean = false,
    val status: String = ""
)
