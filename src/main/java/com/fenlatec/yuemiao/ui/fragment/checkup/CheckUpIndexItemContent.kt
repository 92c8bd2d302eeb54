/*
 * Builds the content of one checkup index item by opening nested layout nodes on the composer
 * inside the given ComposeView: an outer column, a card row holding a clickable region row and a
 * clickable search row, a standalone image, a catalog column with a pager, and a banner box.
 * titleState feeds the region text. catalogState feeds CatalogPagesCalculation, whose derived page
 * list sets the pager's page count and decides whether the extra row and indicator are shown.
 * adState and the view model's bannerKey feed AdBanner.show. y0 is the entry point and forwards to
 * content, whose opening and closing composer calls must stay balanced in the order written.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.k0_2
import androidx.compose.ui.text.font.t_2

import cn.x_2

import com.fenlatec.yuemiao.network.bean.AdVo
import com.fenlatec.yuemiao.network.bean.ShowCatalog
import com.fenlatec.yuemiao.ui.fragment.AdBanner

import common.AdPosition
import com.fenlatec.yuemiao.ui.fragment.AppFonts

import dn.r_2

import g1.a1_2
import g1.b1_2
import g1.e1_2
import g1.j_2
import g1.n_2
import g1.p0_2
import g1.y0_2

import h1.g_2

import k2.e0_2
import k2.g0_2

import l6.i_2

import pn.q_2

import r1.r2_2

import t1.a2_2
import t1.e_2
import t1.h_2
import t1.i2_2
import t1.k_2
import t1.m
import t1.n2_2
import t1.s1_2

import v3.s_2

import widget.ClickableModifiers

import x2.w_2

/**
 * Click actions receive view, fragment and adState. The three states are read while content runs,
 * so each run shows their values at that moment.
 */
