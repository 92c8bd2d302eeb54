/*
 * Adapts a plain lambda into an Animator listener that runs it only from onAnimationEnd and
 * ignores start, cancel and repeat.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

import android.animation.Animator

class AnimatorEndCallback(
    private val onEnd: () -> Unit,
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) = Unit

    override fun onAnimationEnd(animation: Animator) {
        onEnd.invoke()
    }

    override fun onAnimationCancel(animation: Animator) = Unit

    override fun onAnimationRepeat(animation: Animator) = Unit
}
