/*
 * Handles a tap on one answer to a health-truth question. It reports two analytics events, then
 * submits the chosen answer from a coroutine in the fragment's lifecycle scope. On success it
 * marks the home view model loaded and flips subscribedFlow so its collectors react. On failure it
 * shows the server's message.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

import analytics.StatsReporter
import androidx.lifecycle.lifecycleScope
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.network.bean.HealthTruthVo
import com.fenlatec.yuemiao.ui.fragment.showLoadingToast
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class HealthAnswerClickAction(
    private val answer: HealthTruthVo.Answer,
    private val vo: HealthTruthVo,
    private val fragment: WikiFragment
) : () -> Unit {
    override fun invoke() {
        StatsReporter.getInstance().reportEvent("约苗科普", "选择答案", "Android")
        StatsReporter.getInstance().reportStrategyEvent(
            "com.fenlatec.yuemiao.ui.fragment.wiki.WikiFragment",
            "健康百科",
            "健康大实话",
            answer.id,
            answer.answer,
            "",
            vo.answerList.indexOfFirst {
                it.answer == answer.answer
            } + 1,
            "",
            "",
            "",
            ""
        )
        fragment.lifecycleScope.launch {
            val resp = App.yueMiaoService.healthTruthSubmit(mutableMapOf<String, Any?>().apply {
                this["healthyTruthId"] = vo.id
                this["answerIdList"] = mutableListOf<Any?>().apply {
                    add(answer.id)
                }
                this["platform"] = 2
            })
            if (resp.ok) {
                fragment.homeViewModel.loaded = true
                // Negating the current value always yields a different value, so every successful
                // submit changes the flow.
                fragment.homeViewModel.subscribedFlow.update { !fragment.homeViewModel.subscribedFlow.value }
            } else {
                showLoadingToast(resp.msg)
            }
        }
    }

}
