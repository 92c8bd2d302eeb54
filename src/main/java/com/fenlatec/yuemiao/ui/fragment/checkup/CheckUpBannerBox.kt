/*
 * Draws the slider inside the indicator track under the horizontal catalog row. On each pass it
 * reads n() and m() from the shared layout state and turns them into the slider's offset. It holds
 * no state of its own; layout is the same object the catalog row is built with, so the slider
 * follows that row.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.compose.foundation.r0_2

import g0.k_2
import g0.m_2

import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

import u.b1_2
import u.e1_2
import u.l0_2
import u.l_2

/**
 * 分类区下方的蓝色指示滑块：按横向滚动进度平移。
 */
class CheckUpBannerBox(
    private val layout: r0_2
) : Lambda<Unit>(3), Function3<l_2, k_2, Int, Unit> {
    /**
     * Example offset: n() 30 and m() 120 give 8 * 30 / 120 = 2. When m() is 0 or less the division
     * is skipped and the offset is 0. The 8 is the track's y() size of 20 minus the slider's y()
     * size of 12, so at the end the slider reaches the far end of the track.
     */
    override fun invoke(boxScope: l_2, composer: k_2, changed: Int) {
        if ((changed and 0x51) == 16 && composer.u()) {
            composer.A()
        } else {
            // The m_2.Z call here and the m_2.Y call at the end are both guarded by m_2.O(), so
            // they run together or not at all.
            if (m_2.O()) {
                m_2.Z(1358550730, changed, -1, "com.fenlatec.yuemiao.ui.fragment.checkup.CheckUoCenterFragment.onCreateView.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CheckUoCenterFragment.kt:562)")
            }
            // 偏移量 = 8dp * 当前滚动值 / 最大滚动值
            e1_2.a(
                androidx.compose.foundation.e_2.c(
                    b1_2.y(
                        b1_2.o(
                            l0_2.c(
                                s0.g_2.d0,
                                if (layout.m() > 0) g2.g_2.g(g2.g_2.g(g2.g_2.g(8f) * layout.n()) / layout.m()) else g2.g_2.g(0f),
                                0.0f,
                                2,
                                null
                            ),
                            g2.g_2.g(4f)
                        ),
                        g2.g_2.g(12f)
                    ),
                    x0.f0_2.c(4278221045L),
                    b0.k_2.c(g2.g_2.g(2.5f))
                ),
                composer,
                0
            )
            if (m_2.O()) {
                m_2.Y()
            }
        }
    }
}
