/*
 * Returns the waist ad list from the home data in the Compose State on each call, with nothing
 * changed here.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.compose.runtime.State
import com.fenlatec.yuemiao.network.bean.AdVo
import com.fenlatec.yuemiao.network.bean.HPHomeV2Vo

private class WaistAdList(
    private val state: State<HPHomeV2Vo>
) : () -> List<AdVo> {

    override fun invoke(): List<AdVo> {
        return state.readHomeV2().listForHPWaist
    }

}
