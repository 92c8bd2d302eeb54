/*
 * Handles the submit tap for a multi-choice health-truth question, using the answer ids already
 * collected in userChooseAnswers. An empty selection only shows a prompt. Otherwise it tracks the
 * ids and answer texts, then submits the whole id list in the fragment's lifecycle scope. On
 * success it marks the question answered in the view model; on failure it shows the server's
 * message as a toast.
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

class MultiAnswerClick(
    private val healthTruthVo: HealthTruthVo,
    private val fragment: WikiFragment
) {
    fun onClick(v: View) {
        // An empty selection returns here, so nothing is tracked or submitted.
        if (healthTruthVo.userChooseAnswers.isEmpty()) {
            showCustomToast("请选择答案")
            return
        }
        EventTracker.getInstance().trackButtonClick("约苗科普", "选择答案", "Android")
        // Both folds join the chosen ids and their answer texts with commas and no trailing
        // separator. For example, ids 3 and 7 with answers "A" and "B" give "3,7" and "A,B". An id
        // with no match in answerList contributes the text "null".
        EventTracker.getInstance().trackContentClick(
            "com.fenlatec.yuemiao.ui.fragment.wiki.WikiFragment",
            "健康百科",
            "健康大实话",
            healthTruthVo.userChooseAnswers.foldIndexed("") { index, acc, id ->
                acc + id + if (index != healthTruthVo.userChooseAnswers.size - 1) "," else ""
            },
            healthTruthVo.let { vo ->
                vo.userChooseAnswers.foldIndexed("") { index, acc, id ->
                    acc + vo.answerList.find { it.id == id }?.answer +
                        if (index == vo.userChooseAnswers.size - 1) "" else ","
                }
            },
            "",
            1,
            "",
            "",
            "",
            ""
        )
        fragment.lifecycleScope.launch {
            val resp = App.yueMiaoService.healthTruthSubmit(
                mapOf(
                    "healthyTruthId" to healthTruthVo.id,
                    "answerIdList" to healthTruthVo.userChooseAnswers,
                    "platform" to 2
                )
            )
            if (resp.ok) {
                fragment.viewModel.setHealthTruthAnswered(true)
                // Flipping the boolean guarantees a new value, so collectors react to every
                // successful submit.
                fragment.viewModel.healthTruthFlow.update { !fragment.viewModel.healthTruthFlow.value }
            } else {
                showCustomToast(resp.msg)
            }
        }
    }
}
