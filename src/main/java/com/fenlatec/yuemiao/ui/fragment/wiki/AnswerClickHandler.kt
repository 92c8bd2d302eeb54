/*
 * Handles a tap on a health-truth answer. It logs two analytics events, then submits the chosen
 * answer id on the fragment's lifecycle scope. On success it marks the answer as submitted and
 * flips the view model's answer state; on failure it shows the server message as a toast.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

import androidx.lifecycle.lifecycleScope

import com.fenlatec.yuemiao.network.bean.HealthTruthVo
import com.fenlatec.yuemiao.ui.fragment.showCustomToast
import network.ApiClient
import app.util.AnalyticsReporter

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

private class AnswerClickHandler(
    private val answer: HealthTruthVo.Answer,
    private val vo: HealthTruthVo,
    private val fragment: WikiFragment
) : () -> Unit {
    override fun invoke() {
        AnalyticsReporter.getInstance()
            .trackEvent("约苗科普", "选择答案", "Android")
        // The position is one-based and found by matching answer text. The third answer reports 3,
        // and an answer whose text matches none reports 0.
        AnalyticsReporter.getInstance().reportStrategyClick(
            WikiFragment::class.java.name, "健康百科",
            "健康大实话", answer.id, answer.answer, "",
            vo.answerList.indexOfFirst { it.answer == answer.answer } + 1, "", "", "", ""
        )
        // Launching on the fragment's lifecycleScope ties the request to the fragment, so the
        // submit is dropped if the fragment is destroyed first.
        fragment.lifecycleScope.launch {
            ApiClient.getService().healthTruthSubmit(
                mutableMapOf(
                    "healthyTruthId" to vo.id,
                    "answerIdList" to mutableListOf(answer.id),
                    "platform" to 2
                )
            ).apply {
                if (ok) {
                    fragment.homeViewModel.setAnswerSubmitted(true)
                    // 切换答题状态
                    fragment.homeViewModel.answerState().update {
                        !fragment.homeViewModel.answerState().value
                    }
                } else {
                    showCustomToast(msg)
                }
            }
        }
    }
}
