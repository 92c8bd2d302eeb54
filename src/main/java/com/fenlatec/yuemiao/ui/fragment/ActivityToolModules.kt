/*
 * Returns the home data's modules under the "activityTool" key, each tagged with module type 3, or
 * an empty list when the key is missing.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.compose.runtime.State
import com.fenlatec.yuemiao.network.bean.HPHomeV2Vo
import com.fenlatec.yuemiao.network.bean.HPHomeVo

internal class ActivityToolModules(
    private val state: State<HPHomeV2Vo>
) : () -> List<HPHomeVo.Module> {

    override fun invoke(): List<HPHomeVo.Module> {
        return state.readHomeV2().moduleMap["activityTool"]?.map {
            // apply changes each module object in place, so the modules held in the state carry
            // type 3 afterwards. ModuleClickAction maps type 3 to one of its event labels.
            it.apply {
                moduleType = 3
            }
        } ?: emptyList()
    }

}
