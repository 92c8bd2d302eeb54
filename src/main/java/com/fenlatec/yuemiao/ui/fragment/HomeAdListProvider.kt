/*
 * Returns the home data's listForHPWaist ads, reading the state's value directly rather than
 * through getHomeV2.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.compose.runtime.State
import com.fenlatec.yuemiao.network.bean.AdVo
import com.fenlatec.yuemiao.network.bean.HPHomeV2Vo

/**
 * 获取首页广告列表
 */
private class HomeAdListProvider(
    private val homeV2: State<HPHomeV2Vo>,
) : () -> List<AdVo> {
    override fun invoke() = homeV2.value.listForHPWaist
}
