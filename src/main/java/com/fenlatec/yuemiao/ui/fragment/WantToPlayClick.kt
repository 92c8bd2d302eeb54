/*
 * Logs the tap with the fragment's subscription identifiers, then adds or cancels the want entry
 * depending on the button's current label.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.view.View
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.network.bean.BaseResp
import com.fenlatec.yuemiao.network.bean.WantoPlayBean
import com.fenlatec.yuemiao.utils.AnalyticsTracker

/**
 * Click handler for the want-to-play button.
 */
class WantToPlayClick(
    private val resp: BaseResp<WantoPlayBean>,
    private val fragment: SubDetailFragment
) : ((View) -> Unit) {
    override fun invoke(it: View) {
        // data must be non-null; a state of 0 is logged as 想打, and any other value as 已想打.
        AnalyticsTracker.getInstance().trackButtonClick(
            "疫苗预约详情",
            if (resp.data!!.state == 0) "想打" else "已想打",
            fragment.subscribeVo.catalogId,
            fragment.subscribeVo.catalogCustomId,
            fragment.subscribeVo.vaccine.productId,
            "",
            "",
            "",
            App.trackingCode(),
            fragment.subscribeVo.vaccine.code,
            fragment.subscribeVo.subscribe.departmentVaccineId
        )
        // Only the exact label 添加想打 leads to adding; any other text cancels.
        if (fragment.binding.vbWantPlay.text == "添加想打") {
            fragment.startWantPlayVaccine()
        } else {
            fragment.cancelWantVaccine()
        }
    }
}
