/*
 * Handles the submit tap for a multi-answer health quiz item. An empty selection only shows a
 * toast. Otherwise the chosen answer ids and their texts are joined into comma-separated strings
 * for two analytics reports. The raw id list is then posted to the server from the fragment's
 * lifecycle coroutine. On success the view model is marked answered and answeredState is flipped;
 * on failure the server message is shown.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.network.bean.HealthTruthVo
import com.fenlatec.yuemiao.ui.fragment.showToast
import app.util.AnalyticsReporter
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/***
 * 多个答案选择
 */
class MultiChooseClickListener(private val vo: HealthTruthVo, private val fragment: WikiFragment) :
    (View) -> Unit {
    override fun invoke(it: View) {
        if (vo.userChooseAnswers.isEmpty()) {
            showToast("请选择答案")
            return
        }
        var answerIds = ""
        var answerTexts = ""

        vo.userChooseAnswers.apply {
            val maxIdx = lastIndex
            // The comma is skipped only after the last index, so ids [3, 7] with answers "A" and
            // "B" give "3,7" and "A,B"; an id with no match in answerList adds the text "null".
            forEachIndexed { i, id ->
                answerIds += "$id${if (i == maxIdx) "" else ","}"
                answerTexts += "${vo.answerList.firstOrNull { j -> j.id == id }?.answer}${if (i == maxIdx) "" else ","}"
            }
        }
        AnalyticsReporter.getInstance().reportEvent273("约苗科普", "选择答案", "Android")
        AnalyticsReporter.getInstance().reportVaccineGuideClick(
            "com.fenlatec.yuemiao.ui.fragment.wiki.WikiFragment",
            "健康百科", "健康大实话", answerIds, answerTexts,
            "",
            1, "", "", "", ""
        )
        fragment.lifecycleScope.launch {
            App.yueMiaoService.healthTruthSubmit(
                mapOf(
                    "healthyTruthId" to vo.id,
                    "answerIdList" to vo.userChooseAnswers,
                    "platform" to 2
                )
            ).also {
                if (it.ok) {
                    fragment.viewModel.answered = true
                    // Inverting the current value always gives a new value, so the StateFlow emits
                    // even when the item was already answered.
                    fragment.viewModel.answeredState
                        .update { fragment.viewModel.answeredState.value.not() }
                } else
                    showToast(it.msg)
            }
        }
    }

}
