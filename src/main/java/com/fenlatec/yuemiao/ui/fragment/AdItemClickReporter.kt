/*
 * Reports a tap on one entry of the personal-center ad list to AnalyticsReporter, and also serves
 * as an (Int) -> Unit callback whose invoke passes the index to reportAdClick.
 */
package com.fenlatec.yuemiao.ui.fragment

import com.fenlatec.yuemiao.network.bean.PersonalCenterData
import app.util.AnalyticsReporter
import t1.i2_2

/**
 * 广告点击上报：把"第 N 位广告被点击"的动作参数化为 AnalyticsReporter 调用。
 *
 * 广告数据读取自 [state]，另一上报字段取自 [fragment] 的 viewModel，为空时上报空串。
 */
internal class AdItemClickReporter(
    private val fragment: MyCenterFragment,
    private val state: i2_2<PersonalCenterData>
) : (Int) -> Unit {

    /**
     * position is zero-based and must be a valid index into state.value.adVoList, and the reported
     * slot is position + 1, so index 0 reports as 1. jumpUrl is sent unless it is empty, in which
     * case appLinkUrl is sent instead.
     */
    fun reportAdClick(position: Int) {
        AnalyticsReporter.getInstance().reportEvent264(
            "个人中心",
            "个人中心",
            state.value.adVoList[position].name,
            state.value.adVoList[position].id,
            if (state.value.adVoList[position].jumpUrl.isNotEmpty())
                state.value.adVoList[position].jumpUrl
            else
                state.value.adVoList[position].appLinkUrl,
            fragment.viewModel.phoneLiveData.value ?: "",
            position + 1,
            ""
        )
    }

    override fun invoke(position: Int) {
        reportAdClick(position)
    }
}
