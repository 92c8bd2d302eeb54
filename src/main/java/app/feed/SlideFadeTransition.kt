package app.feed

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.with

/**
 * Keyword switch animation: the new keyword slides in from below and fades in,
 * the old one slides out upwards and fades out.
 */
@OptIn(androidx.compose.animation.ExperimentalAnimationApi::class)
internal object SlideFadeTransition :
    (AnimatedContentTransitionScope<Int>) -> ContentTransform {
    override fun invoke(scope: AnimatedContentTransitionScope<Int>): ContentTransform {
        // Slide and fade run together. The scope is not read, so every index change uses this
        // transform, including the wrap from the last keyword back to 0.
        return (slideInVertically(initialOffsetY = IdentityIntLambda) + fadeIn())
            .with(slideOutVertically(targetOffsetY = NegateIntLambda) + fadeOut())
    }
}
