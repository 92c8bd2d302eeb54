/*
 * Emits the heading for one category in the wiki grid, showing only vo.name. An outer node whose
 * policy comes from n_2.a holds three children. First comes an element sized with 8, then an inner
 * row node from y0_2.a, then an element sized with 4. The row holds a filled bar of 4 by 12 and
 * the category name. Each node follows the same steps: check the composer, create or reuse the
 * node, write its four properties, apply its modifier content, emit its children, then run the
 * closing calls. The inner row's steps sit wholly between the outer node's opening and closing.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

import androidx.compose.ui.platform.k0_2
import androidx.compose.ui.platform.y1_2
import androidx.compose.ui.text.font.t_2
import com.fenlatec.yuemiao.network.bean.CategoryVo
import theme.AppTheme
import f2.g_2
import g1.a1_2
import g1.b0_2
import g1.b1_2
import g1.d0_2
import g1.d_2
import g1.e1_2
import g1.n_2
import g1.p0_2
import g1.y0_2
import g1.z0_2
import i1.o_2
import k2.g0_2
import r1.r2_2
import t1.e_2
import t1.h_2
import t1.k_2
import t1.m
import t1.n2_2
import t1.s1_2
import x2.f0_2
import x2.w_2

/**
 * Only vo.name is read from the category.
 */
class CategoryItem(
    private val vo: CategoryVo
) : Function3<o_2, k_2, Int, Unit> {
    override fun invoke(itemScope: o_2, composer: k_2, changed: Int) {
        // Everything below is emitted unless changed masked with 81 equals 16 and composer.j() is
        // true; then only composer.G() runs.
        if ((changed and 81) == 16 && composer.j()) {
            composer.G()
        } else {
            if (m.O()) {
                m.Z(1933999710, changed, -1, "com.fenlatec.yuemiao.ui.fragment.wiki.WikiIndexFragment.onCreateView.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (WikiIndexFragment.kt:391)")
            }
            composer.w(-483455358)
            // modifier is the bare g_2.I, and every child below starts from it rather than from a
            // shared chain, so no child inherits another's size or offset.
            val modifier = g_2.I
            val arrangement = d_2.a
            val alignment = f2.b_2.a
            // The outer node uses arrangement.h() and alignment.k(), while the inner row later
            // uses arrangement.g() and alignment.l().
            val columnPolicy: f0_2 = n_2.a(
                arrangement.h(),
                alignment.k(),
                composer,
                0
            )
            composer.w(-1323940314)
            val density: v3.d_2 = composer.P(k0_2.e())
            val layoutDirection: v3.q_2 =
                composer.P(k0_2.j())
            val viewConfiguration: y1_2 =
                composer.P(k0_2.n())
            val uiNode = z2.g_2.O
            val constructor = uiNode.a()
            val materializerOf = w_2.a(modifier)
            // When composer.k() is not an e_2, h_2.c() is called before the node is built.
            if (composer.k() !is e_2) {
                h_2.c()
            }
            composer.C()
            if (composer.f()) {
                composer.H(constructor)
            } else {
                composer.p()
            }
            composer.E()
            val updater = n2_2.a(composer)
            // The accessors pair as d() for the policy, b() for density, c() for layout direction
            // and f() for view configuration, and the inner row repeats the same pairing.
            n2_2.b(
                updater,
                columnPolicy,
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
            // This is the first child of the outer node, sized with 8 through b1_2.o, and it comes
            // before the row.
            e1_2.a(
                b1_2.o(
                    modifier,
                    v3.g_2.g(8f)
                ),
                composer,
                6
            )
            // The inner row node gets modifier2, which is built by passing d0_2.Max to b0_2.a.
            val modifier2 = b0_2.a(
                modifier,
                d0_2.Max
            )
            composer.w(693286680)
            val rowPolicy: f0_2 =
                y0_2.a(
                    arrangement.g(),
                    alignment.l(),
                    composer,
                    0
                )
            composer.w(-1323940314)
            // The inner node reads its own copies of these values but uses the same uiNode source
            // as the outer node.
            val density2: v3.d_2 = composer.P(k0_2.e())
            val layoutDirection2: v3.q_2 =
                composer.P(k0_2.j())
            val viewConfiguration2: y1_2 = composer.P(k0_2.n())
            val constructor2 = uiNode.a()
            val materializerOf2 =
                w_2.a(modifier2)
            // The same e_2 check runs again for the inner node.
            if (composer.k() !is e_2) {
                h_2.c()
            }
            composer.C()
            if (composer.f()) {
                composer.H(constructor2)
            } else {
                composer.p()
            }
            composer.E()
            val updater2 = n2_2.a(composer)
            n2_2.b(
                updater2,
                rowPolicy,
                uiNode.d()
            )
            n2_2.b(
                updater2,
                density2,
                uiNode.b()
            )
            n2_2.b(
                updater2,
                layoutDirection2,
                uiNode.c()
            )
            n2_2.b(
                updater2,
                viewConfiguration2,
                uiNode.f()
            )
            composer.c()
            materializerOf2.y0(
                s1_2.a(s1_2.b(composer)),
                composer,
                0
            )
            composer.w(2058660585)
            // Both the bar and the name go through rowScope.b with alignment.i(), so they share
            // one alignment inside the row.
            val rowScope: z0_2 = a1_2.a
            // modifier3 adds a fill from g0_2.c and a shape from o1.k_2.c with 3, and the bar is
            // then sized 4 by 12 through b1_2.v.
            val modifier3 = androidx.compose.foundation.e_2.c(
                modifier,
                g0_2.c(4278221045L),
                o1.k_2.c(v3.g_2.g(3f))
            )
            e1_2.a(
                rowScope.b(
                    b1_2.v(
                        modifier3,
                        v3.g_2.g(4f),
                        v3.g_2.g(12f)
                    ),
                    alignment.i()
                ),
                composer,
                0
            )
            // The name sets only its first offset, 8, which separates it from the bar. Its color
            // is read through c3.b_2.a from a resource, and its style comes from
            // AppTheme.typography().m().
            r2_2.b(
                vo.name,
                rowScope.b(
                    p0_2.m(
                        modifier,
                        v3.g_2.g(8f),
                        0f,
                        0f,
                        0f,
                        14,
                        null
                    ),
                    alignment.i()
                ),
                c3.b_2.a(
                    2131099690,
                    composer,
                    0
                ), 0L, null,
                t_2.b.f(), null, 0L, null, null, 0L,
                0, false, 0, 0, null,
                AppTheme.typography().m(),
                composer,
                196608, 0, 65496
            )
            // These closing calls end the inner row; the outer node's closing calls follow its
            // last child.
            composer.N()
            composer.r()
            composer.N()
            composer.N()
            // This is the last child of the outer node, sized with 4 through b1_2.o, and it comes
            // after the row.
            e1_2.a(
                b1_2.o(
                    modifier,
                    v3.g_2.g(4f)
                ), composer, 6
            )
            // These calls close the outer node opened with columnPolicy.
            composer.N()
            composer.r()
            composer.N()
            composer.N()
            if (m.O()) {
                m.Y()
            }
        }
    }
}
