/*
 * When the animation starts, this clears the question view and shows the chosen answer's text in
 * the answer view. End, cancel and repeat do nothing.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

import android.animation.Animator
import android.widget.TextView
import com.fenlatec.yuemiao.network.bean.HealthTruthVo

class HealthTruthAnimatorListener(
    val questionView: TextView, val answerView: TextView, private val answer: HealthTruthVo.Answer
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        questionView.text = ""
        answerView.text = answer.answer
    }

    override fun onAnimationEnd(animation: Animator) {
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
