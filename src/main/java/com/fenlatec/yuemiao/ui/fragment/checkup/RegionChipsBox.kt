/*
 * Splits the box's available width into equal chip widths. It then renders the regions in a v_2.a
 * layout with 8dp spacing, whose content is a RegionChipsRow given that width, the region list,
 * childRegion, fragment and panelVisible.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import com.fenlatec.yuemiao.network.bean.ChildRegionData

import g0.i2_2
import g0.k_2
import g0.m_2
import g0.w0_2

import g2.g_2

import mk.x_2

import u.l_2
import u.v_2
import u.z0_2

import zk.q_2

class RegionChipsBox(
    @JvmField val regions: i2_2<List<ChildRegionData>>,
    @JvmField val childRegion: w0_2<ChildRegionData>,
    @JvmField val fragment: CheckUoCenterFragment,
    @JvmField val panelVisible: w0_2<Boolean>
) : q_2<x_2>(3), yk.q_2<l_2, k_2, Int, x_2> {

    @Suppress("UNCHECKED_CAST")
    override fun O(boxScope: l_2, composer: k_2, changed: Int): x_2 {
        var dirty = changed
        // When changed and 14 is zero, dirty gains 4 if composer.P(boxScope) is true and 2
        // otherwise. The skip test below reads dirty, not changed.
        if ((changed and 14) == 0) {
            dirty = (if (composer.P(boxScope)) 4 else 2) or changed
        }
        if ((dirty and 91) == 18 && composer.u()) {
            composer.A()
        } else {
            if (m_2.O()) {
                m_2.Z(1708943029, changed, -1, "com.fenlatec.yuemiao.ui.fragment.checkup.CheckUoCenterFragment.onCreateView.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CheckUoCenterFragment.kt:1129)")
            }
            // a third of the available width minus 16dp, one chip each
            val chipSpacing = g_2.g(g_2.g(boxScope.a() - g_2.g(16f)) / 3)
            v_2.a(null, u.d_2.a.o(g_2.g(8f)), null, 3, n0.c_2.b(composer, -290987552, true, RegionChipsRow(regions, chipSpacing, childRegion, fragment, panelVisible)) as yk.q_2<z0_2, k_2, Int, x_2>, composer, 27696, 5)
            if (m_2.O()) {
                m_2.Y()
            }
        }
        return Unit
    }
}
