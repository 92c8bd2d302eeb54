/*
 * Animator listener that calls setPlayingState with the shared state and false whenever the
 * animation ends or is cancelled.
 */
package app.feed

import android.animation.Animator
import androidx.compose.runtime.MutableState

class ResetStateAnimatorListener(
    private val state: MutableState<Boolean>
) : Animator.AnimatorListener {
    override fun onAnimationCancel(animation: Animator) {
        setPlayingState(state, false)
    }

    override fun onAnimationEnd(animation: Animator) {
        setPlayingState(state, false)
    }

    /**
     * Repeat and start leave the state untouched.
     */
    override fun onAnimationRepeat(animation: Animator) = Unit

    override fun onAnimationStart(animation: Animator) = Unit
}
