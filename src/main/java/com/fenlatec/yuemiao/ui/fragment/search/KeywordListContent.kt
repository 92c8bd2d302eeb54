/*
 * Composable content lambda that draws one clickable row per entry in the history held by the
 * shared UI state, each row showing its keyword as text. Tapping a row runs a LaunchSearchBlock
 * built from the coroutine scope, that row's keyword, the loading flag, the fragment, the view and
 * the query state. The row's layout node is emitted by hand: a measure policy plus the density,
 * layout direction and view configuration read through CompositionLocalsKt are written into the
 * node before the keyword text is added inside it.
 */
package com.fenlatec.yuemiao.ui.fragment.search

import androidx.compose.foundation.e_2 as BackgroundKt
import androidx.compose.runtime.Applier
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.k0_2 as CompositionLocalsKt
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import app.ui.fragment.textStyles
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.coroutines.CoroutineScope
import modifiers.ClickModifiers
import app.ui.search.HomeSearchUIState
import f2.b_2
import f2.g_2
import g1.a1_2
import g1.d_2
import g1.p0_2
import g1.y0_2
import k2.g0_2
import on.a_2
import on.p_2
import r1.r2_2
import t1.h_2
import t1.k_2
import t1.m
import t1.n2_2
import t1.s1_2
import v3.s_2
import x2.w_2

class KeywordListContent(
    private val state: ObjectRef<HomeSearchUIState>,
    private val coroutineScope: CoroutineScope,
    private val loading: MutableState<Boolean>,
    private val fragment: HomeSearchFragment,
    private val view: ComposeView,
    private val query: MutableState<String>
) : Lambda<Unit>(2), p_2<k_2, Int, Unit> {
    override fun invoke(composeScope: k_2, changed: Int) {
        renderKeywordList(composeScope, changed)
    }

    private fun renderKeywordList(composeScope: k_2, changed: Int) {
        // changed is masked with 0xb (binary 1011), and the body is skipped through G() only when
        // the result is exactly 2 and composeScope.j() returns true; for example changed = 2 gives
        // 2 and may skip, while changed = 3 gives 3 and always renders.
        if ((changed and 0xb) == 2 && composeScope.j()) {
            composeScope.G()
        } else {
            if (m.O()) {
                m.Z(
                    -1074828492, changed, -1,
                    "com.fenlatec.yuemiao.ui.fragment.search.HomeSearchFragment.onCreateView.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HomeSearchFragment.kt:526)"
                )
            }
            // state is an ObjectRef, so element is read at every invocation and the rows follow
            // whatever history it holds at that moment; an empty history emits no rows at all.
            val history = state.element.history
            for (keyword in history) {
                val modifier = g_2.I
                // The click modifier wraps a background modifier and is then passed to p0_2.j with
                // the values 10 and 9; the keyword captured in the loop becomes the search term of
                // this row's LaunchSearchBlock only.
                val rowModifier = p0_2.j(
                    ClickModifiers.clickableItem(
                        BackgroundKt.c(modifier, g0_2.c(4294441209L), o1.k_2.c(v3.g_2.g(15))), false, null, null,
                        LaunchSearchBlock(coroutineScope, keyword, loading, fragment, view, query), composeScope, 0, 7
                    ),
                    v3.g_2.g(10), v3.g_2.g(9)
                )
                // Row layout holding the keyword text
                composeScope.w(693286680)
                // The four w(...) calls in this loop body are matched by the four N() calls at its
                // end, so a group added or removed on one side needs its partner on the other.
                val measurePolicy: MeasurePolicy = y0_2.a(d_2.a.g(), b_2.a.l(), composeScope, 0)
                composeScope.w(-1323940314)
                val density: Density = composeScope.P(CompositionLocalsKt.e())
                val layoutDirection: LayoutDirection = composeScope.P(CompositionLocalsKt.j())
                val viewConfiguration: ViewConfiguration = composeScope.P(CompositionLocalsKt.n())
                val nodeCompanion = z2.g_2.O
                val nodeFactory: a_2<z2.g_2> = nodeCompanion.a()
                val materialized: on.q_2<s1_2<z2.g_2>, k_2, Int, Unit> = w_2.a(rowModifier)
                // When k() does not return an Applier, h_2.c() is called before the node steps
                // continue.
                if (composeScope.k() !is Applier<*>) {
                    h_2.c()
                }
                composeScope.C()
                // f() chooses the path: when it is true the node comes from nodeFactory through H,
                // otherwise p() is called instead of using the factory.
                if (composeScope.f()) {
                    composeScope.H(nodeFactory)
                } else {
                    composeScope.p()
                }
                composeScope.E()
                // The updater receives the measure policy, density, layout direction and view
                // configuration, each paired with a different nodeCompanion member, and all four
                // are written before c() is called.
                val updater = n2_2.a(composeScope)
                n2_2.b(updater, measurePolicy, nodeCompanion.d())
                n2_2.b(updater, density, nodeCompanion.b())
                n2_2.b(updater, layoutDirection, nodeCompanion.c())
                n2_2.b(updater, viewConfiguration, nodeCompanion.f())
                composeScope.c()
                materialized.y0(s1_2.a(s1_2.b(composeScope)), composeScope, 0)
                composeScope.w(2058660585)
                val rowScope = a1_2.a
                composeScope.w(2143938338)
                val textColor = g0_2.c(4283717724L)
                composeScope.N()
                // The keyword is the text argument, drawn with textColor at size 12 and style
                // textStyles.b(), using the plain g_2.I modifier rather than the clickable row
                // modifier.
                r2_2.b(
                    keyword, modifier, textColor, s_2.g(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    textStyles.b(), composeScope, 48, 0, 65520
                )
                composeScope.N()
                composeScope.r()
                composeScope.N()
                composeScope.N()
            }
            // m.O() is checked again so that m.Y() runs only under the same condition that made
            // m.Z() run above.
            if (m.O()) {
                m.Y()
            }
        }
    }
}
