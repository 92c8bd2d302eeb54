/*
 * Runs when the animation starts: it blanks one TextView and writes the answer's text into the
 * other. Ending, cancelling or repeating the animation does nothing, so the text stays as set at
 * start.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

import android.animation.Animator
import android.widget.TextView

import com.fenlatec.yuemiao.network.bean.HealthTruthVo

internal class AnswerAnimatorListener(
    private val clearedView: TextView,
    private val answerView: TextView,
    private val answer: HealthTruthVo.Answer
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        clearedView.text = ""
        answerView.text = answer.answer
    }

    override fun onAnimationEnd(animation: Animator) {}

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
