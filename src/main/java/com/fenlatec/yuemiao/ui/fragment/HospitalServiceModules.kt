/*
 * Returns the home data's modules under the "hospitalService" key as they are, or an empty list
 * when the map has no such key.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.compose.runtime.State
import com.fenlatec.yuemiao.network.bean.HPHomeV2Vo
import com.fenlatec.yuemiao.network.bean.HPHomeVo

internal class HospitalServiceModules(
    private val state: State<HPHomeV2Vo>
) : () -> List<HPHomeVo.Module> {

    override fun invoke(): List<HPHomeVo.Module> {
        return state.readHomeV2().moduleMap["hospitalService"] ?: emptyList()
    }

}
