/*
 * Draws one clickable row for each search word in the state held in stateRef. The text of each row
 * is the word itself. Tapping a row runs a LaunchSearch built for that word, which stores it in
 * searchState and searches. The layout sequence is the same as the keyword rows, but there is no
 * icon branch. The state is read through the Ref on every run.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

import androidx.compose.foundation.e_2
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.k0_2
import ao.o0_2
import f2.g_2
import g1.a1_2
import g1.d_2
import g1.p0_2
import g1.y0_2
import k2.g0_2
import kotlin.jvm.internal.Ref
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

class TitleRenderer(
    private val stateRef: Ref.ObjectRef<WikiSearchUiState>,
    private val scope: o0_2,
    private val searchState: w0_2<String>,
    private val fragment: WikiSearchFragment,
    private val view: ComposeView
) : (k_2, Int) -> Unit {
    override operator fun invoke(composer: k_2, changed: Int) {
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((changed and 0xb) == 2 && composer.j()) {
            // Worked masks: changed = 2 or 6 gives 2 after the 0xb mask and reaches j(); changed =
            // 3 gives 3 and draws.
            composer.G()
        } else {
            if (m.O()) {
                m.Z(2121946600, changed, -1, "com.fenlatec.yuemiao.ui.fragment.wiki.WikiSearchFragment.onCreateView.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (WikiSearchFragment.kt:243)")
            }

            // The words are read once per run; an empty list draws nothing.
            val iterableLine = stateRef.element.getSearchWords()

            for (title in iterableLine) {
                val companion = g_2.I
                // Built like the keyword row modifier, except that p0_2.j gets 10 here where the
                // keyword rows use 12; the click handler is a new LaunchSearch for this title.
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
                        LaunchSearch(scope, title, searchState, fragment, view),
                        composer,
                        0,
                        7
                    ),
                    v3.g_2.g(10),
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
                // rowMeasure, density, layoutDirection and viewConfig each go with their own
                // z2.g_2.O entry; keep the pairings intact.
                n2_2.b(updater, rowMeasure, z2.g_2.O.d())
                n2_2.b(updater, density, z2.g_2.O.b())
                n2_2.b(updater, layoutDirection, z2.g_2.O.c())
                n2_2.b(updater, viewConfig, z2.g_2.O.f())
                composer.c()
                // The only use of modifierInner after w_2.a: the click handler reaches the row
                // through this call.
                materializer(s1_2.a(s1_2.b(composer)), composer, 0)
                composer.w(2058660585)
                a1_2.a
                composer.w(-719848297)
                // Four numbered w calls in the loop body are matched by four N calls, one right
                // here with no content in between; keep the counts equal.
                composer.N()

                // The title is shown in the caption style at size 12, with the same fixed value
                // and flags as the keyword text.
                r2_2.b(
                    title,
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
            if (m.O()) {
                m.Y()
            }
        }
    }
}
