/*
 * Returns the home data's "activityTool" modules, setting moduleType to 3 on each object in place;
 * an absent key gives an empty list.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.compose.runtime.State
import com.fenlatec.yuemiao.network.bean.HPHomeV2Vo
import com.fenlatec.yuemiao.network.bean.HPHomeVo

/**
 * 获取活动工具模块列表
 */
private class ActivityToolModuleProvider(
    private val homeV2: State<HPHomeV2Vo>,
) : () -> List<HPHomeVo.Module> {
    override fun invoke() = getHomeV2(homeV2).moduleMap["activityTool"]
        ?.map { it.apply { moduleType = 3 } }
        ?: emptyList()
}
