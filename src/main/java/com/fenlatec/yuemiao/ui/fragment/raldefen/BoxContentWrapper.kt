/*
 * Builds the contents of a sort-option popup for the fragment passed in, with one clickable row
 * per option. It reads the current tab and the stored sort index from the fragment. Tab 1 offers
 * options 0 and 1 and compares them with getSortIndexOne; every other tab offers 0 to 3 and
 * compares them with getSortIndexTwo. Each row shows a label, a colour that depends on whether it
 * is selected, and a checkBoxOnly mark on the selected row only. On tab 1 a click hands the option
 * to onSortOptionSelected; on other tabs the click updates the outpatient request and
 * sortTypeText, reloads and hides the popup, and option 1 fetches the location first. Both
 * branches repeat the same row code, so a change to one usually needs the same change in the
 * other.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import androidx.compose.ui.platform.k0_2

import app.ui.fragment.checkBoxOnly
import com.fenlatec.yuemiao.ui.fragment.getFontFamily

import com.fenlatec.yuemiao.ui.fragment.getFineLocation

import g1.a1_2
import g1.b1_2
import g1.e1_2
import g1.l_2
import g1.p0_2
import g1.v_2
import g1.y0_2
import g1.z0_2

import kotlin.jvm.internal.Lambda

import modifier.clickableModifier

import r1.r2_2
import r1.t_2

import t1.h_2
import t1.k_2
import t1.m
import t1.n2_2
import t1.s1_2

import v3.g_2
import v3.s_2

import x2.w_2

// Content of the sort option popup: one row per sort option, laid out in a single-column flow row.
internal class BoxContentWrapper(
    private val fragment: RaldeFenProductListFragment
) : Lambda<Unit>(3), (l_2, k_2, Int) -> Unit {

    /**
     * Runs with the box scope, the composer and the change flags. Calls in this body go to the
     * composer passed in, while the rows go to the composer that the row lambda receives.
     */
    override fun invoke(boxScope: l_2, composer: k_2, changed: Int) {
        // dirty starts as changed and only gains bits. When the 0x0E bits are all clear, it gets 4
        // if composer.O(boxScope) is true and 2 otherwise, so a caller passing 0 ends with dirty 4
        // or 2.
        var dirty = changed
        if ((dirty and 0x0E) == 0) {
            dirty = dirty or if (composer.O(boxScope)) 4 else 2
        }
        // The body is skipped only when dirty masked with 0x5B equals 18 and composer.j() is true.
        // For example, changed 18 keeps dirty 18 (18 and 0x0E is 2, not 0), and it masks to 18, so
        // with j() true nothing is built. changed 0 gives 4 or 2, which masks to 0 or 2, so the
        // rows are built.
        if (((dirty and 0x5B) == 18 && composer.j()).not()) {
            // Z runs only when O() is true. The matching Y after the rows is guarded by the same
            // check, so the two calls must keep the same guard.
            if (m.O()) {
                m.Z(
                    1054971449, changed, -1,
                    "com.fenlatec.yuemiao.ui.fragment.raldefen.RaldeFenProductListFragment.showOptionPoPup.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RaldeFenProductListFragment.kt:403)"
                )
            }
            boxScope.a()
            val arrangement = g1.d_2.a.o(g_2.g(0))
            // v_2.a receives the arrangement, the value 1 and the row lambda wrapped by a2.c_2.b
            // with the composer, its own key 1577684270 and true. All option rows are drawn from
            // inside that wrapped lambda, not directly here.
            v_2.a(
                null,
                arrangement,
                null,
                1,
                a2.c_2.b(
                    composer,
                    1577684270,
                    true
                ) { rowScope: z0_2, rowComposer: k_2, rowChanged: Int ->
                    if ((rowChanged and 0x51) == 16 && rowComposer.j()) {
                        rowComposer.G()
                        return@b
                    }
                    if (m.O()) {
                        m.Z(
                            1577684270,
                            rowChanged,
                            -1,
                            "com.fenlatec.yuemiao.ui.fragment.raldefen.RaldeFenProductListFragment.showOptionPoPup.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RaldeFenProductListFragment.kt:408)"
                        )
                    }
                    // The tab value chooses the option set. Exactly 1 gives the two-option list
                    // tied to getSortIndexOne, and every other value, 0 and negatives included,
                    // gives the four-option list tied to getSortIndexTwo.
                    val currentTab = fragment.getCurrentTab()
                    when (currentTab) {
                        1 -> {
                            // Each branch opens with its own w key and ends with one N after its
                            // loop. Any code added inside must keep every w matched by an N.
                            rowComposer.w(-400484085)
                            // Only options 0 and 1 appear on this tab, so of the label choices
                            // below only the resource string and the else text are ever shown
                            // here.
                            val options = listOf(0, 1)
                            var index = 0
                            for (option in options) {
                                // At most one row is selected: the option equal to
                                // getSortIndexOne. If the stored index is outside 0 and 1, no row
                                // is selected and no mark is drawn.
                                val selected = (option == fragment.getSortIndexOne())
                                // This w and the N after the divider enclose the conditional call,
                                // so each row makes the same number of w and N calls whether or
                                // not a divider is drawn.
                                rowComposer.w(-400483935)
                                // Divider between rows, not above the first one
                                if (index != 0) {
                                    t_2.a(
                                        null,
                                        k2.g0_2.c(4293651435L),
                                        g_2.g(0.5f),
                                        0f,
                                        rowComposer,
                                        432,
                                        9
                                    )
                                }
                                rowComposer.N()
                                // The same starting value goes to the clickable row, the spacer
                                // and the check mark, so each of them builds on it separately
                                // rather than on one another.
                                val sortModifier = f2.g_2.I
                                // The row passes through b1_2.n and then p0_2.k with g_2.g(16)
                                // before clickableModifier. The click lambda captures this loop's
                                // option, so each row reports its own value to
                                // onSortOptionSelected.
                                clickableModifier(
                                    p0_2.k(b1_2.n(sortModifier, 0f, 1, null), 0f, g_2.g(16), 1, null),
                                    false,
                                    null,
                                    null,
                                    { fragment.onSortOptionSelected(option) },
                                    rowComposer,
                                    6,
                                    7
                                ).also { sortClickable ->
                                    rowComposer.w(693286680)
                                    // rowMeasure is built from g1.d_2.a.g() and f2.b_2.a.l() and
                                    // is later written into the node in the applier.d() slot.
                                    val rowMeasure = y0_2.a(
                                        g1.d_2.a.g(),
                                        f2.b_2.a.l(),
                                        rowComposer,
                                        0
                                    )
                                    rowComposer.w(-1323940314)
                                    val density = rowComposer.P(k0_2.e())
                                    val layoutDirection = rowComposer.P(k0_2.j())
                                    val viewConfiguration = rowComposer.P(k0_2.n())
                                    val applier = z2.g_2.O
                                    val factory = applier.a()
                                    val materialized = w_2.a(sortClickable)
                                    // When rowComposer.k() is not a t1.e_2, h_2.c() is called
                                    // before the node setup. The setup that follows runs in either
                                    // case.
                                    if (!(rowComposer.k() is t1.e_2)) {
                                        h_2.c()
                                    }
                                    rowComposer.C()
                                    // Only one of two calls runs, depending on f(): true passes
                                    // the factory from applier.a() to H, and false calls p()
                                    // instead.
                                    if (rowComposer.f()) {
                                        rowComposer.H(factory)
                                    } else {
                                        rowComposer.p()
                                    }
                                    rowComposer.E()
                                    // The four n2_2.b calls pair rowMeasure, density,
                                    // layoutDirection and viewConfiguration with the applier slots
                                    // d, b, c and f, in that order. They sit between E() and c().
                                    val node = n2_2.a(rowComposer)
                                    n2_2.b(node, rowMeasure, applier.d())
                                    n2_2.b(node, density, applier.b())
                                    n2_2.b(node, layoutDirection, applier.c())
                                    n2_2.b(node, viewConfiguration, applier.f())
                                    rowComposer.c()
                                    // materialized is the function that w_2.a built from
                                    // sortClickable. It is called after c() and before the text,
                                    // spacer and mark are emitted.
                                    materialized(
                                        s1_2.a(
                                            s1_2.b(rowComposer)
                                        ),
                                        rowComposer,
                                        0
                                    )
                                    rowComposer.w(2058660585)
                                    // The label depends on the option value: 1 uses the string
                                    // resource 2131951793, 2 and 3 use the fixed texts for price
                                    // high-to-low and low-to-high, and 0 or any other value falls
                                    // to 智能排序.
                                    val optionText = when (option) {
                                        1 -> fragment.getResources().getString(2131951793)
                                        2 -> "价格从高到低"
                                        3 -> "价格从低到高"
                                        else -> "智能排序"
                                    }
                                    // The selected row gets the first colour and every other row
                                    // the second. The values 14 and 18 wrapped by s_2.g go to
                                    // r2_2.b together with getFontFamily().
                                    val textColor =
                                        if (selected) k2.g0_2.c(0xFF0078F5) else k2.g0_2.c(0xFF1A2129)
                                    r2_2.b(
                                        optionText,
                                        null,
                                        textColor,
                                        s_2.g(14),
                                        null,
                                        androidx.compose.ui.text.font.t_2.b.d(),
                                        getFontFamily(),
                                        0L,
                                        null,
                                        null,
                                        s_2.g(18),
                                        0,
                                        false,
                                        0,
                                        0,
                                        null,
                                        null,
                                        rowComposer,
                                        1772544,
                                        6,
                                        129938
                                    )
                                    e1_2.a(
                                        z0_2.c(a1_2.a, sortModifier, 1f, false, 2, null),
                                        rowComposer,
                                        0
                                    )
                                    rowComposer.w(-400478249)
                                    // checkBoxOnly is called only for the selected row. It gets
                                    // the same resource id twice, true, and an empty callback, so
                                    // it runs no code from this class when clicked.
                                    if (selected) {
                                        checkBoxOnly(
                                            2131231299,
                                            2131231299,
                                            true,
                                            0L,
                                            h2.f_2.a(sortModifier, o1.k_2.c(g_2.g(8))),
                                            {},
                                            rowComposer,
                                            196608,
                                            8
                                        )
                                    }
                                    // These five calls match, in reverse order, the mark group,
                                    // the 2058660585 group, the C() opened for the node, and the
                                    // -1323940314 and 693286680 groups. Removing or reordering one
                                    // leaves a call above unmatched.
                                    rowComposer.N()
                                    rowComposer.N()
                                    rowComposer.r()
                                    rowComposer.N()
                                    rowComposer.N()
                                }
                                // index only decides whether a divider is drawn. With the list [0,
                                // 1] it is 0 for option 0 and 1 for option 1, so this tab draws
                                // exactly one divider.
                                index += 1
                            }
                            rowComposer.N()
                        }
                        else -> {
                            rowComposer.w(-400477528)
                            // With four options, three dividers are drawn: above options 1, 2 and
                            // 3.
                            val options = listOf(0, 1, 2, 3)
                            var index = 0
                            for (option in options) {
                                // Selection here follows getSortIndexTwo. The handler below calls
                                // setSortIndexTwo directly for options 0, 2 and 3, and for option
                                // 1 only inside the location block.
                                val selected = (option == fragment.getSortIndexTwo())
                                rowComposer.w(-400477374)
                                // Divider between rows, not above the first one
                                if (index != 0) {
                                    t_2.a(
                                        null,
                                        k2.g0_2.c(4293651435L),
                                        g_2.g(0.5f),
                                        0f,
                                        rowComposer,
                                        432,
                                        9
                                    )
                                }
                                rowComposer.N()
                                val sortModifier = f2.g_2.I
                                clickableModifier(
                                    p0_2.k(b1_2.n(sortModifier, 0f, 1, null), 0f, g_2.g(16), 1, null),
                                    false,
                                    null,
                                    null,
                                    {
                                        // optionValue copies this loop's option so the location
                                        // block acts on this row's value.
                                        val optionValue = option
                                        // Option 1 alone goes through getFineLocation, with the
                                        // text saying that sorting by distance is impossible
                                        // without a location. Every other value is applied at
                                        // once.
                                        if (optionValue == 1) {
                                            // Sorting by distance needs the current location first
                                            getFineLocation(
                                                fragment,
                                                fragment.homeViewModel,
                                                "未获取到位置信息，无法按距离排序"
                                            ) {
                                                // Latitude and longitude are copied from
                                                // homeViewModel into the request before setSortType
                                                // and reloadOutpatient, so the reload uses the
                                                // coordinates just read.
                                                fragment.getOutpatientRequest().setLatitude(fragment.homeViewModel.getLatitude())
                                                fragment.getOutpatientRequest().setLongitude(fragment.homeViewModel.getLongitude())
                                                fragment.binding.sortTypeText.setText(fragment.getResources().getString(2131951793))
                                                fragment.setSortIndexTwo(optionValue)
                                                fragment.getOutpatientRequest().setSortType(optionValue)
                                                // The offset is reset to 0 before reloadOutpatient
                                                // on both paths. A new sort therefore starts from
                                                // the first result instead of where earlier paging
                                                // stopped.
                                                fragment.getOutpatientRequest().setOffset(0)
                                                fragment.reloadOutpatient()
                                            }
                                        } else {
                                            // For options 0, 2 and 3, the index, sort type and
                                            // offset are set and the reload is requested before
                                            // sortTypeText changes.
                                            fragment.setSortIndexTwo(optionValue)
                                            fragment.getOutpatientRequest().setSortType(optionValue)
                                            fragment.getOutpatientRequest().setOffset(0)
                                            fragment.reloadOutpatient()
                                            // The header texts match the labels drawn in the rows,
                                            // so sortTypeText and the popup show the same wording
                                            // for each option.
                                            when (optionValue) {
                                                2 -> fragment.binding.sortTypeText.setText("价格从高到低")
                                                3 -> fragment.binding.sortTypeText.setText("价格从低到高")
                                                0 -> fragment.binding.sortTypeText.setText("智能排序")
                                                1 -> fragment.binding.sortTypeText.setText(
                                                    fragment.getResources().getString(2131951793)
                                                )
                                            }
                                        }
                                        // hidePopup runs for every option on this tab once the
                                        // branch above returns. For option 1 it runs after
                                        // getFineLocation returns, not from inside its block.
                                        fragment.hidePopup()
                                    },
                                    rowComposer,
                                    6,
                                    7
                                ).also { sortClickable ->
                                    rowComposer.w(693286680)
                                    val rowMeasure = y0_2.a(
                                        g1.d_2.a.g(),
                                        f2.b_2.a.l(),
                                        rowComposer,
                                        0
                                    )
                                    rowComposer.w(-1323940314)
                                    val density = rowComposer.P(k0_2.e())
                                    val layoutDirection = rowComposer.P(k0_2.j())
                                    val viewConfiguration = rowComposer.P(k0_2.n())
                                    val applier = z2.g_2.O
                                    val factory = applier.a()
                                    val materialized = w_2.a(sortClickable)
                                    if (!(rowComposer.k() is t1.e_2)) {
                                        h_2.c()
                                    }
                                    rowComposer.C()
                                    if (rowComposer.f()) {
                                        rowComposer.H(factory)
                                    } else {
                                        rowComposer.p()
                                    }
                                    rowComposer.E()
                                    val node = n2_2.a(rowComposer)
                                    n2_2.b(node, rowMeasure, applier.d())
                                    n2_2.b(node, density, applier.b())
                                    n2_2.b(node, layoutDirection, applier.c())
                                    n2_2.b(node, viewConfiguration, applier.f())
                                    rowComposer.c()
                                    materialized(
                                        s1_2.a(
                                            s1_2.b(rowComposer)
                                        ),
                                        rowComposer,
                                        0
                                    )
                                    rowComposer.w(2058660585)
                                    // The label and colour are chosen the same way as on tab 1,
                                    // but here the values 2 and 3 are reached as well.
                                    val optionText = when (option) {
                                        1 -> fragment.getResources().getString(2131951793)
                                        2 -> "价格从高到低"
                                        3 -> "价格从低到高"
                                        else -> "智能排序"
                                    }
                                    val textColor =
                                        if (selected) k2.g0_2.c(0xFF0078F5) else k2.g0_2.c(0xFF1A2129)
                                    r2_2.b(
                                        optionText,
                                        null,
                                        textColor,
                                        s_2.g(14),
                                        null,
                                        androidx.compose.ui.text.font.t_2.b.d(),
                                        getFontFamily(),
                                        0L,
                                        null,
                                        null,
                                        s_2.g(18),
                                        0,
                                        false,
                                        0,
                                        0,
                                        null,
                                        null,
                                        rowComposer,
                                        1772544,
                                        6,
                                        129938
                                    )
                                    e1_2.a(
                                        z0_2.c(a1_2.a, sortModifier, 1f, false, 2, null),
                                        rowComposer,
                                        0
                                    )
                                    rowComposer.w(-400471715)
                                    if (selected) {
                                        checkBoxOnly(
                                            2131231299,
                                            2131231299,
                                            true,
                                            0L,
                                            h2.f_2.a(sortModifier, o1.k_2.c(g_2.g(8))),
                                            {},
                                            rowComposer,
                                            196608,
                                            8
                                        )
                                    }
                                    // These are the same five calls as in the first branch, in the
                                    // same order.
                                    rowComposer.N()
                                    rowComposer.N()
                                    rowComposer.r()
                                    rowComposer.N()
                                    rowComposer.N()
                                }
                                index += 1
                            }
                            // This N matches the -400477528 w that opens this branch, and it comes
                            // after every option row.
                            rowComposer.N()
                        }
                    }
                    // Y matches the Z at the top of the row lambda and runs under the same O()
                    // check, after whichever branch ran.
                    if (m.O()) {
                        m.Y()
                    }
                },
                composer,
                27696,
                5
            )
            if (m.O()) {
                m.Y()
            }
        } else {
            // G() runs only on the skip path chosen at the top, and nothing inside the box is
            // built then.
            composer.G()
        }
    }
}
