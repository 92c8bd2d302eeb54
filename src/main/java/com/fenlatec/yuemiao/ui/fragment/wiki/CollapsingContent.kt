/*
 * Lays out the header of the wiki index. It starts with an element whose height depends on
 * expanded. Below it is a bar of 44 holding a back icon at one edge, a title in between and a
 * share icon at the other edge. The title shows text only when state.c().q() equals 0, and the
 * text is picked from fragment.wikiParams.type. Tapping the back icon runs
 * RefreshAction(fragment), and tapping the share icon runs ShareDialogAction with the fragment and
 * this ComposeView. The bar node follows the usual order: check the composer, create or reuse the
 * node, write its properties, emit its children, then run the closing calls.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.k0_2
import androidx.compose.ui.platform.y1_2
import com.fenlatec.yuemiao.R
import theme.AppTheme
import f2.g_2
import g1.b1_2
import g1.h_2
import g1.i_2
import g1.o1_2
import g1.p0_2
import no.j_2
import no.l_2
import r1.r2_2
import t1.e_2
import t1.k_2
import t1.m
import t1.n2_2
import t1.s1_2
import v3.d_2
import v3.s_2
import x2.f0_2
import x2.w_2

class CollapsingContent(
    private val expanded: Boolean,
    private val state: j_2,
    private val fragment: WikiIndexFragment,
    private val view: ComposeView
) : (l_2, k_2, Int) -> Unit {
    override fun invoke(scope: l_2, composer: k_2, changed: Int) {
        if (m.O()) {
            m.Z(-1429875658, changed, -1, "com.fenlatec.yuemiao.ui.fragment.wiki.WikiIndexFragment.onCreateView.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (WikiIndexFragment.kt:223)")
        }
        // The first element passes through b1_2.n and then gets 188 through b1_2.o when expanded
        // is true, or 160 otherwise. scope.a wraps the result, and it sits outside the bar node.
        h_2.a(
            scope.a(
                b1_2.o(
                    b1_2.n(
                        g_2.I,
                        0f,
                        1,
                        null
                    ),
                    v3.g_2.g(if (expanded) 188f else 160f)
                )
            ), composer, 0
        )
        // The bar modifier chains o1_2.b, b1_2.n and a height of 44 through b1_2.o, then scope.a,
        // and it is applied to the node opened below.
        val modifier = scope.a(
            b1_2.o(
                b1_2.n(
                    o1_2.b(
                        g_2.I,
                    ),
                    0f,
                    1,
                    null
                ),
                v3.g_2.g(44f)
            )
        )
        composer.w(733328855)
        val alignment = f2.b_2.a
        // The bar's policy comes from h_2.h with alignment.o(), and each child then positions
        // itself through boxScope.b with its own alignment.
        val measurePolicy: f0_2 =
            h_2.h(alignment.o(), false, composer, 0)
        composer.w(-1323940314)
        val density: d_2 = composer.P(k0_2.e())
        val layoutDirection: v3.q_2 =
            composer.P(k0_2.j())
        val viewConfiguration: y1_2 =
            composer.P(k0_2.n())
        val uiNode = z2.g_2.O
        val constructor = uiNode.a()
        val materializerOf = w_2.a(modifier)
        // When composer.k() is not an e_2, t1.h_2.c() is called first.
        if (composer.k() !is e_2) {
            t1.h_2.c()
        }
        composer.C()
        if (composer.f()) {
            composer.H(constructor)
        } else {
            composer.p()
        }
        composer.E()
        val updater = n2_2.a(composer)
        // The accessors pair as d() for the policy, b() for density, c() for layout direction and
        // f() for view configuration.
        n2_2.b(
            updater,
            measurePolicy,
            uiNode.d()
        )
        n2_2.b(
            updater,
            density,
            uiNode.b()
        )
        n2_2.b(
            updater,
            layoutDirection,
            uiNode.c()
        )
        n2_2.b(
            updater,
            viewConfiguration,
            uiNode.f()
        )
        composer.c()
        materializerOf.y0(
            s1_2.a(s1_2.b(composer)),
            composer,
            0
        )
        composer.w(2058660585)
        val boxScope: i_2 = g1.j_2.a
        // The arrow_back icon is sized 24 through b1_2.t, with its first offset set to 16, and is
        // aligned by alignment.h(). Its click runs RefreshAction(fragment).
        l6.i_2.a(
            R.drawable.arrow_back,
            null,
            boxScope.b(
                androidx.compose.foundation.k_2.e(
                    b1_2.t(
                        p0_2.m(
                            g_2.I,
                            v3.g_2.g(16f),
                            0f,
                            0f,
                            0f,
                            14,
                            null
                        ),
                        v3.g_2.g(24f)
                    ),
                    false,
                    null,
                    null,
                    RefreshAction(fragment),
                    7,
                    null
                ),
                alignment.h()
            ),
            null,
            null,
            null,
            null,
            0.0f,
            null,
            0,
            composer,
            48,
            1016
        )
        // collapse is true only when state.c().q() is exactly 0.0f; any other value, even a tiny
        // one, leaves the title empty.
        val collapse = state.c().q() == 0.0f
        // Types 1, 2 and 3 each have their own title, and any other type passes an empty string.
        // For example, type 3 with q() at 0 shows 疾病百科, while the same type at any other q() shows
        // nothing.
        r2_2.b(
            if (collapse) when (fragment.wikiParams.type) {
                1 -> "疫苗百科"
                2 -> "检查解析"
                3 -> "疾病百科"
                else -> ""
            } else "",
            boxScope.b(
                g_2.I,
                alignment.e()
            ),
            0L,
            s_2.g(16),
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
            AppTheme.typography().k(),
            composer,
            3072,
            0,
            65524
        )
        // The share icon mirrors the back icon, but its 16 sits in the third offset and it is
        // aligned by alignment.f(). Its click runs ShareDialogAction, which needs view for
        // resources and for the popup context.
        l6.i_2.a(
            R.drawable.share,
            null,
            boxScope.b(
                androidx.compose.foundation.k_2.e(
                    b1_2.t(
                        p0_2.m(
                            g_2.I,
                            0f,
                            0f,
                            v3.g_2.g(16f),
                            0f,
                            11,
                            null
                        ),
                        v3.g_2.g(24f)
                    ),
                    false,
                    null,
                    null,
                    ShareDialogAction(fragment, view),
                    7,
                    null
                ),
                alignment.f()
            ),
            null,
            null,
            null,
            null,
            0.0f,
            null,
            0,
            composer,
            48,
            1016
        )
        // These closing calls end the bar node and must stay matched with its opening calls.
        composer.N()
        composer.r()
        composer.N()
        composer.N()
        if (m.O()) {
            m.Y()
        }
    }
}
