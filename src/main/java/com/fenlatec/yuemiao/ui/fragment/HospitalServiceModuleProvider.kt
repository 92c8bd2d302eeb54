/*
 * Returns the home data's "hospitalService" modules, leaving moduleType untouched; a missing key
 * gives an empty list.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.compose.runtime.State
import com.fenlatec.yuemiao.network.bean.HPHomeV2Vo
import com.fenlatec.yuemiao.network.bean.HPHomeVo

/**
 * 获取医院服务模块列表
 */
private class HospitalServiceModuleProvider(
    private val homeV2: State<HPHomeV2Vo>,
) : () -> List<HPHomeVo.Module> {
    override fun invoke() = getHomeV2(homeV2).moduleMap["hospitalService"] ?: emptyList()
}
