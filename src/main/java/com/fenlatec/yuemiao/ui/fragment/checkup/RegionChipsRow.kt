/*
 * Renders one clickable text chip per entry of regions and gives the entry equal to childRegion
 * its own text and background colors. Unlike the catalog row, it adds no leading entry, so an
 * empty region list draws no chip. Clicking a chip runs a SelectRegionAction built from that
 * region together with fragment, childRegion and panelVisible.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.compose.ui.text.font.g_2
import androidx.compose.ui.text.font.t_2

import click.ClickModifier

import com.fenlatec.yuemiao.network.bean.ChildRegionData

import d2.j_2

import e0.r2_2

import g0.i2_2
import g0.k_2
import g0.m_2
import g0.w0_2

import g2.s_2

import mk.x_2

import theme.AppFont

import u.b1_2
import u.p0_2
import u.z0_2

import x0.f0_2

import zk.q_2

class RegionChipsRow(
    @JvmField val regions: i2_2<List<ChildRegionData>>,
    @JvmField val chipSpacing: Float,
    @JvmField val childRegion: w0_2<ChildRegionData>,
    @JvmField val fragment: CheckUoCenterFragment,
    @JvmField val panelVisible: w0_2<Boolean>
) : q_2<x_2>(3), yk.q_2<z0_2, k_2, Int, x_2> {

    override fun O(flowRow: z0_2, composer: k_2, changed: Int): x_2 {
        // When changed and 81 equals 16 and composer.u() is true, only composer.A() runs and no
        // chip is emitted in this pass.
        if ((changed and 81) == 16 && composer.u()) {
            composer.A()
        } else {
            if (m_2.O()) {
                m_2.Z(-290987552, changed, -1, "com.fenlatec.yuemiao.ui.fragment.checkup.CheckUoCenterFragment.onCreateView.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CheckUoCenterFragment.kt:1134)")
            }
            for (region in CheckupCenterContent.readChildRegionList(regions)) {
                // The comparison uses ==, so the highlight follows ChildRegionData's equals.
                // childRegion is read again for each entry.
                val matches = region == CheckupCenterContent.readChildRegion(childRegion)
                val name = region.name
                val textColor = f0_2.c(if (matches) 4278221045L else 4279902505L)
                val fontSize = s_2.g(12)
                val fontWeight: t_2 = t_2.c.d()
                val fontFamily: g_2 = AppFont.family()
                val lineHeight = s_2.g(16)
                val textAlign = j_2.b.a()
                // chipSpacing, worked out in RegionChipsBox, sets the width of every chip.
                val widthModifier = b1_2.y(s0.g_2.d0, chipSpacing)
                val padding = 8f
                r2_2.b(
                    name,
                    ClickModifier.clickable(
                        p0_2.k(
                            androidx.compose.foundation.e_2.c(
                                p0_2.m(widthModifier, 0.0f, 0.0f, 0.0f, g2.g_2.g(padding), 7, null),
                                if (matches) f0_2.b(335575285) else f0_2.c(4294441209L),
                                b0.k_2.c(g2.g_2.g(padding))
                            ),
                            0.0f, g2.g_2.g(12f), 1, null
                        ),
                        false, null, null,
                        SelectRegionAction(region, fragment, childRegion, panelVisible),
                        composer, 0, 7
                    ),
                    textColor, fontSize, null, fontWeight, fontFamily, 0L, null, j_2.g(textAlign), lineHeight,
                    0, false, 0, 0, null, null, composer, 1772544, 6, 129424
                )
            }
            if (m_2.O()) {
                m_2.Y()
            }
        }
        return Unit
    }
}
