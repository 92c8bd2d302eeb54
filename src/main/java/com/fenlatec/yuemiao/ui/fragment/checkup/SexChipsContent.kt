/*
 * Renders one selectable chip for each entry in the sex list of a filter-option state, labelled
 * with the entry's value as text. A click adds or removes the entry's key in a shared selection
 * list. invoke forwards to renderSexChips, which reads the options through readFilterOption on
 * each run. Layout, colours and toggle logic match the age chips; only the source list differs.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.compose.foundation.e_2
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.t_2
import com.fenlatec.yuemiao.network.bean.LorlaToOptionVo
import g1.b1_2
import g1.p0_2
import g1.z0_2
import k2.g0_2
import modifiers.ClickModifiers
import q3.j_2
import r1.r2_2
import t1.k_2
import t1.m
import com.fenlatec.yuemiao.ui.fragment.AppFonts

internal class SexChipsContent(
    private val options: State<LorlaToOptionVo>,
    private val selectedIds: SnapshotStateList<Long>,
    private val fontSize: Float
) : Function3<z0_2, k_2, Int, Unit> {
    override fun invoke(flowRowScope: z0_2, composer: k_2, i: Int) {
        renderSexChips(flowRowScope, composer, i)
    }

    private fun renderSexChips(
        flowRowScope: z0_2,
        composer: k_2,
        i: Int
    ) {
        // The chips are produced only when the check of i against 81 fails or composer.j() returns
        // false; otherwise only composer.G() is called.
        if ((i and 81) == 16 && composer.j()) composer.G() else {
            if (m.O()) m.Z(1416981591, i, -1, "com.fenlatec.yuemiao.ui.fragment.checkup.CheckUoCenterFragment.onCreateView.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CheckUoCenterFragment.kt:1528)")
            // An empty sex list renders no chips, and the order of the chips follows the list.
            val sexList = CheckupContentComposable.readFilterOption(options).sexList
            for (item in sexList) {
                // Membership is read once per chip at render time, and the same value drives the
                // colours and the click lambda.
                val isSelected = selectedIds.contains(item.key)
                val label = item.value.toString()
                val textColor = g0_2.c(if (isSelected) 4278221045L else 4279902505L)
                val textSize = v3.s_2.g(12)
                val fontWeight: t_2 = t_2.b.d()
                val fontFamily: FontFamily = AppFonts.fontFamily()
                val lineHeight = v3.s_2.g(16)
                val textAlign = j_2.b.a()
                // Every chip shares a width built from the constructor's fontSize, whatever the
                // length of its label.
                val widthModifier = b1_2.y(f2.g_2.I, fontSize)
                val gap = 8f
                // Fixed width, gap below, rounded background tinted by selection, vertical padding
                r2_2.b(
                    label,
                    ClickModifiers.clickableItem(
                        p0_2.k(
                            e_2.c(
                                p0_2.m(widthModifier, 0.0f, 0.0f, 0.0f, v3.g_2.g(gap), 7, null),
                                if (isSelected) g0_2.b(335575285) else g0_2.c(4294441209L),
                                o1.k_2.c(v3.g_2.g(gap))
                            ), 0.0f, v3.g_2.g(12), 1, null
                        ), false, null, null,
                        {
                            // The lambda captured isSelected when the chip was rendered, so a
                            // click on a chip shown as selected removes the key and any other
                            // click adds it.
                            if (isSelected) selectedIds.remove(item.key) else selectedIds.add(
                                item.key
                            )
                        }, composer, 0, 7
                    ),
                    textColor, textSize, null, fontWeight, fontFamily, 0L, null, j_2.g(textAlign), lineHeight,
                    0, false, 0, 0, null, null, composer, 1772544, 6, 129424
                )
            }
            if (m.O()) m.Y()
        }
    }
}
