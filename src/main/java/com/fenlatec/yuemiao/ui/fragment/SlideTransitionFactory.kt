/*
 * Gives Int-keyed AnimatedContent a fixed transition: new content slides in from the right with a
 * fade, old content slides out left.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith

private object SlideTransitionFactory : (AnimatedContentTransitionScope<Int>) -> ContentTransform {
    override fun invoke(scope: AnimatedContentTransitionScope<Int>) =
        (slideInHorizontally {
            // The scope is ignored, so the direction is the same whether the index rose or fell.
            it
        } + fadeIn()) togetherWith (slideOutHorizontally {
            -it
        } + fadeOut())
}