class CheckUpIndexItemContent(val view: ComposeView, val titleState: i2_2<String?>, val catalogState: i2_2<List<ShowCatalog>>, val fragment: CheckUoCenterFragment, val adState: i2_2<List<AdVo>>) : q_2<x_2>(3), on.q_2<g_2, k_2, Int, x_2> {
    /**
     * Despite its name, the third parameter receives y0's changed value. It is only tested against
     * 0x51 and forwarded to m.Z, never used as a position.
     */
    fun content(item: g_2, composer: k_2, index: Int) {
        // With index 16 the masked value is 16, so if composer.j() is true only composer.G() runs.
        // With index 17 the mask gives 17, so the whole layout below is emitted.
        if ((index and 0x51) == 16 && composer.j()) {
            composer.G()
        } else {
            if (m.O()) {
                m.Z(-1172153721, index, -1, "com.fenlatec.yuemiao.ui.fragment.checkup.CheckUoCenterFragment.onCreateView.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CheckUoCenterFragment.kt:397)")
            }
            val modifier = f2.g_2.I
            val dp8 = v3.g_2.g(8f)
            val dp12 = v3.g_2.g(12f)
            val dp16 = v3.g_2.g(16f)
            val dp20 = v3.g_2.g(20f)
            // outerModifier is the base modifier with dp16 and dp20 applied, and it is used only
            // for the outer node. Every later block starts again from the plain base modifier.
            val outerModifier = p0_2.m(p0_2.k(modifier, dp16, 0f, 2, null), 0f, dp20, 0f, 0f, 13, null)

            // Outer column
            composer.w(-483455358)
            val arrangement = g1.d_2.a
            val alignment = f2.b_2.a
            val columnPolicy = n_2.a(arrangement.h(), alignment.k(), composer, 0)
            // Every node block repeats one sequence: policy, three composer.P reads, factory, the
            // composer.k() guard, C(), H or p chosen by f(), E(), four updater writes, c(),
            // content.y0, then w(2058660585). A new block must copy this sequence in the same
            // order.
            composer.w(-1323940314)
            val columnDensity = composer.P(k0_2.e())
            val columnLayoutDirection = composer.P(k0_2.j())
            val columnViewConfiguration = composer.P(k0_2.n())
            val nodeCompanion = z2.g_2.O
            val columnFactory = nodeCompanion.a()
            val columnContent = w_2.a(outerModifier)
            if (composer.k() !is e_2<*>) {
                h_2.c()
            }
            composer.C()
            // Whichever branch is taken, the same four updater writes follow, so policy, density,
            // layout direction and view configuration are written on both paths.
            if (composer.f()) {
                composer.H(columnFactory)
            } else {
                composer.p()
            }
            composer.E()
            val columnUpdater = n2_2.a(composer)
            n2_2.b(columnUpdater, columnPolicy, nodeCompanion.d())
            n2_2.b(columnUpdater, columnDensity, nodeCompanion.b())
            n2_2.b(columnUpdater, columnLayoutDirection, nodeCompanion.c())
            n2_2.b(columnUpdater, columnViewConfiguration, nodeCompanion.f())
            composer.c()
            columnContent.y0(s1_2.a(s1_2.b(composer)), composer, 0)
            // This w call, the C() and the two earlier w calls for the outer column are matched,
            // in reverse order, by the final N(), r(), N(), N() run at the end of content. Every
            // nested block opens and closes its own set inside that span.
            composer.w(2058660585)
            val columnScope = g1.p_2.a

            // White card holding the region selector and the search bar
            val cardModifier = androidx.compose.foundation.e_2.c(b1_2.n(modifier, 0f, 1, null), e0_2.b.g(), o1.k_2.c(dp8))
            composer.w(693286680)
            val cardPolicy = y0_2.a(arrangement.g(), alignment.i(), composer, 48)
            composer.w(-1323940314)
            val cardDensity = composer.P(k0_2.e())
            val cardLayoutDirection = composer.P(k0_2.j())
            val cardViewConfiguration = composer.P(k0_2.n())
            val cardFactory = nodeCompanion.a()
            val cardContent = w_2.a(cardModifier)
            if (composer.k() !is e_2<*>) {
                h_2.c()
            }
            composer.C()
            if (composer.f()) {
                composer.H(cardFactory)
            } else {
                composer.p()
            }
            composer.E()
            val cardUpdater = n2_2.a(composer)
            n2_2.b(cardUpdater, cardPolicy, nodeCompanion.d())
            n2_2.b(cardUpdater, cardDensity, nodeCompanion.b())
            n2_2.b(cardUpdater, cardLayoutDirection, nodeCompanion.c())
            n2_2.b(cardUpdater, cardViewConfiguration, nodeCompanion.f())
            composer.c()
            cardContent.y0(s1_2.a(s1_2.b(composer)), composer, 0)
            composer.w(2058660585)
            val rowScope = a1_2.a

            // Region selector
            val regionModifier = ClickableModifiers.clickable(modifier, false, null, null, RegionRowClickAction(view), composer, 6, 7)
            composer.w(693286680)
            val regionPolicy = y0_2.a(arrangement.g(), alignment.i(), composer, 48)
            composer.w(-1323940314)
            val regionDensity = composer.P(k0_2.e())
            val regionLayoutDirection = composer.P(k0_2.j())
            val regionViewConfiguration = composer.P(k0_2.n())
            val regionFactory = nodeCompanion.a()
            val regionContent = w_2.a(regionModifier)
            if (composer.k() !is e_2<*>) {
                h_2.c()
            }
            composer.C()
            if (composer.f()) {
                composer.H(regionFactory)
            } else {
                composer.p()
            }
            composer.E()
            val regionUpdater = n2_2.a(composer)
            n2_2.b(regionUpdater, regionPolicy, nodeCompanion.d())
            n2_2.b(regionUpdater, regionDensity, nodeCompanion.b())
            n2_2.b(regionUpdater, regionLayoutDirection, nodeCompanion.c())
            n2_2.b(regionUpdater, regionViewConfiguration, nodeCompanion.f())
            composer.c()
            regionContent.y0(s1_2.a(s1_2.b(composer)), composer, 0)
            composer.w(2058660585)
            // The region title is read from titleState here, inside the region row.
            val title = CheckupContentComposable.readRegionName(titleState)
            val fontWeights = t_2.b
            // A null region name is drawn as an empty string, so the text node is still emitted.
            r2_2.b(title ?: "", p0_2.k(p0_2.m(modifier, dp12, 0f, 0f, 0f, 14, null), 0f, v3.g_2.g(11f), 1, null), g0_2.c(4279902505L),
                    s_2.g(14), null, fontWeights.d(), AppFonts.fontFamily(), 0L, null, null, s_2.g(18), 0, false, 0, 0, null, null, composer, 1772976, 6, 129936)
            // The image comes after the title in the same row and is sized with dp16. Its
            // description is an empty string.
            i_2.a(2131232010, "", b1_2.t(modifier, dp16), null, null, null, null, 0f, null, 0, composer, 432, 1016)
            // These calls close the region row, matching its w(2058660585), C(), w(-1323940314)
            // and w(693286680) in reverse order. The card stays open for the divider and the
            // search row.
            composer.N()
            composer.r()
            composer.N()
            composer.N()

            // Divider between region selector and search bar
            e1_2.a(androidx.compose.foundation.e_2.d(b1_2.o(b1_2.y(p0_2.m(modifier, dp8, 0f, 0f, 0f, 14, null),
                    v3.g_2.g(0.5f)), v3.g_2.g(18f)), g0_2.c(4293651435L), null, 2, null), composer, 0)

            // Search bar
            val searchModifier = ClickableModifiers.clickable(b1_2.n(modifier, 0f, 1, null), false, null, null,
                    SearchBarClickAction(view), composer, 6, 7)
            composer.w(693286680)
            // Unlike the card and region rows, this row passes alignment.l() and 0 instead of
            // alignment.i() and 48.
            val searchPolicy = y0_2.a(arrangement.g(), alignment.l(), composer, 0)
            composer.w(-1323940314)
            val searchDensity = composer.P(k0_2.e())
            val searchLayoutDirection = composer.P(k0_2.j())
            val searchViewConfiguration = composer.P(k0_2.n())
            val searchFactory = nodeCompanion.a()
            val searchContent = w_2.a(searchModifier)
            if (composer.k() !is e_2<*>) {
                h_2.c()
            }
            composer.C()
            if (composer.f()) {
                composer.H(searchFactory)
            } else {
                composer.p()
            }
            composer.E()
            val searchUpdater = n2_2.a(composer)
            n2_2.b(searchUpdater, searchPolicy, nodeCompanion.d())
            n2_2.b(searchUpdater, searchDensity, nodeCompanion.b())
            n2_2.b(searchUpdater, searchLayoutDirection, nodeCompanion.c())
            n2_2.b(searchUpdater, searchViewConfiguration, nodeCompanion.f())
            composer.c()
            searchContent.y0(s1_2.a(s1_2.b(composer)), composer, 0)
            composer.w(2058660585)
            i_2.a(2131231423, "", b1_2.t(p0_2.m(modifier, dp8, 0f, 0f, 0f, 14, null), dp16), null,
                    null, null, null, 0f, null, 0, composer, 432, 1016)
            // This literal text is fixed, with no state behind it. It uses a different color from
            // the region title and fontWeights.e() instead of d().
            r2_2.b("\u8bf7\u8f93\u5165\u4ea7\u54c1\u540d\u79f0", p0_2.m(modifier, dp8, 0f, 0f, 0f, 14, null),
                    g0_2.c(4291349196L), s_2.g(14), null, fontWeights.e(), AppFonts.fontFamily(), 0L, null, null, s_2.g(18), 0, false, 0, 0, null, null, composer, 1772982, 6, 129936)
            // The first four closing calls end the search row, and the next four end the card.
            // After them only the outer column is still open.
            composer.N()
            composer.r()
            composer.N()
            composer.N()
            composer.N()
            composer.r()
            composer.N()
            composer.N()

            // This standalone image sits between the card and the catalog column. It is aligned
            // through columnScope.b with alignment.g() and sized from 288 and 14, with dp12 passed
            // twice for its spacing.
            i_2.a(2131231703, "",
                    columnScope.b(b1_2.v(p0_2.m(modifier, 0f, dp12, 0f, dp12, 5, null), v3.g_2.g(288f),
                    v3.g_2.g(14f)), alignment.g()), null, null, null, null, 0f, null, 0, composer, 48, 1016)

            // Catalog card with gradient background and border
            val catalogModifier = androidx.compose.foundation.g_2.g(androidx.compose.foundation.e_2.b(b1_2.n(modifier, 0f, 1, null),
                    k2.w_2.a_2.e(k2.w_2.b, r_2.o(e0_2.h(g0_2.c(2164260863L)), e0_2.h(g0_2.c(4294967295L))),
                    0f, 0f, 0, 14, null), o1.k_2.c(dp12), 0f, 4, null), v3.g_2.g(1f), g0_2.c(2164260863L),
                    o1.k_2.c(dp12))
            // catalogModifier uses the same color value in its two-color list and its border. Both
            // are built with o1.k_2.c(dp12), so a change to one usually needs the other.
            composer.w(-483455358)
            val catalogPolicy = n_2.a(arrangement.h(), alignment.k(), composer, 0)
            composer.w(-1323940314)
            val catalogDensity = composer.P(k0_2.e())
            val catalogLayoutDirection = composer.P(k0_2.j())
            val catalogViewConfiguration = composer.P(k0_2.n())
            val catalogFactory = nodeCompanion.a()
            val catalogContent = w_2.a(catalogModifier)
            if (composer.k() !is e_2<*>) {
                h_2.c()
            }
            composer.C()
            if (composer.f()) {
                composer.H(catalogFactory)
            } else {
                composer.p()
            }
            composer.E()
            val catalogUpdater = n2_2.a(composer)
            n2_2.b(catalogUpdater, catalogPolicy, nodeCompanion.d())
            n2_2.b(catalogUpdater, catalogDensity, nodeCompanion.b())
            n2_2.b(catalogUpdater, catalogLayoutDirection, nodeCompanion.c())
            n2_2.b(catalogUpdater, catalogViewConfiguration, nodeCompanion.f())
            composer.c()
            catalogContent.y0(s1_2.a(s1_2.b(composer)), composer, 0)
            composer.w(2058660585)
            // Remembered derived state that splits the catalogs into pages
            composer.w(-492369756)
            // A new state is built around CatalogPagesCalculation(catalogState) and stored with q
            // only when composer.x() equals k_2.a.a(). Because of this, pages is derived from
            // catalogState rather than read from it directly.
            var pagesState = composer.x()
            if (pagesState == k_2.a.a()) {
                pagesState = a2_2.c(CatalogPagesCalculation(catalogState))
                composer.q(pagesState)
            }
            composer.N()
            @Suppress("UNCHECKED_CAST")
            val pages = pagesState as i2_2<List<List<ShowCatalog>>>
            // pagerState and scrollState are created before the branch below, so they exist even
            // when the row and indicator are skipped.
            val pagerState = l1.i_2.g(0, 0f, composer, 0, 3)
            val scrollState = androidx.compose.foundation.p0_2.c(0, composer, 0, 1)
            // The page count is the current size of pages. Each page is drawn by
            // CatalogPageContent, which gets the same pages state and view.
            @Suppress("UNCHECKED_CAST")
            l1.e_2.a(readCatalogPages(pages).size, p0_2.m(modifier, 0f, dp12, 0f, 0f, 13, null), pagerState, null, null, 0, 0f,
                    null, null, false, false, null, null,
                    a2.c_2.b(composer, -1587272294, true,
                    CatalogPageContent(pages, view)) as on.q_2<Any?, k_2, Int, x_2>, composer, 48, 3072, 8184)
            // This group is opened before the size test and closed by the N() after it, whether or
            // not the branch runs.
            composer.w(-2108558337)
            // With three pages the size is 3, so the row and indicator are drawn. With one page,
            // or with none, both are skipped.
            if (readCatalogPages(pages).size > 1) {
                // This row reads catalogState directly rather than pages. It is scrolled by
                // scrollState and gets 176 through b1_2.o.
                @Suppress("UNCHECKED_CAST")
                lb.b_2.b(b1_2.o(androidx.compose.foundation.p0_2.b(p0_2.k(b1_2.n(modifier, 0f, 1, null), dp12, 0f,
                        2, null), scrollState, false, null, false, 14, null), v3.g_2.g(176f)), null, lb.d_2.SpaceBetween, 0f,
                        lb.a_2.Center, 0f, null,
                        a2.c_2.b(composer, -806211928, true,
                        CatalogRowContent(catalogState, view)) as on.p_2<k_2, Int, x_2>, composer, 12607872, 106)
                // ScrollIndicatorContent receives the same scrollState as the row above, so both
                // depend on one scroll state.
                @Suppress("UNCHECKED_CAST")
                g1.k_2.a(androidx.compose.foundation.e_2.c(columnScope.b(b1_2.o(b1_2.y(p0_2.m(modifier, 0f, 0f, 0f, dp8,
                        7, null), dp20), v3.g_2.g(4f)), alignment.g()), g0_2.b(335544320),
                        o1.k_2.c(v3.g_2.g(2.5f))), null, false,
                        a2.c_2.b(composer, 1358550730, true, ScrollIndicatorContent(scrollState)) as on.q_2<Any?, k_2, Int, x_2>, composer, 3072, 6)
            }
            composer.N()
            // These calls close the catalog column. The outer column stays open for the banner
            // box.
            composer.N()
            composer.r()
            composer.N()
            composer.N()

            // Ad banner
            val bannerModifier = p0_2.j(modifier, v3.g_2.g(0f), dp12)
            composer.w(733328855)
            // Unlike the column and row blocks, this node gets its policy from g1.h_2.h with
            // alignment.o() and false.
            val bannerPolicy = g1.h_2.h(alignment.o(), false, composer, 0)
            composer.w(-1323940314)
            val bannerDensity = composer.P(k0_2.e())
            val bannerLayoutDirection = composer.P(k0_2.j())
            val bannerViewConfiguration = composer.P(k0_2.n())
            val bannerFactory = nodeCompanion.a()
            val bannerContent = w_2.a(bannerModifier)
            if (composer.k() !is e_2<*>) {
                h_2.c()
            }
            composer.C()
            if (composer.f()) {
                composer.H(bannerFactory)
            } else {
                composer.p()
            }
            composer.E()
            val bannerUpdater = n2_2.a(composer)
            n2_2.b(bannerUpdater, bannerPolicy, nodeCompanion.d())
            n2_2.b(bannerUpdater, bannerDensity, nodeCompanion.b())
            n2_2.b(bannerUpdater, bannerLayoutDirection, nodeCompanion.c())
            n2_2.b(bannerUpdater, bannerViewConfiguration, nodeCompanion.f())
            composer.c()
            bannerContent.y0(s1_2.a(s1_2.b(composer)), composer, 0)
            composer.w(2058660585)
            val boxScope = j_2.a
            val ads = CheckupContentComposable.readAdList(adState)
            // The result of bannerKey().f() is cast to String?, and a null becomes an empty
            // string. The close and click actions both receive adState, the same state the ads
            // list was read from.
            val bannerKey = CheckUoCenterFragment.viewModelOf(fragment).bannerKey().f() as String?
            AdBanner.show(fragment, ads, bannerKey ?: "", AdPosition.APP_CHECKUP_INDEX, null, 0f, "",
                    AdCloseAction(fragment, adState),
                    AdClickAction(view, fragment, adState), composer, 1576008, 48)
            // The first four closing calls end the banner box, and the last four end the outer
            // column opened at the top of content.
            composer.N()
            composer.r()
            composer.N()
            composer.N()
            composer.N()
            composer.r()
            composer.N()
            composer.N()
            // This pairs with the m.Z call at the start of content under the same m.O() check.
            if (m.O()) {
                m.Y()
            }
        }
    }

    /**
     * y0 forwards changed as content's third argument and then returns Unit.
     */
    override fun y0(item: g_2, composer: k_2, changed: Int): x_2 {
        content(item, composer, changed)
        return Unit
    }

    companion object {
        /**
         * catalogPagesOf only forwards to readCatalogPages.
         */
        @JvmStatic
        fun catalogPagesOf(state: i2_2<List<List<ShowCatalog>>>): List<List<ShowCatalog>> {
            return readCatalogPages(state)
        }

        /**
         * The current value is read on every call. content calls this twice, once for the page
         * count and once for the branch test, and each call sees the value at that moment.
         */
        @JvmStatic
        fun readCatalogPages(state: i2_2<List<List<ShowCatalog>>>): List<List<ShowCatalog>> {
            return state.value
        }
    }
}
