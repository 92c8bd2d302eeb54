/*
 * Handles a tap on the second answer of a health-truth question, in the same way as
 * FirstAnswerClickListener but with index 1. It sends analytics events and a submit request for
 * that single answer id, then either refreshes the view-model state or shows an error toast.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.fenlatec.yuemiao.network.bean.HealthTruthVo
import com.fenlatec.yuemiao.ui.fragment.showCustomToast
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.network.YueMiaoNetwork
import app.util.AnalyticsReporter

class SecondAnswerClickListener(
    private val vo: HealthTruthVo,
    private val fragment: WikiFragment,
) : (View) -> Unit {
    override fun invoke(it: View) {
        AnalyticsReporter.getInstance().reportEvent5("约苗科普", "选择答案", "Android")

        // answerList needs at least two entries, or this indexing throws.
        val answer = vo.answerList[1]
        AnalyticsReporter.getInstance().reportStrategyClick(
            "com.fenlatec.yuemiao.ui.fragment.wiki.WikiFragment",
            "健康百科",
            "健康大实话",
            answer.id,
            answer.answer,
            "",
            2,
            "",
            "",
            "",
            "",
        )

        fragment.lifecycleScope.launch {
            val resp = YueMiaoNetwork.service.healthTruthSubmit(
                mutableMapOf(
                    "healthyTruthId" to vo.id,
                    "answerIdList" to arrayListOf(vo.answerList[1].id),
                    "platform" to 2,
                ),
            )

            if (resp.ok) {
                fragment.homeViewModel.loaded = true
                // Inverting the current value always changes the state, so collectors see a new
                // emission after every successful submit.
                fragment.homeViewModel.subscribedFlow.update {
                    !fragment.homeViewModel.subscribedFlow.value
                }
            } else {
                // A failure only shows the server message, and both loaded and the flow stay
                // unchanged.
                showCustomToast(resp.msg)
            }
        }
    }
}
