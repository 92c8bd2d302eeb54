/*
 * Dialog data shown after registration; every field defaults to false, zero or empty.
 */
package com.fenlatec.yuemiao.network.bean

data class RegisterSuccessShowDialogVo(
    val showRegisterRank: Boolean = false,
    val rankingNumber: Long = 0L,
    var noticeValidHour: String = "",
    val catalogCustomId: Long = 0L,

    )
