/*
 * Draws the sticky tab header through g2_2.a, using the position taken from selectedIndex. The
 * indicator content and the tab row content it passes share that same selectedIndex, so both
 * follow one selection.
 */
package com.fenlatec.yuemiao.ui.fragment

import r1.g2_2

internal class StickyTabHeader(private val selectedIndex: t1.w0_2<Int>, private val selectedName: do_.y_2<String>) : (h1.g_2, t1.k_2, Int) -> Unit {
    fun renderStickyHeader(scope: h1.g_2, it: t1.k_2, L: Int) {
        if ((L and 0x51) == 16 && it.j()) it.G() else {
            if (t1.m.O()) t1.m.Z(-1688751375, L, -1, "com.fenlatec.yuemiao.ui.fragment.RegisterSuccessFragment.onViewCreated.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RegisterSuccessFragment.kt:361)")
            // The key 190347793 given to a2.c_2.b is the same key that TabIndicatorContent passes
            // to t1.m.Z.
            g2_2.a(RecommendTabContent.selectedIndexOf(selectedIndex), null, 0L, 0L, v3.g_2.g(0f), a2.c_2.b(it, 190347793, true, TabIndicatorContent(selectedIndex)), null, a2.c_2.b(it, -1771829231, true, TabRowContent(selectedIndex, selectedName)), it, 12804096, 78)
            if (t1.m.O()) t1.m.Y()
        }
    }

    override fun invoke(scope: h1.g_2, it: t1.k_2, L: Int) = renderStickyHeader(scope, it, L)
}
