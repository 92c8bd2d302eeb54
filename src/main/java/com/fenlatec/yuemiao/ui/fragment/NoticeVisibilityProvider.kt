/*
 * Reads the wrapped Compose boolean state at call time, so callers always see its latest value.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.compose.runtime.MutableState

class NoticeVisibilityProvider(
    private val release_water: MutableState<Boolean>
) : () -> Boolean {
    override fun invoke(): Boolean {
        return release_water.value
    }
}
