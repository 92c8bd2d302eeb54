/*
 * Lays out the keyword suggestion list: for each keyword, one row holding an icon, a spacer and
 * the keyword's name. Every composer.w opened inside a row is closed by a composer.N, five of each
 * per row. The node calls C, E, c and r wrap the creation or reuse of the row's layout node. Trace
 * calls are bracketed by m.O() checks.
 */
package com.fenlatec.yuemiao.ui.fragment.search

import androidx.compose.foundation.e_2
import androidx.compose.runtime.Applier
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.k0_2
import com.fenlatec.yuemiao.R
import f2.b_2
import f2.g_2
import g1.a1_2
import g1.b1_2
import g1.d_2
import g1.e1_2
import g1.p0_2
import g1.y0_2
import k2.g0_2
import kotlin.jvm.internal.Ref
import l6.i_2
import app.ui.fragment.textStyles
import r1.r2_2
import modifiers.ClickModifiers
import t1.h_2
import t1.k_2
import t1.m
import t1.n2_2
import t1.s1_2
import app.ui.search.HomeSearchUIState
import x2.w_2

/**
 * Draws one clickable row per keyword in uiState; each row gets its own KeywordClickAction bound
 * to that keyword.
 */
class KeywordListContent2(
    private val uiState: Ref.ObjectRef<HomeSearchUIState>,
    private val fragment: HomeSearchFragment,
    private val view: ComposeView,
    private val showState: MutableState<Boolean>,
    private val keywordState: MutableState<String>
) : Function2<k_2, Int, Unit> {
    override fun invoke(
        p1: k_2,
        p2: Int
    ) {
        renderKeywordItems(p1, p2)
    }

    private fun renderKeywordItems(composer: k_2, changed: Int) {
        // The rows are emitted unless two conditions both hold: the masked changed bits equal 2,
        // and composer.j() returns true. Example: changed = 0 gives (0 and 11) xor 2 = 2, so the
        // rows are drawn. changed = 2 gives 0, so drawing then depends on j(), and when j() is
        // true the else branch calls composer.G() instead.
        if ((changed and 0x0000000B).xor(0x00000002) != 0 || !composer.j()) {
            if (m.O()) {
                m.Z(
                    308007403,
                    changed,
                    -1,
                    "com.fenlatec.yuemiao.ui.fragment.search.HomeSearchFragment.onCreateView.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HomeSearchFragment.kt:649)"
                )
            }
            // A new KeywordClickAction is built for every keyword on each pass. Each row therefore
            // captures its own keyword together with the shared fragment, view and state objects.
            uiState.element.keywords.forEach { keyword ->
                val companion = g_2.I
                // The click wrapper receives a base built from g_2.I, a colour value and a 15-unit
                // shape value. p0_2.j then applies 12- and 9-unit values around it. The arguments
                // 0 and 7 are passed as fixed integers.
                val modifier = p0_2.j(
                    ClickModifiers.clickableItem(
                        e_2.c(companion, g0_2.c(4294441209L), o1.k_2.c(v3.g_2.g(15))),
                        false,
                        null,
                        null,
                        KeywordClickAction(fragment, keyword, view, showState, keywordState),
                        composer,
                        0,
                        7
                    ),
                    v3.g_2.g(12),
                    v3.g_2.g(9)
                )
                // Row layout node holding the icon, a spacer and the keyword text
                composer.w(693286680)
                // The measure policy and the three values read with composer.P are computed before
                // the node starts, because the updater below writes them into the node.
                val measurePolicy = y0_2.a(d_2.a.g(), b_2.a.l(), composer, 0)
                composer.w(-1323940314)
                val density = composer.P(k0_2.e())
                val layoutDirection = composer.P(k0_2.j())
                val viewConfiguration = composer.P(k0_2.n())
                val nodeCompanion = z2.g_2.O
                val factory = nodeCompanion.a()
                val materializer = w_2.a(modifier)
                // h_2.c() runs only when composer.k() is not an Applier, before any node is
                // created or reused.
                if (composer.k() !is Applier) {
                    h_2.c()
                }
                composer.C()
                // When composer.f() is true the node is created through factory; otherwise
                // composer.p() is called instead.
                if (composer.f()) {
                    composer.H(factory)
                } else {
                    composer.p()
                }
                composer.E()
                val updater = n2_2.a(composer)
                // Each value is paired with its matching nodeCompanion member: the measure policy
                // with d(), density with b(), layout direction with c() and view configuration
                // with f().
                n2_2.b(updater, measurePolicy, nodeCompanion.d())
                n2_2.b(updater, density, nodeCompanion.b())
                n2_2.b(updater, layoutDirection, nodeCompanion.c())
                n2_2.b(updater, viewConfiguration, nodeCompanion.f())
                composer.c()
                // The materializer gets the modifier built above, so the click handling and sizing
                // apply to the whole row, not just the text.
                materializer(s1_2.a(s1_2.b(composer)), composer, 0)
                composer.w(2058660585)
                val rowScope = a1_2.a
                composer.w(2143944734)
                // The icon gets an empty content description and a 14-unit size value from b1_2.t.
                // The two trailing integers are fixed masks passed as they stand.
                i_2.a(
                    R.drawable.ic_mtrl_chip_checked_circle_verificationcodedemo,
                    "",
                    b1_2.t(companion, v3.g_2.g(14)),
                    null,
                    null,
                    null,
                    null,
                    0.0f,
                    null,
                    0,
                    composer,
                    432,
                    1016
                )
                // A 4-unit element from b1_2.y separates the icon from the text.
                e1_2.a(b1_2.y(companion, v3.g_2.g(4)), composer, 6)
                composer.N()
                val name = keyword.name
                composer.w(2143945166)
                // The colour is chosen inside its own w/N group, which opens and closes
                // immediately around it.
                val textColor = g0_2.c(4283717724L)
                composer.N()
                val textStyle = textStyles.m()
                // Only the name, colour, a 12-unit s_2 value and textStyle are supplied. The
                // remaining parameters are defaults, selected by the trailing mask 65520.
                r2_2.b(
                    name,
                    companion,
                    textColor,
                    v3.s_2.g(12),
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    textStyle,
                    composer,
                    48,
                    0,
                    65520
                )
                // These four closing calls undo, in reverse order, the groups and the node opened
                // for this row, so the next keyword starts from the same nesting level.
                composer.N()
                composer.r()
                composer.N()
                composer.N()
            }
            if (m.O()) {
                m.Y()
            }
        } else {
            composer.G()
        }
    }
}
