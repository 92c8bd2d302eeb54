/*
 * Returns the modules under key healthyTool in getHomeV2(state)'s moduleMap, mutating each to
 * moduleType 2; a missing key gives an empty list.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.compose.runtime.State
import com.fenlatec.yuemiao.network.bean.HPHomeV2Vo
import com.fenlatec.yuemiao.network.bean.HPHomeVo

internal class HealthyToolModulesProvider(private val state: State<HPHomeV2Vo>) : () -> List<HPHomeVo.Module> {
    override fun invoke(): List<HPHomeVo.Module> {
        return getHomeV2(state).moduleMap["healthyTool"]?.map { it.apply { moduleType = 2 } } ?: emptyList()
    }
}
