/*
 * Exposes the home data's department catalog service list as a no-argument provider, returning it
 * as is with no filtering.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.compose.runtime.State
import com.fenlatec.yuemiao.network.bean.HPHomeV2Vo
import com.fenlatec.yuemiao.network.bean.HPHomeVo

/**
 * 获取科室目录服务列表
 */
private class DepaCatalogServiceListProvider(
    private val homeV2: State<HPHomeV2Vo>,
) : () -> List<HPHomeVo.DepaCatalogService> {
    override fun invoke() = getHomeV2(homeV2).depaCatalogServiceList
}
