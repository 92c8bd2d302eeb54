/*
 * Builds the department image header inside AppScaffold. fragment.department.imgUrls is split on
 * commas; with at least one URL the content sets up a node holding nb.b_2.a, given imgUrls.size
 * and a pagerState also handed to AutoScrollJob and, for two or more URLs, to
 * HorizontalPagerIndicator. With no URLs it shows one image from a fixed resource. Every image
 * passes 1.6447369f in portrait and 1.875f otherwise to g1.e_2.b. Each lambda tests its change
 * flags before building, and each branch closes every w and C it opens.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.compose.ui.platform.y1_2
import g1.b1_2
import scaffold.AppScaffold
import t1.n2_2
import t1.s1_2
import utils.isPortrait

/**
 * Keeps only the fragment; department and the activity's orientation are read from it on each
 * invocation.
 */
private class TabScaffoldContent(private val fragment: DepartmentIndexFragment) :
    Function2<t1.k_2, Int, Unit> {
    override fun invoke(composer: t1.k_2, changed: Int) {
        // Skip rule: changed = 2 gives (2 and 0xb) = 2, so when composer.j() is true only G runs;
        // changed = 3 gives 3 and always builds.
        if ((changed and 0xb) == 2 && composer.j()) {
            composer.G()
        } else {
            // t1.m.Z gets key 1974139603, the flags and a source label only while t1.m.O() is
            // true; t1.m.Y at the end is guarded the same way.
            if (t1.m.O()) {
                t1.m.Z(
                    1974139603,
                    changed,
                    -1,
                    "com.fenlatec.yuemiao.ui.fragment.DepartmentIndexFragment.onViewCreated.<anonymous>.<anonymous> (DepartmentIndexFragment.kt:1396)",
                )
            }
            // The wrapper key 1270624323 is the same one the content lambda passes to its own
            // t1.m.Z call.
            AppScaffold(
                null,
                false,
                false,
                false,
                false,
                false,
                a2.c_2.b(composer, 1270624323, true) { contentComposer: t1.k_2, contentChanged: Int ->
                    if ((contentChanged and 0xb) == 2 && contentComposer.j()) {
                        contentComposer.G()
                    } else {
                        if (t1.m.O()) {
                            t1.m.Z(
                                1270624323,
                                contentChanged,
                                -1,
                                "com.fenlatec.yuemiao.ui.fragment.DepartmentIndexFragment.onViewCreated.<anonymous>.<anonymous>.<anonymous> (DepartmentIndexFragment.kt:1397)",
                            )
                        }
                        // Example: "a.jpg,b.jpg" gives two entries. The empty check matters
                        // because "".split(",") returns one empty string, which would take the
                        // paged branch with a blank URL instead of the fallback image; "a,,b"
                        // still yields an empty middle entry.
                        val imgUrls: List<String> =
                            if (fragment.department.imgUrls.isEmpty()) emptyList()
                            else fragment.department.imgUrls.split(",")

                        // Each branch opens its own w key, 1287645428 here and 1287648131 below,
                        // and closes everything it opened before leaving.
                        if (imgUrls.isNotEmpty()) {
                            contentComposer.w(1287645428)
                            // The same pagerState object, created by nb.g_2.a with 0, is passed to
                            // AutoScrollJob, nb.b_2.a and HorizontalPagerIndicator, so all three
                            // act on one state.
                            val pagerState = nb.g_2.a(0, contentComposer, 0, 1)
                            val modifier = f2.g_2.I
                            contentComposer.w(733328855)
                            val alignment = f2.b_2.a
                            val measurePolicy = g1.h_2.h(alignment.o(), false, contentComposer, 0)
                            contentComposer.w(-1323940314)
                            val density: v3.d_2 = contentComposer.P(androidx.compose.ui.platform.k0_2.e())
                            val layoutDirection: v3.q_2 = contentComposer.P(androidx.compose.ui.platform.k0_2.j())
                            val viewConfiguration: y1_2 = contentComposer.P(androidx.compose.ui.platform.k0_2.n())
                            val nodeFactory = z2.g_2.O
                            val constructor = nodeFactory.a()
                            val materialized = x2.w_2.a(modifier)
                            if (contentComposer.k() !is t1.e_2) {
                                t1.h_2.c()
                            }
                            // Fixed order: measurePolicy and the three P values are read first,
                            // then C, H(constructor) when f() is true or p() otherwise, then E and
                            // the four setter writes; C is matched by the single r in the closing
                            // calls.
                            contentComposer.C()
                            if (contentComposer.f()) {
                                contentComposer.H(constructor)
                            } else {
                                contentComposer.p()
                            }
                            contentComposer.E()
                            val updater = n2_2.a(contentComposer)
                            n2_2.b(updater, measurePolicy, nodeFactory.d())
                            n2_2.b(updater, density, nodeFactory.b())
                            n2_2.b(updater, layoutDirection, nodeFactory.c())
                            n2_2.b(updater, viewConfiguration, nodeFactory.f())
                            contentComposer.c()
                            materialized(s1_2.a(s1_2.b(contentComposer)), contentComposer, 0)
                            contentComposer.w(2058660585)
                            // boxScope is used only to place the indicator with alignment.b().
                            val boxScope: g1.i_2 = g1.j_2.a

                            // Scrolls the pager automatically
                            t1.e0_2.d(imgUrls, pagerState, AutoScrollJob(pagerState, imgUrls, null), contentComposer, 520)

                            // nb.b_2.a receives imgUrls.size and pagerState; its page lambda,
                            // keyed -1145889891, turns each page index into the URL imgUrls[page].
                            nb.b_2.a(
                                imgUrls.size,
                                null,
                                pagerState,
                                false,
                                0.0f,
                                null,
                                null,
                                null,
                                null,
                                false,
                                a2.c_2.b(
                                    contentComposer,
                                    -1145889891,
                                    true,
                                    fun nb.d_2.(page: Int, pageComposer: t1.k_2, pageChanged: Int) {
                                        // dirty keeps pageChanged when any of its 0x70 bits is
                                        // set; otherwise it adds 32 when pageComposer.d(page) is
                                        // true or 16 when false, so pageChanged = 0 gives 16 or
                                        // 32.
                                        val dirty =
                                            if ((pageChanged and 0x70) == 0) {
                                                (if (pageComposer.d(page)) 32 else 16) or pageChanged
                                            } else {
                                                pageChanged
                                            }
                                        // Skips only when (dirty and 0x2d1) is 144 and
                                        // pageComposer.j() is true: pageChanged = 128 with d false
                                        // gives 128 or 16 = 144, which can skip, while 16 or 32
                                        // alone never equals 144.
                                        if ((dirty and 0x2d1) == 144 && pageComposer.j()) {
                                            pageComposer.G()
                                        } else {
                                            if (t1.m.O()) {
                                                t1.m.Z(
                                                    -1145889891,
                                                    pageChanged,
                                                    -1,
                                                    "com.fenlatec.yuemiao.ui.fragment.DepartmentIndexFragment.onViewCreated.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DepartmentIndexFragment.kt:1413)",
                                                )
                                            }
                                            // The ratio is recomputed per page from
                                            // requireActivity().isPortrait(); requireActivity
                                            // throws IllegalStateException if the fragment is not
                                            // attached to an activity.
                                            val aspectRatio =
                                                if (fragment.requireActivity().isPortrait()) 1.6447369f else 1.875f
                                            val url = imgUrls[page].ifEmpty { imgUrls[page] }
                                            // placeholder, error and fallback all come from
                                            // resource 2131231159, the same id shown as the image
                                            // when imgUrls is empty.
                                            val placeholder = c3.e_2.d(2131231159, pageComposer, 0)
                                            val error = c3.e_2.d(2131231159, pageComposer, 0)
                                            val fallback = c3.e_2.d(2131231159, pageComposer, 0)
                                            val contentScale = x2.f_2.a.a()
                                            // Each page's image uses b1_2.n on f2.g_2.I then
                                            // g1.e_2.b with aspectRatio, contentScale from
                                            // x2.f_2.a.a(), and "" as its second argument.
                                            l6.i_2.b(
                                                url,
                                                "",
                                                g1.e_2.b(b1_2.n(f2.g_2.I, 0.0f, 1, null), aspectRatio, false, 2, null),
                                                placeholder,
                                                error,
                                                fallback,
                                                null,
                                                null,
                                                null,
                                                null,
                                                contentScale,
                                                0.0f,
                                                null,
                                                0,
                                                pageComposer,
                                                299056,
                                                6,
                                                15296,
                                            )
                                            if (t1.m.O()) {
                                                t1.m.Y()
                                            }
                                        }
                                    },
                                ) as Function4<nb.d_2, Int, t1.k_2, Int, Unit>,
                                contentComposer,
                                0,
                                6,
                                1018,
                            )

                            // Opened before the size check, so the first closing N runs whether or
                            // not the indicator is added.
                            contentComposer.w(1287647232)
                            // Page indicator
                            if (imgUrls.size > 1) {
                                // With one URL the indicator is skipped ("a.jpg" gives size 1);
                                // "a.jpg,b.jpg" gives 2 and adds it, placed with alignment.b() and
                                // v3.g_2.g(36f) as the fourth value of g1.p0_2.m with 7.
                                val indicatorModifier =
                                    g1.p0_2.m(
                                        boxScope.b(modifier, alignment.b()),
                                        0.0f,
                                        0.0f,
                                        0.0f,
                                        v3.g_2.g(36f),
                                        7,
                                        null,
                                    )
                                val indicatorWidth = v3.g_2.g(12f)
                                val indicatorHeight = v3.g_2.g(4f)
                                val activeIndicatorWidth = v3.g_2.g(4f)
                                val activeIndicatorHeight = v3.g_2.g(4f)
                                val spacing = v3.g_2.g(4f)
                                val indicatorShape = o1.k_2.c(v3.g_2.g(2f))
                                // The value after indicatorModifier comes from resource 2131100413
                                // via c3.b_2.a, followed by 0L.
                                HorizontalPagerIndicator(
                                    pagerState,
                                    indicatorModifier,
                                    c3.b_2.a(2131100413, contentComposer, 0),
                                    0L,
                                    indicatorWidth,
                                    indicatorHeight,
                                    activeIndicatorWidth,
                                    activeIndicatorHeight,
                                    spacing,
                                    indicatorShape,
                                    null,
                                    contentComposer,
                                    115040256,
                                    0,
                                    1032,
                                )
                            }
                            // Reverse of the w, w, w, C, w, w opened in this branch: five N calls
                            // and one r in matching order.
                            contentComposer.N()
                            contentComposer.N()
                            contentComposer.r()
                            contentComposer.N()
                            contentComposer.N()
                            contentComposer.N()
                        } else {
                            contentComposer.w(1287648131)
                            // Same orientation rule as the pages: 1.6447369f in portrait, else
                            // 1.875f.
                            val aspectRatio =
                                if (fragment.requireActivity().isPortrait()) 1.6447369f else 1.875f
                            val placeholder = c3.e_2.d(2131231159, contentComposer, 0)
                            val error = c3.e_2.d(2131231159, contentComposer, 0)
                            val fallback = c3.e_2.d(2131231159, contentComposer, 0)
                            val contentScale = x2.f_2.a.a()
                            val imageModifier =
                                g1.e_2.b(b1_2.n(f2.g_2.I, 0.0f, 1, null), aspectRatio, false, 2, null)
                            // With no URLs the image itself is resource 2131231159, the same id
                            // used for the placeholder slots, so every image slot of this call
                            // refers to one resource.
                            l6.i_2.b(
                                2131231159,
                                "",
                                imageModifier,
                                placeholder,
                                error,
                                fallback,
                                null,
                                null,
                                null,
                                null,
                                contentScale,
                                0.0f,
                                null,
                                0,
                                contentComposer,
                                299056,
                                6,
                                15296,
                            )
                            // Closes the single w opened at the start of this branch.
                            contentComposer.N()
                        }

                        // Pairs with the t1.m.Z call at the top of the content lambda.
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
