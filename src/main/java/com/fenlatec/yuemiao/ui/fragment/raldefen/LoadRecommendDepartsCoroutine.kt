/*
 * Builds one recommendation request from the subscription state and the view model. It then calls
 * three recommendation endpoints in order, storing each non-empty result in its own list on the
 * state. The same request object is reused, with recommendBusinessType set to 1, 2 and then 3.
 * statusText is cleared first and set at the end to the first label earned, or left empty if no
 * endpoint returned data.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.network.bean.req.SubRecommendReq

class LoadRecommendDepartsCoroutine(
    private val fragment: InspectionSubDetailFragment
) {

    suspend operator fun invoke() {
        val viewModel = fragment.getViewModel()
        val statusText = fragment.getStatusText()
        val state = fragment.getState()

        val req = SubRecommendReq().apply {
            depaCode = state.value.depaCode
            vcodeCcata = state.value.productId.toString()
            regionCode = viewModel.regionCode.value.orEmpty()
            linkmanId = state.value.linkmanId.toInt()
            businessType = "3"
            recommendBusinessType = "1"
            // A latitude of -1.0 is treated as no location, so both coordinates are left unset.
            if (viewModel.latitude != -1.0) {
                latitude = viewModel.latitude
                longitude = viewModel.longitude
            }
        }

        var recommendLabel = ""
        statusText.value = ""

        val resp1 = App.yueMiaoService.getRecommendDV(req)
        // A failed or empty response leaves that list as it was. The list is a field of the object
        // inside state and is assigned without replacing state.value.
        if (resp1.ok && !resp1.data.isEmpty()) {
            state.value.departVoList1 = resp1.data.toMutableList()
            recommendLabel = "建议接种疫苗"
        }

        req.recommendBusinessType = "2"
        val resp2 = App.yueMiaoService.getRecommendCU(req)
        if (resp2.ok && !resp2.data.isEmpty()) {
            state.value.departVoList2 = resp2.data.toMutableList()
            // Only the first non-empty result sets the label. For example, if only the second and
            // third calls return data, the second call's label is shown.
            if (recommendLabel.isEmpty()) {
                recommendLabel = "精选体检服务"
            }
        }

        req.recommendBusinessType = "3"
        val resp3 = App.yueMiaoService.getRecommendISP(req)
        if (resp3.ok && !resp3.data.isEmpty()) {
            state.value.departVoList3 = resp3.data.toMutableList()
            if (recommendLabel.isEmpty()) {
                recommendLabel = "免费两癌筛查"
            }
        }

        statusText.value = recommendLabel
    }
}
