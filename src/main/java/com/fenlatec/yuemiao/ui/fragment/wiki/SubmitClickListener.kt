/*
 * Handles a click on a health-truth question. An empty selection is rejected with a toast.
 * Otherwise the chosen answer ids and texts are joined for two analytics events, and the ids are
 * submitted on the fragment's lifecycle scope. On success the home view model is marked loaded and
 * its subscribedFlow is toggled so collectors react. On failure the server message is toasted.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.network.YueMiaoNetwork
import app.util.AnalyticsReporter
import com.fenlatec.yuemiao.network.bean.HealthTruthVo
import com.fenlatec.yuemiao.ui.fragment.showToast
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SubmitClickListener(private val vo: HealthTruthVo, private val fragment: WikiFragment) :
    (View) -> Unit {
    override fun invoke(it: View) {
        if (vo.userChooseAnswers.isEmpty()) {
            showToast("请选择答案")
            return
        }
        var answerIds = ""
        var answers = ""
        // Builds comma-joined strings without a trailing comma, so ids [3, 7] give "3,7". An id
        // with no matching entry in answerList adds the text "null" to answers.
        vo.userChooseAnswers.forEachIndexed { index, answerId ->
            answerIds += "$answerId" + if (index == vo.userChooseAnswers.size - 1) "" else ","
            answers += vo.answerList.firstOrNull { it.id == answerId }?.answer +
                    if (index == vo.userChooseAnswers.size - 1) "" else ","
        }

        AnalyticsReporter.getInstance().reportEvent273("约苗科普", "选择答案","Android")
        AnalyticsReporter.getInstance().reportStrategyClick(
            "com.fenlatec.yuemiao.ui.fragment.wiki.WikiFragment",
            "健康百科",
            "健康大实话",
            answerIds,
            answers,
            "",
            1,
            "","","","")

        // The request runs on the fragment's lifecycle scope, so it is cancelled when that
        // lifecycle is destroyed.
        fragment.lifecycleScope.launch {
            val response = YueMiaoNetwork.getService()
                .healthTruthSubmit(
                    mapOf(
                        "healthyTruthId" to vo.id,
                        "answerIdList" to vo.userChooseAnswers,
                        "platform" to 2
                    )
                )

            if (response.ok) {
                fragment.homeViewModel.loaded = true
                // Flip the flag so observers refresh the answered state
                fragment.homeViewModel.subscribedFlow.update { !fragment.homeViewModel.subscribedFlow.value }
            } else {
                showToast(response.msg)
            }
        }
    }
}
