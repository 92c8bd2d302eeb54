/*
 * Read-only parameters holding a type string and a nested Data that carries a redirect link.
 */
package com.fenlatec.yuemiao.network.bean

data class DoAppUserLoginActionParams(
    val type: String = "",
    val data: Data = Data()
) {
    data class Data(
        val redirectLink: String = ""
    )
}
