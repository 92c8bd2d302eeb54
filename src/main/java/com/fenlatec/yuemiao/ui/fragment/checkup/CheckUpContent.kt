/*
 * Draws one list item as a single column. The column holds a rounded card with two clickable
 * halves, a banner image, and a search card containing a pager of catalog rows. When there is more
 * than one row, the search card also holds a horizontal catalog row with a scroll indicator; an ad
 * banner box comes last. The text, catalogs and ads holders are read during drawing, while
 * fragment supplies the view model tags for the ads. Each layout opens its groups and node, writes
 * its policy, density, layout direction and view configuration into the node, draws its children,
 * then closes. The opening and closing calls must therefore stay matched.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.compose.foundation.q0_2
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.k0_2
import androidx.compose.ui.text.font.t_2

import com.fenlatec.yuemiao.network.bean.AdVo
import com.fenlatec.yuemiao.network.bean.ShowCatalog
import com.fenlatec.yuemiao.ui.fragment.AdNavigator

import common.AdPosition
import com.fenlatec.yuemiao.ui.fragment.AppFonts

import e0.r2_2

import g0.a2_2
import g0.h_2
import g0.i2_2
import g0.k_2
import g0.m_2
import g0.n2_2
import g0.s1_2

import g2.s_2

import k1.w_2

import t4.i_2

import u.a1_2
import u.b1_2
import u.e1_2
import u.j_2
import u.n_2
import u.o_2
import u.p0_2
import u.y0_2

import v.g_2

import widget.Clickables

import x0.d0_2
import x0.v_2

import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

/**
 * 检测中心首页的列表项：地区与搜索入口、分类分页、分类滚动行及指示条、底部广告。
 */
