/*
 * Holds display fields for a card; every field defaults to empty, so a no-argument instance is
 * valid.
 */
package com.fenlatec.yuemiao.network.bean

data class Card(
    var title: String = "",
    var desc: List<String> = arrayListOf(),
    var imgUrl: String = "",
    var QRCode: String = "",
    var hint: String = "",
    var backgroundColor: String = "",
)
