/*
 * Holds share and QR code strings and an id, all defaulting to empty.
 */
package com.fenlatec.yuemiao.network.bean

data class LinkmanShardData(
    val sharedUrl: String = "",
    val sharedQRCodeUrl: String = "",
    val sharedQRCodeEncoding: String = "",
    val minaJumpEncryptId: String = ""
)
