/*
 * Click listener that reports the click with identifiers from fragment.subscribeVo, then calls
 * goWantPlayVaccine or cancelWantVaccine.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.view.View
import app.util.AnalyticsReporter
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.network.bean.BaseResp
import com.fenlatec.yuemiao.network.bean.WantoPlayBean

internal class WantoPlayClickHandler(
    private val resp: BaseResp<WantoPlayBean>,
    private val fragment: SubDetailFragment
) : (View) -> Unit {
    override fun invoke(it: View) {
        // The second label follows resp.data.state, with 0 choosing the first literal; the
        // remaining fields read fragment.subscribeVo, which must already be set.
        AnalyticsReporter.getInstance().reportButtonClick(
            "疫苗预约详情",
            if (resp.data.state == 0) "想打" else "已想打",
            fragment.subscribeVo.catalogId,
            fragment.subscribeVo.catalogCustomId,
            fragment.subscribeVo.vaccine.productId,
            "",
            "",
            "",
            App.trackingValue(),
            fragment.subscribeVo.vaccine.code,
            fragment.subscribeVo.subscribe.departmentVaccineId
        )
        val text = fragment.viewBinding.textSixtyThree.text
        // The action follows the button's current text rather than resp.data.state; any text other
        // than this exact literal leads to cancelWantVaccine.
        if (text == "添加想打") {
            fragment.goWantPlayVaccine()
        } else {
            fragment.cancelWantVaccine()
        }
    }
}
