package com.fenlatec.yuemiao.ui.fragment

import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import p.b_2
import p.d_2
import p.m_2

object AnimatedContentTransitionSpec :
    Function1<d_2<Int>, ContentTransform> {
    /**
     * Entering and exiting content use mappers of opposite sign, each combined with a fade.
     */
    override fun invoke(scope: d_2<Int>): ContentTransform {
        return b_2.e(
            m_2.C(IdentityIntMapper) +
                fadeIn(),
            m_2.F(NegateIntMapper) +
                fadeOut()
        )
    }
}
