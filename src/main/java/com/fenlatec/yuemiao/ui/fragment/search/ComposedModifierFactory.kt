/*
 * Builds the modifier for a composable whose result depends on pager.k(). The call to composer.w
 * opens a group that the final composer.N closes. The m.Z and m.Y pair runs only when m.O() is
 * true, so both calls sit inside the same bracket.
 */
package com.fenlatec.yuemiao.ui.fragment.search

import f2.g_2
import g1.b1_2
import nb.f_2
import t1.k_2
import t1.m

class ComposedModifierFactory(
    private val pager: f_2
) : Function3<g_2, k_2, Int, g_2> {
    override fun invoke(p1: g_2, p2: k_2, p3: Int): g_2 {
        return composeModifier(p1, p2, p3)
    }

    private fun composeModifier(
        composed: g_2,
        composer: k_2,
        changed: Int,
    ): g_2 {
        composer.w(-63504087)
        if (m.O()) {
            m.Z(
                -63504087,
                changed,
                -1,
                "com.fenlatec.yuemiao.ui.fragment.search.HomeSearchFragment.onCreateView.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HomeSearchFragment.kt:1030)"
            )
        }
        // Only a value of exactly 0 takes the b1_2.o branch with the 82-unit argument. Any other
        // value, including a negative one, takes the b1_2.C branch.
        return if (pager.k() == 0) {
            b1_2.o(composed, v3.g_2.g(82))
        } else {
            b1_2.C(composed, null, false, 3, null)
        }.also {
            // m.Y runs before composer.N, which mirrors the order of the opening calls.
            if (m.O()) {
                m.Y()
            }
        }.also {
            composer.N()
        }
    }
}
