/*
 * On click, reports the answer to analytics and then toggles the answer's id in the question's
 * list of user choices. It then asks the fragment to redraw the two layouts as selected or
 * cleared.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

import app.util.AnalyticsReporter

import com.fenlatec.yuemiao.network.bean.HealthTruthVo

internal class AnswerToggleListener(
    private val answer: HealthTruthVo.Answer,
    private val vo: HealthTruthVo,
    private val fragment: WikiFragment,
    private val layout: ConstraintLayout,
    private val layout1: ConstraintLayout
) : (View) -> Unit {
    override fun invoke(it: View) {
        AnalyticsReporter.getInstance().reportStrategyClick(
            WikiFragment::class.java.name, "健康百科",
            "健康大实话", answer.id, answer.answer, "",
            vo.answerList.indexOfFirst { it.answer == answer.answer } + 1, "", "", "", ""
        )
        // The choice list on vo is changed in place. updateAnswerChoice gets 0 after a removal and
        // 1 after an addition, so two taps restore the first state.
        if (vo.userChooseAnswers.contains(answer.id)) {
            vo.userChooseAnswers.remove(answer.id)
            fragment.updateAnswerChoice(layout, layout1, 0)
        } else {
            vo.userChooseAnswers.add(answer.id)
            fragment.updateAnswerChoice(layout, layout1, 1)
        }
    }
}
