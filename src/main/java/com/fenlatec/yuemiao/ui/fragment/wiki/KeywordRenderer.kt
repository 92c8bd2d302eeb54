/*
 * Draws one clickable row for each keyword in the state held in keywordsRef. Each row gets its own
 * KeywordClick, so a tap acts on that row's ChooseVaccineKeywords together with the fragment, view
 * and searchState given here. A row has an optional hot icon and spacer, then the keyword name in
 * the caption style. The state is read through the Ref each time this runs, so a newer
 * WikiSearchUiState stored in keywordsRef is picked up on the next run without building a new
 * renderer.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

import androidx.compose.foundation.e_2
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.k0_2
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
import modifier.ClickModifiers
import r1.r2_2
import t1.h_2
import t1.k_2
import t1.m
import t1.n2_2
import t1.s1_2
import t1.w0_2
import theme.AppTheme
import v3.s_2
import app.wiki.WikiSearchUiState
import x2.w_2

class KeywordRenderer(
    private val keywordsRef: Ref.ObjectRef<WikiSearchUiState>,
    private val fragment: WikiSearchFragment,
    private val view: ComposeView,
    private val searchState: w0_2<String>
) : (k_2, Int) -> Unit {
    override operator fun invoke(composer: k_2, changed: Int) {
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((changed and 0xb) == 2 && composer.j()) {
            // Worked masks: changed = 2 gives 2 and 0xb = 2, and changed = 6 also gives 2, so both
            // reach j(); changed = 3 gives 3 and always goes to the drawing branch.
            composer.G()
        } else {
            if (m.O()) {
                m.Z(824075615, changed, -1, "com.fenlatec.yuemiao.ui.fragment.wiki.WikiSearchFragment.onCreateView.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (WikiSearchFragment.kt:350)")
            }

            // The list is read once per run; when it is empty, the loop emits no rows.
            val keywordsList = keywordsRef.element.getKeywords()
            for (keyword in keywordsList) {
                // The same companion value is the base for the row modifier, the icon size, the
                // spacer width and the text.
                val companion = g_2.I
                // The row modifier is built from companion: e_2.c with a fixed value and
                // o1.k_2.c(15), wrapped by ClickModifiers.clickable with a new KeywordClick for
                // this keyword, then p0_2.j with 12 and 9.
                val modifierInner = p0_2.j(
                    ClickModifiers.clickable(
                        e_2.c(
                            companion,
                            g0_2.c(4294441209L),
                            o1.k_2.c(v3.g_2.g(15))
                        ),
                        false,
                        null,
                        null,
                        KeywordClick(keyword, fragment, view, searchState),
                        composer,
                        0,
                        7
                    ),
                    v3.g_2.g(12),
                    v3.g_2.g(9)
                )

                // Row layout, written out as the composer calls it expands to
                composer.w(693286680)
                val rowMeasure = y0_2.a(d_2.a.g(), f2.b_2.a.l(), composer, 0)
                composer.w(-1323940314)
                val density = composer.P(k0_2.e())
                val layoutDirection = composer.P(k0_2.j())
                val viewConfig = composer.P(k0_2.n())
                val factory = z2.g_2.O.a()
                val materializer = w_2.a(modifierInner)

                if (composer.k() !is t1.e_2) h_2.c()

                composer.C()
                if (composer.f()) composer.H(factory) else composer.p()
                composer.E()

                val updater = n2_2.a(composer)
                // The four n2_2.b calls pair rowMeasure, density, layoutDirection and viewConfig
                // with four different z2.g_2.O entries; keep each value with its own entry when
                // editing.
                n2_2.b(updater, rowMeasure, z2.g_2.O.d())
                n2_2.b(updater, density, z2.g_2.O.b())
                n2_2.b(updater, layoutDirection, z2.g_2.O.c())
                n2_2.b(updater, viewConfig, z2.g_2.O.f())
                composer.c()
                // materializer, made from modifierInner, is called here after the updater calls
                // and c(). This is the only place the modifier chain, with its click handler, is
                // passed on.
                materializer(s1_2.a(s1_2.b(composer)), composer, 0)
                composer.w(2058660585)
                a1_2.a
                composer.w(-719842900)

                // Hot keywords get an icon in front of the name
                if (keyword.getHot() == 1) {
                    // The icon and the spacer after it are emitted only when getHot() is exactly
                    // 1; any other value shows the name alone.
                    i_2.a(
                        2131231412,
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
                    e1_2.a(b1_2.y(companion, v3.g_2.g(4)), composer, 6)
                }

                // Each numbered w call in the loop body has a matching N call, five of each here;
                // keep the two counts equal when adding or removing calls.
                composer.N()

                val name = keyword.getName()
                composer.w(-719842483)
                composer.N()

                r2_2.b(
                    name,
                    companion,
                    g0_2.c(4283717724L),
                    s_2.g(12),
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
                    AppTheme.typography().caption(),
                    composer,
                    48,
                    0,
                    65520
                )

                composer.N()
                composer.r()
                composer.N()
                composer.N()
            }

            if (m.O()) m.Y()
        }
    }
}
