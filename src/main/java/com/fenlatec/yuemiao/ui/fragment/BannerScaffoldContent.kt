/*
 * Builds the banner area: AppScaffold gets a content lambda that sets up one node from
 * columnModifier and columnPolicy. Only while fragment.url is non-empty, that node gets a
 * clickable child holding the image at fragment.bannerImgUrl and a second image from a fixed
 * resource; tapping the child navigates to the web destination with fragment.url. Each lambda
 * tests its change flags and calls G instead of building when they match. Every w is later matched
 * by an N and every C by an r, in reverse order, so the banner and no-banner paths both leave the
 * calls balanced.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import androidx.compose.ui.platform.y1_2
import com.fenlatec.yuemiao.R
import extensions.clickableModifier
import g1.b1_2
import scaffold.AppScaffold
import t1.n2_2
import t1.s1_2

/**
 * Keeps only the fragment; url and bannerImgUrl are read from it on every invocation, so new
 * values are used on the next call without rebuilding this object.
 */
private class BannerScaffoldContent(private val fragment: DepartmentIndexFragment) :
    Function2<t1.k_2, Int, Unit> {
    override fun invoke(composer: t1.k_2, changed: Int) {
        // With changed = 2, (2 and 0xb) is 2, so if composer.j() is also true only G runs; with
        // changed = 3 the result is 3 and the content is always built.
        if ((changed and 0xb) == 2 && composer.j()) {
            composer.G()
        } else {
            // t1.m.Z gets key -66535502, the flags and a source label only while t1.m.O() is true;
            // t1.m.Y at the end is guarded the same way, so the two stay paired.
            if (t1.m.O()) {
                t1.m.Z(
                    -66535502,
                    changed,
                    -1,
                    "com.fenlatec.yuemiao.ui.fragment.DepartmentIndexFragment.onViewCreated.<anonymous>.<anonymous> (DepartmentIndexFragment.kt:1462)",
                )
            }
            // The wrapper key -770050782 is the same one the content lambda passes to its own
            // t1.m.Z call.
            AppScaffold(
                null,
                false,
                false,
                false,
                false,
                false,
                a2.c_2.b(composer, -770050782, true) { contentComposer: t1.k_2, contentChanged: Int ->
                    if ((contentChanged and 0xb) == 2 && contentComposer.j()) {
                        contentComposer.G()
                    } else {
                        if (t1.m.O()) {
                            t1.m.Z(
                                -770050782,
                                contentChanged,
                                -1,
                                "com.fenlatec.yuemiao.ui.fragment.DepartmentIndexFragment.onViewCreated.<anonymous>.<anonymous>.<anonymous> (DepartmentIndexFragment.kt:1463)",
                            )
                        }
                        // modifier, from f2.g_2.I, is the base every chain starts from;
                        // b1_2.n(modifier, 0.0f, 1, null) is rebuilt for the column, the banner
                        // and the image rather than shared.
                        val modifier = f2.g_2.I
                        val columnModifier = b1_2.n(modifier, 0.0f, 1, null)
                        // These two keys and the two opened after materialized are closed by the
                        // four N calls at the end of the content, in reverse order.
                        contentComposer.w(-483455358)
                        val arrangement: g1.d_2.l_2 = g1.d_2.a.h()
                        val alignment = f2.b_2.a
                        // columnPolicy combines arrangement with alignment.k() and reaches the
                        // node through nodeFactory.d() in the updater.
                        val columnPolicy = g1.n_2.a(arrangement, alignment.k(), contentComposer, 0)
                        contentComposer.w(-1323940314)
                        val density: v3.d_2 = contentComposer.P(androidx.compose.ui.platform.k0_2.e())
                        val layoutDirection: v3.q_2 = contentComposer.P(androidx.compose.ui.platform.k0_2.j())
                        val viewConfiguration: y1_2 = contentComposer.P(androidx.compose.ui.platform.k0_2.n())
                        val nodeFactory = z2.g_2.O
                        val constructor = nodeFactory.a()
                        val materialized = x2.w_2.a(columnModifier)
                        if (contentComposer.k() !is t1.e_2) {
                            t1.h_2.c()
                        }
                        // Fixed order: C, then H(constructor) when f() is true or p() otherwise,
                        // then E; the updater writes must follow, and C is matched by the r near
                        // the end.
                        contentComposer.C()
                        if (contentComposer.f()) {
                            contentComposer.H(constructor)
                        } else {
                            contentComposer.p()
                        }
                        contentComposer.E()
                        // Each value has its own setter: columnPolicy via d(), density via b(),
                        // layoutDirection via c(), viewConfiguration via f().
                        val updater = n2_2.a(contentComposer)
                        n2_2.b(updater, columnPolicy, nodeFactory.d())
                        n2_2.b(updater, density, nodeFactory.b())
                        n2_2.b(updater, layoutDirection, nodeFactory.c())
                        n2_2.b(updater, viewConfiguration, nodeFactory.f())
                        contentComposer.c()
                        materialized(s1_2.a(s1_2.b(contentComposer)), contentComposer, 0)
                        contentComposer.w(2058660585)
                        contentComposer.w(1287649220)
                        // With an empty fragment.url nothing is added inside the column and only
                        // the closing calls below run; url = "" skips both images and the click
                        // handler.
                        if (fragment.url.isNotEmpty()) {
                            val bannerWidth = b1_2.n(modifier, 0.0f, 1, null)
                            // Chain from innermost: bannerWidth, g1.p0_2.k with v3.g_2.g(16f),
                            // g1.p0_2.m with v3.g_2.g(16f) and 13, g1.e_2.b with 2.1013513f,
                            // h2.f_2.a with o1.k_2.c(v3.g_2.g(8f)), and clickableModifier
                            // outermost.
                            val bannerModifier =
                                clickableModifier(
                                    h2.f_2.a(
                                        g1.e_2.b(
                                            g1.p0_2.m(
                                                g1.p0_2.k(bannerWidth, v3.g_2.g(16f), 0.0f, 2, null),
                                                0.0f,
                                                v3.g_2.g(16f),
                                                0.0f,
                                                0.0f,
                                                13,
                                                null,
                                            ),
                                            2.1013513f,
                                            false,
                                            2,
                                            null,
                                        ),
                                        o1.k_2.c(v3.g_2.g(8f)),
                                    ),
                                    false,
                                    null,
                                    null,
                                    {
                                        // Opens the banner link in the web page
                                        r5.d_2.a(fragment).navigate(
                                            R.id.action_userCenterFragment_to_webFragment,
                                            Bundle().apply {
                                                // fragment.url is read at tap time, not when the
                                                // banner was built, so a url changed afterwards is
                                                // the one sent.
                                                putString("url", fragment.url)
                                                putString("title", "")
                                            },
                                        )
                                    },
                                    contentComposer,
                                    0,
                                    7,
                                )
                            // The child node repeats the column's sequence with boxPolicy, from
                            // alignment.o() and false, and bannerModifier; its w, w, C, w are
                            // undone by N, r, N, N at the end of the branch.
                            contentComposer.w(733328855)
                            val boxPolicy = g1.h_2.h(alignment.o(), false, contentComposer, 0)
                            contentComposer.w(-1323940314)
                            val boxDensity: v3.d_2 = contentComposer.P(androidx.compose.ui.platform.k0_2.e())
                            val boxLayoutDirection: v3.q_2 = contentComposer.P(androidx.compose.ui.platform.k0_2.j())
                            val boxViewConfiguration: y1_2 = contentComposer.P(androidx.compose.ui.platform.k0_2.n())
                            val boxConstructor = nodeFactory.a()
                            val boxMaterialized = x2.w_2.a(bannerModifier)
                            if (contentComposer.k() !is t1.e_2) {
                                t1.h_2.c()
                            }
                            contentComposer.C()
                            if (contentComposer.f()) {
                                contentComposer.H(boxConstructor)
                            } else {
                                contentComposer.p()
                            }
                            contentComposer.E()
                            val boxUpdater = n2_2.a(contentComposer)
                            n2_2.b(boxUpdater, boxPolicy, nodeFactory.d())
                            n2_2.b(boxUpdater, boxDensity, nodeFactory.b())
                            n2_2.b(boxUpdater, boxLayoutDirection, nodeFactory.c())
                            n2_2.b(boxUpdater, boxViewConfiguration, nodeFactory.f())
                            contentComposer.c()
                            boxMaterialized(s1_2.a(s1_2.b(contentComposer)), contentComposer, 0)
                            contentComposer.w(2058660585)
                            val boxScope: g1.i_2 = g1.j_2.a
                            val imageUrl = fragment.bannerImgUrl
                            // placeholder and error both come from resource 2131232031, so those
                            // two slots always hold the same value.
                            val placeholder = c3.e_2.d(2131232031, contentComposer, 0)
                            val error = c3.e_2.d(2131232031, contentComposer, 0)
                            val contentScales = x2.f_2.a
                            val imageScale = contentScales.c()
                            // The banner image gets a fresh chain from modifier with the same
                            // 2.1013513f passed to g1.e_2.b as the clickable box, and imageScale
                            // from contentScales.c().
                            l6.i_2.b(
                                imageUrl,
                                null,
                                g1.e_2.b(b1_2.n(modifier, 0.0f, 1, null), 2.1013513f, false, 2, null),
                                placeholder,
                                error,
                                null,
                                null,
                                null,
                                null,
                                null,
                                imageScale,
                                0.0f,
                                null,
                                0,
                                contentComposer,
                                37296,
                                6,
                                15328,
                            )
                            // The second image, resource 2131231675, is placed through boxScope.b
                            // with alignment.e(), sized by b1_2.t with v3.g_2.g(40f), and uses
                            // contentScales.b() instead of the banner's c().
                            l6.i_2.a(
                                2131231675,
                                null,
                                b1_2.t(boxScope.b(modifier, alignment.e()), v3.g_2.g(40f)),
                                null,
                                null,
                                null,
                                contentScales.b(),
                                0.0f,
                                null,
                                0,
                                contentComposer,
                                1572912,
                                952,
                            )
                            // Reverse of the child's opening w, w, C, w; dropping one would shift
                            // every later N onto the wrong opener.
                            contentComposer.N()
                            contentComposer.r()
                            contentComposer.N()
                            contentComposer.N()
                        }
                        // Reverse of the outer w, w, C, w, w; these run whether or not the banner
                        // branch did.
                        contentComposer.N()
                        contentComposer.N()
                        contentComposer.r()
                        contentComposer.N()
                        contentComposer.N()

                        // Pairs with the content lambda's t1.m.Z call, under the same check.
                        if (t1.m.O()) {
                            t1.m.Y()
                        }
                    }
                } as Function2<t1.k_2, Int, Unit>,
                composer,
                1572864,
                63,
            )
            if (t1.m.O()) {
                t1.m.Y()
            }
        }
    }
}