class CheckUpContent(
    private val view: ComposeView,
    private val text: i2_2<String>,
    private val catalogs: i2_2<List<ShowCatalog>>,
    private val fragment: CheckUoCenterFragment,
    private val ads: i2_2<List<AdVo>>
) : Lambda<Unit>(3), Function3<g_2, k_2, Int, Unit> {
    /**
     * Passes all three arguments unchanged to drawItem; nothing is read before that.
     */
    override fun invoke(item: g_2, composer: k_2, changed: Int) {
        drawItem(item, composer, changed)
    }

    /**
     * If (changed and 0x51) equals 16 and composer.u() is true, only composer.A() runs and no
     * state holder is read. For example, changed 0x10 gives 0x10 and 16 and can skip, while 0x11
     * gives 0x11 and always draws.
     */
    private fun drawItem(item: g_2, composer: k_2, changed: Int) {
        if ((changed and 0x51) == 16 && composer.u()) {
            composer.A()
        } else {
            if (m_2.O()) {
                m_2.Z(-1172153721, changed, -1, "com.fenlatec.yuemiao.ui.fragment.checkup.CheckUoCenterFragment.onCreateView.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CheckUoCenterFragment.kt:356)")
            }
            // Outer column modifier. The inner call passes 16 with mask 2, so its second value is
            // defaulted. The outer call's mask 13 (0b1101) defaults the first, third and fourth
            // values, so only the 20 applies.
            val modifier = p0_2.m(
                p0_2.k(
                    s0.g_2.d0,
                    g2.g_2.g(16f),
                    0.0f,
                    2,
                    null
                ),
                0.0f,
                g2.g_2.g(20f),
                0.0f,
                0.0f,
                13,
                null
            )
            // Opens the outer column. Its closing sequence is the last four calls of the method,
            // after the ads box closes.
            composer.e(-483455358)
            val arrangement = u.d_2.a
            val columnArrangement = arrangement.h()
            val columnAlignment = s0.b_2.a.k()
            // Measure policy for the outer column, built from the h() arrangement and the k()
            // alignment; it is stored into the node through nodeFactory.d().
            val columnPolicy = n_2.a(columnArrangement, columnAlignment, composer, 0)
            composer.e(-1323940314)
            // Density, layout direction and view configuration are read fresh for each layout.
            // They are stored only after the node exists, and each nested layout below repeats
            // these three reads.
            val density = composer.H(k0_2.e())
            val layoutDirection = composer.H(k0_2.j())
            val viewConfiguration = composer.H(k0_2.n())
            // All six layouts in this method share nodeFactory. a() supplies new nodes; d(), b(),
            // c() and f() receive the policy, density, layout direction and view configuration, in
            // that pairing.
            val nodeFactory = m1.g_2.Z
            val columnMeasure = w_2.a(modifier)
            if (composer.w() !is g0.e_2) {
                h_2.c()
            }
            composer.t()
            // composer.n() chooses between creating a node from nodeFactory.a() and calling
            // composer.F(). Every layout below makes the same choice.
            if (composer.n()) {
                composer.B(nodeFactory.a())
            } else {
                composer.F()
            }
            composer.v()
            val columnComposer = n2_2.a(composer)
            // Each value must go to its own setter; swapping a pair would store, for example, the
            // density where the policy belongs.
            n2_2.b(columnComposer, columnPolicy, nodeFactory.d())
            n2_2.b(columnComposer, density, nodeFactory.b())
            n2_2.b(columnComposer, layoutDirection, nodeFactory.c())
            n2_2.b(columnComposer, viewConfiguration, nodeFactory.f())
            composer.h()
            // Runs the column's measure content after its node is set up and before any child is
            // drawn.
            columnMeasure(s1_2.a(s1_2.b(composer)), composer, 0)
            composer.e(2058660585)
            // Used later to place the banner image and the indicator track with the g() alignment
            // inside this column.
            val columnScope: o_2 = u.p_2.a
            // Region card: full width (mask 1 defaults the fill fraction), a d0_2.b.g() background
            // and a shape rounded by 8.
            val regionModifier = b1_2.n(
                s0.g_2.d0,
                0.0f,
                1,
                null
            )
            val regionColor = d0_2.b.g()
            val regionCard = androidx.compose.foundation.e_2.c(
                regionModifier,
                regionColor,
                b0.k_2.c(g2.g_2.g(8f))
            )
            val rowAlignment = s0.b_2.a.i()
            // Opens the region row. It holds both clickable halves and the divider between them,
            // and is closed by the second set of four closing calls after the placeholder text.
            composer.e(693286680)
            val rowArrangement = arrangement.g()
            val rowPolicy = y0_2.a(rowArrangement, rowAlignment, composer, 48)
            composer.e(-1323940314)
            val rowDensity = composer.H(k0_2.e())
            val rowLayoutDirection = composer.H(k0_2.j())
            val rowViewConfiguration = composer.H(k0_2.n())
            val rowMeasure = w_2.a(regionCard)
            if (composer.w() !is g0.e_2) {
                h_2.c()
            }
            composer.t()
            if (composer.n()) {
                composer.B(nodeFactory.a())
            } else {
                composer.F()
            }
            composer.v()
            val rowComposer = n2_2.a(composer)
            n2_2.b(rowComposer, rowPolicy, nodeFactory.d())
            n2_2.b(rowComposer, rowDensity, nodeFactory.b())
            n2_2.b(rowComposer, rowLayoutDirection, nodeFactory.c())
            n2_2.b(rowComposer, rowViewConfiguration, nodeFactory.f())
            composer.h()
            rowMeasure(s1_2.a(s1_2.b(composer)), composer, 0)
            composer.e(2058660585)
            val rowScope = a1_2.a
            // Left half: a click runs NavigateToTab1Lambda(view). Mask 7 marks the false, null and
            // null arguments as defaults.
            val regionClickable = Clickables.clickable(
                s0.g_2.d0,
                false,
                null,
                null,
                NavigateToTab1Lambda(view),
                composer,
                6,
                7
            )
            val navigateColumnAlignment = s0.b_2.a.i()
            // Row for the left half. It is built on regionClickable, so the click covers both the
            // keyword text and its icon.
            composer.e(693286680)
            val navigateColumnArrangement = arrangement.g()
            val navigateColumnPolicy = y0_2.a(navigateColumnArrangement, navigateColumnAlignment, composer, 48)
            composer.e(-1323940314)
            val navigateColumnDensity = composer.H(k0_2.e())
            val navigateColumnLayoutDirection = composer.H(k0_2.j())
            val navigateColumnViewConfiguration = composer.H(k0_2.n())
            val navigateColumnMeasure = w_2.a(regionClickable)
            if (composer.w() !is g0.e_2) {
                h_2.c()
            }
            composer.t()
            if (composer.n()) {
                composer.B(nodeFactory.a())
            } else {
                composer.F()
            }
            composer.v()
            val navigateColumnComposer = n2_2.a(composer)
            n2_2.b(navigateColumnComposer, navigateColumnPolicy, nodeFactory.d())
            n2_2.b(navigateColumnComposer, navigateColumnDensity, nodeFactory.b())
            n2_2.b(navigateColumnComposer, navigateColumnLayoutDirection, nodeFactory.c())
            n2_2.b(navigateColumnComposer, navigateColumnViewConfiguration, nodeFactory.f())
            composer.h()
            navigateColumnMeasure(s1_2.a(s1_2.b(composer)), composer, 0)
            composer.e(2058660585)
            // Keyword text from the text holder; null becomes an empty string. Mask 14 keeps only
            // the 12 on the inner padding, and mask 1 on the outer padding defaults its first
            // value, so the 11 applies.
            r2_2.b(
                CheckupCenterContent.readRegionKeyword(text) ?: "",
                p0_2.k(
                    p0_2.m(
                        s0.g_2.d0,
                        g2.g_2.g(12f),
                        0.0f,
                        0.0f,
                        0.0f,
                        14,
                        null
                    ),
                    0.0f,
                    g2.g_2.g(11f),
                    1,
                    null
                ),
                x0.f0_2.c(4279902505L),
                s_2.g(14),
                null,
                t_2.c.d(),
                AppFonts.defaultFamily(),
                0L,
                null,
                null,
                s_2.g(18),
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                1772976,
                6,
                129936
            )
            // Icon after the keyword, sized 16 through b1_2.t, with an empty description.
            i_2.a(
                2131231736,
                "",
                b1_2.t(
                    s0.g_2.d0,
                    g2.g_2.g(16f)
                ),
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
            // Closes the left-half row, so the divider below sits directly in the region row
            // between the two halves.
            composer.M()
            composer.N()
            composer.M()
            composer.M()
            // Divider between the halves: 8 start padding (mask 14), y() 0.5 and o() 18, filled
            // with one color. Mask 2 on the background call leaves its shape at the default.
            e1_2.a(
                androidx.compose.foundation.e_2.d(
                    b1_2.o(
                        b1_2.y(
                            p0_2.m(
                                s0.g_2.d0,
                                g2.g_2.g(8f),
                                0.0f,
                                0.0f,
                                0.0f,
                                14,
                                null
                            ),
                            g2.g_2.g(0.5f)
                        ),
                        g2.g_2.g(18f)
                    ),
                    x0.f0_2.c(4293651435L),
                    null,
                    2,
                    null
                ),
                composer,
                0
            )
            // Right half: a width-filling modifier that runs NavigateToTab2Lambda(view) on click,
            // with the same masks as the left half.
            val navigateToTab2Modifier = Clickables.clickable(
                b1_2.n(
                    s0.g_2.d0,
                    0.0f,
                    1,
                    null
                ),
                false,
                null,
                null,
                NavigateToTab2Lambda(view),
                composer,
                6,
                7
            )
            composer.e(693286680)
            val navigateRowArrangement = arrangement.g()
            // Unlike the other rows, this one uses the l() alignment and passes 0 to y0_2.a
            // instead of i() and 48.
            val navigateRowAlignment = s0.b_2.a.l()
            val navigateRowPolicy = y0_2.a(navigateRowArrangement, navigateRowAlignment, composer, 0)
            composer.e(-1323940314)
            val navigateRowDensity = composer.H(k0_2.e())
            val navigateRowLayoutDirection = composer.H(k0_2.j())
            val navigateRowViewConfiguration = composer.H(k0_2.n())
            val navigateRowMeasure = w_2.a(navigateToTab2Modifier)
            if (composer.w() !is g0.e_2) {
                h_2.c()
            }
            composer.t()
            if (composer.n()) {
                composer.B(nodeFactory.a())
            } else {
                composer.F()
            }
            composer.v()
            val navigateRowComposer = n2_2.a(composer)
            n2_2.b(navigateRowComposer, navigateRowPolicy, nodeFactory.d())
            n2_2.b(navigateRowComposer, navigateRowDensity, nodeFactory.b())
            n2_2.b(navigateRowComposer, navigateRowLayoutDirection, nodeFactory.c())
            n2_2.b(navigateRowComposer, navigateRowViewConfiguration, nodeFactory.f())
            composer.h()
            navigateRowMeasure(s1_2.a(s1_2.b(composer)), composer, 0)
            composer.e(2058660585)
            // Icon before the placeholder, with 8 start padding and size 16.
            i_2.a(
                2131231237,
                "",
                b1_2.t(
                    p0_2.m(
                        s0.g_2.d0,
                        g2.g_2.g(8f),
                        0.0f,
                        0.0f,
                        0.0f,
                        14,
                        null
                    ),
                    g2.g_2.g(16f)
                ),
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
            // Fixed placeholder text that reads no state. It uses its own color and the t_2.c.e()
            // weight, where the keyword text uses t_2.c.d().
            r2_2.b(
                "\u8bf7\u8f93\u5165\u4ea7\u54c1\u540d\u79f0",
                p0_2.m(
                    s0.g_2.d0,
                    g2.g_2.g(8f),
                    0.0f,
                    0.0f,
                    0.0f,
                    14,
                    null
                ),
                x0.f0_2.c(4291349196L),
                s_2.g(14),
                null,
                t_2.c.e(),
                AppFonts.defaultFamily(),
                0L,
                null,
                null,
                s_2.g(18),
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                1772982,
                6,
                129936
            )
            // Closes the right-half row. The next four calls close the region row and return to
            // the outer column.
            composer.M()
            composer.N()
            composer.M()
            composer.M()
            composer.M()
            composer.N()
            composer.M()
            composer.M()
            // Banner image of y() 288 and o() 14, with 12 above and below (mask 5, 0b0101,
            // defaults the first and third values), aligned by columnScope with g().
            i_2.a(
                2131231468,
                "",
                columnScope.c(
                    b1_2.v(
                        p0_2.m(
                            s0.g_2.d0,
                            0.0f,
                            g2.g_2.g(12f),
                            0.0f,
                            g2.g_2.g(12f),
                            5,
                            null
                        ),
                        g2.g_2.g(288f),
                        g2.g_2.g(14f)
                    ),
                    s0.b_2.a.g()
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
            // Search card: full width and filled with a brush that v_2.a_2.e builds from two
            // colors, rounded by 12. It then gets a border of width 1 in the first color's value,
            // using the same 12 shape.
            val searchCard = androidx.compose.foundation.g_2.g(
                androidx.compose.foundation.e_2.b(
                    b1_2.n(
                        s0.g_2.d0,
                        0.0f,
                        1,
                        null
                    ),
                    v_2.a_2.e(
                        v_2.b,
                        listOf(
                            d0_2.h(x0.f0_2.c(2164260863L)),
                            d0_2.h(x0.f0_2.c(4294967295L))
                        ),
                        0.0f,
                        0.0f,
                        0,
                        14,
                        null
                    ),
                    b0.k_2.c(g2.g_2.g(12f)),
                    0.0f,
                    4,
                    null
                ),
                g2.g_2.g(1f),
                x0.f0_2.c(2164260863L),
                b0.k_2.c(g2.g_2.g(12f))
            )
            // Opens the search column. It holds the pager and, when there is more than one row,
            // the horizontal row and its indicator.
            composer.e(-483455358)
            val searchColumnArrangement = arrangement.h()
            val searchColumnAlignment = s0.b_2.a.k()
            val searchColumnPolicy = n_2.a(searchColumnArrangement, searchColumnAlignment, composer, 0)
            composer.e(-1323940314)
            val searchColumnDensity = composer.H(k0_2.e())
            val searchColumnLayoutDirection = composer.H(k0_2.j())
            val searchColumnViewConfiguration = composer.H(k0_2.n())
            val searchColumnMeasure = w_2.a(searchCard)
            if (composer.w() !is g0.e_2) {
                h_2.c()
            }
            composer.t()
            if (composer.n()) {
                composer.B(nodeFactory.a())
            } else {
                composer.F()
            }
            composer.v()
            val searchColumnComposer = n2_2.a(composer)
            n2_2.b(searchColumnComposer, searchColumnPolicy, nodeFactory.d())
            n2_2.b(searchColumnComposer, searchColumnDensity, nodeFactory.b())
            n2_2.b(searchColumnComposer, searchColumnLayoutDirection, nodeFactory.c())
            n2_2.b(searchColumnComposer, searchColumnViewConfiguration, nodeFactory.f())
            composer.h()
            searchColumnMeasure(s1_2.a(s1_2.b(composer)), composer, 0)
            composer.e(2058660585)
            // 记住按每 8 个一组切分后的分类行
            composer.e(-492369756)
            // f() returns what is stored in this slot. On the first pass that equals the k_2.a.a()
            // sentinel, so the rows holder is created once and stored with G; later passes get the
            // stored holder back.
            var rowState = composer.f()
            if (rowState == k_2.a.a()) {
                // The holder is bound to the catalogs given on the first pass. Later passes keep
                // it even if a different catalogs holder is passed to a new CheckUpContent.
                rowState = a2_2.c(CatalogRowsLambda(catalogs))
                composer.G(rowState)
            }
            composer.M()
            // Unchecked cast of the stored slot value back to the rows holder.
            val rowsState = rowState as i2_2<List<List<ShowCatalog>>>
            // Pager state for page 0 and offset 0; mask 3 marks both values as defaults.
            val catalogPager = y.i_2.g(0, 0.0f, composer, 0, 3)
            // This one object is passed to the horizontal row and to CheckUpBannerBox, so the
            // slider reads the same state the row is built with.
            val catalogLazyRow = q0_2.c(0, composer, 0, 1)
            val catalogView = view
            // One page per row of up to 8 catalogs, each drawn by CatalogSectionContent from
            // rowsState. For example, 17 catalogs give rows of 8, 8 and 1, so 3 pages; an empty
            // list gives 0 pages.
            y.e_2.a(
                readRows(rowsState).size,
                p0_2.m(
                    s0.g_2.d0,
                    0.0f,
                    g2.g_2.g(12f),
                    0.0f,
                    0.0f,
                    13,
                    null
                ),
                catalogPager,
                null,
                null,
                0,
                0.0f,
                null,
                null,
                false,
                false,
                null,
                null,
                n0.c_2.b(
                    composer,
                    -1587272294,
                    true,
                    CatalogSectionContent(rowsState, view)
                ),
                composer,
                48,
                3072,
                8184
            )
            // Opens a group around the conditional block. It is closed by the first call after the
            // if, whether or not the branch ran.
            composer.e(-2108559619)
            // 分类超过一行时，显示横向滚动的分类行和滚动指示条
            if (readRows(rowsState).size > 1) {
                // Horizontal catalog row: o() 176, 12 horizontal padding, built with
                // catalogLazyRow, SpaceBetween and Center. Its content takes the raw catalogs, not
                // the rows the pager uses. With 8 catalogs there is one row and this block is
                // skipped; with 9 there are two and it appears.
                v9.b_2.b(
                    b1_2.o(
                        q0_2.b(
                            p0_2.k(
                                b1_2.n(
                                    s0.g_2.d0,
                                    0.0f,
                                    1,
                                    null
                                ),
                                g2.g_2.g(12f),
                                0.0f,
                                2,
                                null
                            ),
                            catalogLazyRow,
                            false,
                            null,
                            false,
                            14,
                            null
                        ),
                        g2.g_2.g(176f)
                    ),
                    null,
                    v9.d_2.SpaceBetween,
                    0.0f,
                    v9.a_2.Center,
                    0.0f,
                    null,
                    n0.c_2.b(
                        composer,
                        -806211928,
                        true,
                        CatalogListContent(catalogs, catalogView)
                    ),
                    composer,
                    12607872,
                    106
                )
                // Indicator track of y() 20 and o() 4, with 8 below it (mask 7 defaults the first
                // three values), centred by columnScope and rounded by 2.5. CheckUpBannerBox draws
                // the slider inside it, and the key 1358550730 matches the one that class passes
                // to m_2.Z.
                u.k_2.a(
                    androidx.compose.foundation.e_2.c(
                        columnScope.c(
                            b1_2.o(
                                b1_2.y(
                                    p0_2.m(
                                        s0.g_2.d0,
                                        0.0f,
                                        0.0f,
                                        0.0f,
                                        g2.g_2.g(8f),
                                        7,
                                        null
                                    ),
                                    g2.g_2.g(20f)
                                ),
                                g2.g_2.g(4f)
                            ),
                            s0.b_2.a.g()
                        ),
                        x0.f0_2.b(335544320),
                        b0.k_2.c(g2.g_2.g(2.5f))
                    ),
                    null,
                    false,
                    n0.c_2.b(composer, 1358550730, true, CheckUpBannerBox(catalogLazyRow)),
                    composer,
                    3072,
                    6
                )
            }
            // Closes the group opened before the if; the next four calls close the search column.
            composer.M()
            composer.M()
            composer.N()
            composer.M()
            composer.M()
            // Ads box padding, with 0 and 12 passed to p0_2.j.
            val adsModifier = p0_2.j(
                s0.g_2.d0,
                g2.g_2.g(0f),
                g2.g_2.g(12f)
            )
            composer.e(733328855)
            // Box measure policy with the o() alignment and false; it is stored through
            // nodeFactory.d() like the other policies.
            val adsBoxMeasure = u.h_2.h(s0.b_2.a.o(), false, composer, 0)
            composer.e(-1323940314)
            val adsDensity = composer.H(k0_2.e())
            val adsLayoutDirection = composer.H(k0_2.j())
            val adsViewConfiguration = composer.H(k0_2.n())
            val adsMeasure = w_2.a(adsModifier)
            if (composer.w() !is g0.e_2) {
                h_2.c()
            }
            composer.t()
            if (composer.n()) {
                composer.B(nodeFactory.a())
            } else {
                composer.F()
            }
            composer.v()
            val adsComposer = n2_2.a(composer)
            n2_2.b(adsComposer, adsBoxMeasure, nodeFactory.d())
            n2_2.b(adsComposer, adsDensity, nodeFactory.b())
            n2_2.b(adsComposer, adsLayoutDirection, nodeFactory.c())
            n2_2.b(adsComposer, adsViewConfiguration, nodeFactory.f())
            composer.h()
            adsMeasure(s1_2.a(s1_2.b(composer)), composer, 0)
            composer.e(2058660585)
            val boxScope = j_2.a
            // The banner reads the ad list and the adBannerTag value on each draw; a null tag
            // becomes an empty string.
            val adsList = CheckupCenterContent.readAdList(ads)
            val adViewModel = CheckUoCenterFragment.viewModelOf(fragment)
            val tag = adViewModel.adBannerTag().f() as String?
            val adClick = AdClickLambda(view, fragment, ads)
            AdNavigator.AdBanner(
                fragment,
                adsList,
                tag ?: "",
                AdPosition.APP_CHECKUP_INDEX,
                null,
                "",
                adClick,
                composer,
                199752,
                16
            )
            // Closes the ads box; the final four calls close the outer column opened at the top of
            // drawItem.
            composer.M()
            composer.N()
            composer.M()
            composer.M()
            composer.M()
            composer.N()
            composer.M()
            composer.M()
            // Ends the trace started at the top, under the same m_2.O() check.
            if (m_2.O()) {
                m_2.Y()
            }
        }
    }

    companion object {
        /**
         * Returns the rows in the holder. It is called separately for the pager's page count and
         * for the more-than-one-row check.
         */
        fun readRows(state: i2_2<out List<List<ShowCatalog>>>): List<List<ShowCatalog>> {
            return state.value
        }
    }
}
