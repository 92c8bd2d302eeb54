/*
 * Builds one transition for integer-keyed animated content: entering content combines m_2.C given
 * IdentityIntMapper with fadeIn, and leaving content combines m_2.F given NegateIntMapper with
 * fadeOut, joined by b_2.e.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import p.b_2
import p.m_2

object AnimatedContentTransitionSpec :
    Function1<AnimatedContentTransitionScope<Int>, ContentTransform> {
    override fun invoke(scope: AnimatedContentTransitionScope<Int>): ContentTransform {
        // The result ignores the initial and target states, so every change animates the same way.
        return b_2.e(
            m_2.C(IdentityIntMapper) +
                fadeIn(),
            m_2.F(NegateIntMapper) +
                fadeOut()
        )
    }
}
