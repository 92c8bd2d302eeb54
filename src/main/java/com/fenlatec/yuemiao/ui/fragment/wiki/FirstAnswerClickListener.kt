/*
 * Handles a tap on the first answer of a health-truth question. It reports analytics, submits that
 * answer's id, and on success flips the home view model's subscribed flag; on failure it shows a
 * toast.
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

class FirstAnswerClickListener(
    private val vo: HealthTruthVo,
    private val fragment: WikiFragment,
) : (View) -> Unit {
    override fun invoke(it: View) {
        AnalyticsReporter.getInstance().reportEvent5("约苗科普", "选择答案", "Android")

        // Needs answerList to hold at least one entry, otherwise this indexing throws.
        val answer = vo.answerList[0]
        // The position argument is 1 here and 2 in SecondAnswerClickListener, which is the answer
        // index plus one.
        AnalyticsReporter.getInstance().reportStrategyClick(
            "com.fenlatec.yuemiao.ui.fragment.wiki.WikiFragment",
            "健康百科",
            "健康大实话",
            answer.id,
            answer.answer,
            "",
            1,
            "",
            "",
            "",
            "",
        )

        // Runs in the fragment's lifecycleScope, so the request is cancelled if that lifecycle is
        // destroyed.
        fragment.lifecycleScope.launch {
            val resp = YueMiaoNetwork.service.healthTruthSubmit(
                mutableMapOf(
                    "healthyTruthId" to vo.id,
                    "answerIdList" to arrayListOf(vo.answerList[0].id),
                    "platform" to 2,
                ),
            )

            if (resp.ok) {
                fragment.homeViewModel.loaded = true
                // Toggling always yields a different value, so the MutableStateFlow emits to its
                // collectors.
                fragment.homeViewModel.subscribedFlow.update {
                    !fragment.homeViewModel.subscribedFlow.value
                }
            } else {
                showCustomToast(resp.msg)
            }
        }
    }
}
