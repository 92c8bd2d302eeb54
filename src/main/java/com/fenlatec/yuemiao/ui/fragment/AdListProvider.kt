/*
 * Supplies the ad list by reading listForHPWaist from the home state's current value on each call.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.compose.runtime.State
import com.fenlatec.yuemiao.network.bean.AdVo
import com.fenlatec.yuemiao.network.bean.HPHomeVo

/**
 * 广告列表
 */
class AdListProvider(
    // 科室首页接口返回
    private val home: State<HPHomeVo>
) : Function0<List<AdVo>> {
    override fun invoke(): List<AdVo> {
        return home.value.listForHPWaist
    }
}
