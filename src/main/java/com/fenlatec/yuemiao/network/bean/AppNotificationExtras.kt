/*
 * Pairs an objectId, empty by default, with a required objectType.
 */
package com.fenlatec.yuemiao.network.bean

data class AppNotificationExtras(
    val objectId: String = "",
    val objectType: Long
)
