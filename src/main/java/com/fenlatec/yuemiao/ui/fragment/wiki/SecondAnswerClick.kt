/*
 * Handles a tap on the second answer of a health-truth question. It sends two tracking events with
 * position 2, then submits that single answer id in the fragment's lifecycle scope. On success it
 * marks the question answered in the view model; otherwise it toasts the server's message.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.network.bean.HealthTruthVo
import com.fenlatec.yuemiao.ui.fragment.showCustomToast
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.mitavio.EventTracker

class SecondAnswerClick(
    private val healthTruthVo: HealthTruthVo,
    private val fragment: WikiFragment
) {
    /**
     * answerList must hold at least two entries, because index 1 is read for tracking and
     * submission.
     */
    fun onClick(v: View) {
        EventTracker.getInstance().trackButtonClick("约苗科普", "选择答案", "Android")
        EventTracker.getInstance().trackContentClick(
            "com.fenlatec.yuemiao.ui.fragment.wiki.WikiFragment",
            "健康百科",
            "健康大实话",
            healthTruthVo.answerList[1].id,
            healthTruthVo.answerList[1].answer,
            "", 2, "", "", "", ""
        )
        // Tied to the fragment's lifecycle, so a late response after destruction is dropped.
        fragment.lifecycleScope.launch {
            val resp = App.yueMiaoService.healthTruthSubmit(
                mapOf(
                    "healthyTruthId" to healthTruthVo.id,
                    "answerIdList" to arrayListOf(healthTruthVo.answerList[1].id),
                    "platform" to 2
                )
            )
            if (resp.ok) {
                fragment.viewModel.setHealthTruthAnswered(true)
                // Negating the boolean always yields a new value, so the flow emits after each
                // successful answer.
                fragment.viewModel.healthTruthFlow.update { !fragment.viewModel.healthTruthFlow.value }
            } else {
                showCustomToast(resp.msg)
            }
        }
    }
}
