/*
 * Carries a title, styled info text, a background Int and an isSubSuccess Int, all with defaults.
 */
package com.fenlatec.yuemiao.network.bean

import android.text.SpannableString
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class SeckillShareBeen(
    val title: String = "",
    val info: SpannableString = SpannableString(""),
    val background: Int = 0,
    val isSubSuccess: Int = 0
)
