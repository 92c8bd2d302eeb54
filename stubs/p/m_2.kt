// Stand-in for p.m_2, the shortened androidx.compose.animation.EnterExitTransitionKt: C = slideInVertically(
// initialOffsetY), F = slideOutVertically(targetOffsetY).
@file:Suppress("UNCHECKED_CAST")

package p

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically

/**
 * Unlike Compose's versions, these take no animationSpec, so the default spring always runs.
 */
object m_2 {
    @JvmStatic fun C(initialOffsetY: Any): EnterTransition = slideInVertically(initialOffsetY = initialOffsetY as (Int) -> Int)

    @JvmStatic fun F(targetOffsetY: Any): ExitTransition = slideOutVertically(targetOffsetY = targetOffsetY as (Int) -> Int)
}
