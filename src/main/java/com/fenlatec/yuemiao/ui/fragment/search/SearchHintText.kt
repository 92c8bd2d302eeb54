/*
 * Composable content lambda that draws a single line of text: the fragment's keyword when it is
 * non-empty, otherwise a fixed prompt string, in a fixed colour with style textStyles.b().
 */
package com.fenlatec.yuemiao.ui.fragment.search

import app.ui.fragment.textStyles
import k2.g0_2
import kotlin.jvm.internal.Lambda
import on.p_2
import r1.r2_2
import t1.k_2
import t1.m

class SearchHintText(private val fragment: HomeSearchFragment) : Lambda<Unit>(2), p_2<k_2, Int, Unit> {
    override fun invoke(composeScope: k_2, changed: Int) {
        renderHint(composeScope, changed)
    }

    private fun renderHint(composeScope: k_2, changed: Int) {
        if ((changed and 0xb) == 2 && composeScope.j()) {
            composeScope.G()
        } else {
            if (m.O()) {
                m.Z(
                    1761250416, changed, -1,
                    "com.fenlatec.yuemiao.ui.fragment.search.HomeSearchFragment.onCreateView.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HomeSearchFragment.kt:310)"
                )
            }
            // Only an empty keyword falls back to the prompt; a non-empty one made of spaces, such
            // as " ", is drawn as it is and so shows blank.
            val hintText = fragment.keyword.ifEmpty { "搜索您想要的内容" }
            r2_2.b(
                hintText, null, g0_2.c(4291349196L), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                textStyles.b(), composeScope, 384, 0, 65530
            )
            if (m.O()) {
                m.Y()
            }
        }
    }
}
