/*
 * Draws the tab indicator at the position selected by selectedIndex. It is placed through
 * customTabIndicatorOffset with 12f and drawn with 4f in the brand_blue color.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.compose.runtime.MutableState
import app.ui.fragment.customTabIndicatorOffset
import com.fenlatec.yuemiao.R
import r1.e2_2
import r1.f2_2

internal class TabIndicatorContent(private val selectedIndex: MutableState<Int>) : (List<e2_2>, t1.k_2, Int) -> Unit {
    fun renderTabIndicator(positions: List<e2_2>, it: t1.k_2, L: Int) {
        if (t1.m.O()) t1.m.Z(190347793, L, -1, "com.fenlatec.yuemiao.ui.fragment.RegisterSuccessFragment.onViewCreated.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RegisterSuccessFragment.kt:364)")
        // selectedIndex.value must be a valid index into positions, or the list lookup throws.
        f2_2.a.b(f2.g_2.I.customTabIndicatorOffset(positions[selectedIndex.value], v3.g_2.g(12f)), v3.g_2.g(4f), c3.b_2.a(R.color.brand_blue, it, 0), it, f2_2.e shl 9 or 48, 0)
        if (t1.m.O()) t1.m.Y()
    }

    override fun invoke(positions: List<e2_2>, it: t1.k_2, L: Int) = renderTabIndicator(positions, it, L)
}
