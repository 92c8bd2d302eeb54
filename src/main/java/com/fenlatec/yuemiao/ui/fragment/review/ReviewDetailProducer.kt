/*
 * Loads the review detail for the fragment's args.id and publishes it as Compose produced state,
 * or shows the response message as a toast when the request fails.
 */
package com.fenlatec.yuemiao.ui.fragment.review

import androidx.compose.runtime.ProduceStateScope
import app.network.YueMiaoNetwork
import com.fenlatec.yuemiao.network.bean.ReviewDetailVo
import com.fenlatec.yuemiao.ui.fragment.showCustomToast

class ReviewDetailProducer(private val fragment: ReviewFragment) {

    suspend fun ProduceStateScope<ReviewDetailVo>.invoke() {
        val baseResp = YueMiaoNetwork.service.wxAppInfo(fragment.args.id)
        val data = baseResp.data
        // A failed or data-less response leaves value untouched, so the state keeps its initial
        // value.
        if (!baseResp.ok || data == null) {
            showCustomToast(baseResp.msg)
            return
        }

        value = data
    }
}
