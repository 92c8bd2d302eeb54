/*
 * Returns the home data's "healthyTool" modules, setting moduleType to 2 on each object in place;
 * an absent key gives an empty list.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.compose.runtime.State
import com.fenlatec.yuemiao.network.bean.HPHomeV2Vo
import com.fenlatec.yuemiao.network.bean.HPHomeVo

/**
 * 获取健康工具模块列表
 */
private class HealthyToolModuleProvider(
    private val homeV2: State<HPHomeV2Vo>,
) : () -> List<HPHomeVo.Module> {
    override fun invoke() = getHomeV2(homeV2).moduleMap["healthyTool"]
        ?.map { it.apply { moduleType = 2 } }
        ?: emptyList()
}
