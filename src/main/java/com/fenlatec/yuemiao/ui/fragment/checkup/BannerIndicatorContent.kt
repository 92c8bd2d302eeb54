/*
 * Draws a banner's indicator bar as a composable that takes a scope, a composer and change flags.
 * Its width comes from the helper's n() and m() values, so the bar scales with them. The body is
 * skipped when the change flags and the composer allow it.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.compose.foundation.e_2
import androidx.compose.foundation.q0_2
import g1.b1_2
import g1.e1_2
import g1.l0_2
import g1.l_2
import k2.g0_2
import t1.k_2

class BannerIndicatorContent(
    private val helper: q0_2,
) : Function3<l_2, k_2, Int, Unit> {
    private fun renderIndicator(scope: l_2, composer: k_2, changed: Int) {
        // Nothing changed and the composer may skip: keep the previous content
        if ((changed and 0x51) == 16 && composer.j()) {
            composer.G()
        } else {
            // This call and the one after the content run under the same t1.m.O() check, so they
            // always run as a pair.
            if (t1.m.O()) {
                t1.m.Z(1358550730, changed, -1, "com.fenlatec.yuemiao.ui.fragment.checkup.CheckUoCenterFragment.onCreateView.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CheckUoCenterFragment.kt:605)")
            }
            // The first width is 8 dp times helper.n() divided by helper.m(); for example, n() = 3
            // and m() = 6 give 4 dp. The result then passes through wrapping calls with 4 dp, 12
            // dp, a fixed colour literal and a 2.5 dp value.
            val indicatorModifier = e_2.c(
                b1_2.y(
                    b1_2.o(
                        l0_2.c(f2.g_2.I, v3.g_2.g(v3.g_2.g(v3.g_2.g(8f) * helper.n()) / helper.m()), 0f, 2, null),
                        v3.g_2.g(4f)
                    ),
                    v3.g_2.g(12f)
                ),
                g0_2.c(4278221045L),
                o1.k_2.c(v3.g_2.g(2.5f))
            )
            // The modifier built above is the only input, apart from the composer, so the
            // indicator has no content of its own.
            e1_2.a(indicatorModifier, composer, 0)
            if (t1.m.O()) {
                t1.m.Y()
            }
        }
    }

    override fun invoke(scope: l_2, composer: k_2, changed: Int) {
        renderIndicator(scope, composer, changed)
    }
}
