/*
 * Supplies the transition for the announcement switcher: the new title slides in from the right
 * while fading in, and the old title slides out to the left while fading out.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.with

@OptIn(ExperimentalAnimationApi::class)
object AnnouncementTransitionSpec: (AnimatedContentTransitionScope<Int>) -> ContentTransform {
    override fun invoke(scope: AnimatedContentTransitionScope<Int>): ContentTransform {
        // The offset lambdas receive the content width. BoxIndexMapper keeps it positive and
        // NegateIndexMapper makes it negative.
        return slideInHorizontally(initialOffsetX = BoxIndexMapper) + fadeIn() with
            slideOutHorizontally(targetOffsetX = NegateIndexMapper) + fadeOut()
    }
}
