/*
 * Content transition for an Int-keyed AnimatedContent: new content slides up from below while
 * fading in, and old content slides up and out while fading out.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.with

@OptIn(ExperimentalAnimationApi::class)
object SlideFadeTransform : (AnimatedContentTransitionScope<Int>) -> ContentTransform {
    override fun invoke(p1: AnimatedContentTransitionScope<Int>): ContentTransform {
        // IdentityOffset starts the incoming content one full height below, and NegatedOffset
        // moves the outgoing content one full height above.
        return (slideInVertically(
            initialOffsetY = IdentityOffset
        ) + fadeIn()).with(
            slideOutVertically(
                targetOffsetY = NegatedOffset
            ) + fadeOut()
        )
    }
}
