/*
 * Animator listener that forwards only the end event to onEnd.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

import android.animation.Animator

 internal class OnAnimationEndListener(
    private val onEnd: () -> Unit
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        // Do nothing
    }

    override fun onAnimationEnd(animation: Animator) {
        onEnd()
    }

    /**
     * Cancel is ignored here, but Animator.cancel also calls onAnimationEnd, so onEnd still runs.
     */
    override fun onAnimationCancel(animation: Animator) {
        // Do nothing
    }

    override fun onAnimationRepeat(animation: Animator) {
        // Do nothing
    }
}
