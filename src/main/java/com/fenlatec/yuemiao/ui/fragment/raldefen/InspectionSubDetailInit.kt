package com.fenlatec.yuemiao.ui.fragment.raldefen

import androidx.compose.runtime.MutableState
import com.fenlatec.yuemiao.network.bean.CheckUpSubscribeVo

/**
 * Readers of the detail screen's state holders (InspectionSubDetailFragment's content): each
 * returns the holder's current value, so a composition pass sees the latest one.
 */
object InspectionSubDetailInit {
    @JvmStatic
    fun subscribeVo(state: MutableState<CheckUpSubscribeVo>): CheckUpSubscribeVo = state.value

    @JvmStatic
    fun recommendTitle(state: MutableState<String>): String = state.value

    @JvmStatic
    fun <T> brush(state: MutableState<T>): T = state.value

    @JvmStatic
    fun <T> duration(state: MutableState<T>): T = state.value
}
