/*
 * Draws a search screen: a column with a search field and a cancel label on top, followed by
 * exactly one of three bodies. When the keywords MutableState holds a non-empty list, the body is
 * a list of suggestion rows. Otherwise historyEnabled chooses between two bodies: the history,
 * hot-search and ad sections, or a row of category tabs above a paged list. invoke reads the
 * states and uiState.element while it runs, so a new value in any of them shows up the next time
 * invoke is called. Clicks and text input go to handler objects built here from the same fields,
 * and the companion reads the tab selection index.
 */
package com.fenlatec.yuemiao.ui.fragment.search

import a2.c_2
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material.TextFieldColors
import androidx.compose.runtime.Applier
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.platform.k0_2
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.paging.compose.LazyPagingItems
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.AdVo
import com.fenlatec.yuemiao.network.bean.ChooseVaccineKeywords
import com.fenlatec.yuemiao.network.bean.HomeSearchResult
import com.fenlatec.yuemiao.view.AdsView
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.coroutines.CoroutineScope
import theme.AppTheme
import app.ui.fragment.BannerPage
import dn.r_2
import f2.b_2
import f2.g_2
import f3.h0_2
import g1.a1_2
import g1.b1_2
import g1.d_2
import g1.e1_2
import g1.n_2
import g1.o1_2
import g1.p0_2
import g1.y0_2
import g1.z0_2
import k2.e0_2
import k2.g0_2
import l3.o_2
import l6.i_2
import on.a_2
import on.l_2
import on.p_2
import p1.a0_2
import p1.b0_2
import r1.k2_2
import r1.r2_2
import r1.t2_2
import app.ui.search.ComposableSingletonsHomeSearchFragment
import app.ui.search.HomeSearchUIState
import t1.a2_2
import t1.h_2
import t1.k_2
import t1.m
import t1.n2_2
import t1.s1_2
import modifiers.ClickModifiers
import v3.s_2
import widget.TextFields
import x2.w_2
import yn.t_2

/**
 * Holds the nine values the content needs and is itself the callable: it extends Lambda with arity
 * 2 and implements p_2<k_2, Int, Unit>, which matches invoke(composer, changed). uiState is an
 * ObjectRef, so every read goes through uiState.element and sees the object stored there at the
 * moment of the read, not the one present at construction. keyword, keywords, selectState and
 * historyEnabled are MutableState; adList is a read-only State.
 */
class SearchContent(
    @JvmField val uiState: ObjectRef<HomeSearchUIState>,
    @JvmField val keyword: MutableState<String>,
    @JvmField val fragment: HomeSearchFragment,
    @JvmField val scope: CoroutineScope,
    @JvmField val keywords: MutableState<List<ChooseVaccineKeywords>>,
    @JvmField val view: ComposeView,
    @JvmField val selectState: MutableState<Boolean>,
    @JvmField val historyEnabled: MutableState<Boolean>,
    @JvmField val adList: State<List<AdVo>>
) : Lambda<Unit>(2), p_2<k_2, Int, Unit> {

    /**
     * Emits the whole tree in one pass, top to bottom, in on-screen order. Every layout block
     * follows the same sequence: a measure policy, three values read through composer.P with k0_2
     * keys, a node step, four n2_2.b calls, then the content call. The composer.w calls of each
     * block are matched by composer.N and composer.r calls further down. Any layout added or
     * removed must keep those counts balanced, or the closing calls after it no longer line up
     * with their openings.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: k_2, changed: Int) {
        // Skip test, worked through. With changed = 2, changed and 0xb is 2, so the work is
        // skipped only if composer.j() is also true, which ends in composer.G(). With changed = 3
        // the result is 3, so the tree is built whatever composer.j() returns.
        if ((changed and 0xb) == 2 && composer.j()) {
            composer.G()
        } else {
            // The m.Z call here and the m.Y call at the end run under the same m.O() test, so they
            // stay paired around the body.
            if (m.O()) {
                m.Z(1927657898, changed, -1,
                        "com.fenlatec.yuemiao.ui.fragment.search.HomeSearchFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (HomeSearchFragment.kt:265)")
            }
            val modifier = g_2.I
            // columnModifier passes 0f as its first size. The search row, the keyword list and the
            // section rows below pass horizontalPadding in the same position.
            val columnModifier = p0_2.k(modifier, v3.g_2.g(0f), 0.0f, 2, null)

            // Outer column layout
            composer.w(-483455358)
            // arrangement and alignment are taken once and reused by the column, the search row,
            // the keyword list and the section rows. The suggestion rows and the tabs read d_2.a
            // and b_2.a again directly instead.
            val arrangement = d_2.a
            val vertical = arrangement.h()
            val alignment = b_2.a
            val columnMeasurePolicy: MeasurePolicy = n_2.a(vertical, alignment.k(), composer, 0)
            composer.w(-1323940314)
            // These three values are read before the node step. The four n2_2.b calls below then
            // pair each of them, together with the measure policy, with a nodeFactory member in
            // the fixed order d, b, c, f, and every later block repeats this with its own
            // variables.
            val columnDensity: Density = composer.P(k0_2.e())
            val columnLayoutDirection: LayoutDirection = composer.P(k0_2.j())
            val columnViewConfiguration: ViewConfiguration = composer.P(k0_2.n())
            val nodeFactory = z2.g_2.O
            val columnConstructor: a_2<z2.g_2> = nodeFactory.a()
            val columnContent: on.q_2<s1_2<z2.g_2>, k_2, Int, Unit> = w_2.a(columnModifier)
            if (composer.k() !is Applier<*>) {
                h_2.c()
            }
            composer.C()
            // columnConstructor is used only in the composer.f() branch. In the other branch
            // composer.p() is called and the constructor value is dropped.
            if (composer.f()) {
                composer.H(columnConstructor)
            } else {
                composer.p()
            }
            composer.E()
            val columnUpdater: k_2 = n2_2.a(composer)
            n2_2.b(columnUpdater, columnMeasurePolicy, nodeFactory.d())
            n2_2.b(columnUpdater, columnDensity, nodeFactory.b())
            n2_2.b(columnUpdater, columnLayoutDirection, nodeFactory.c())
            n2_2.b(columnUpdater, columnViewConfiguration, nodeFactory.f())
            composer.c()
            // The content call comes after composer.c() and before composer.w(2058660585), and
            // every block below keeps this same order.
            columnContent.y0(s1_2.a(s1_2.b(composer)), composer, 0)
            composer.w(2058660585)
            val columnScope = g1.p_2.a

            // Search bar row
            val fillWidth = b1_2.n(modifier, 0.0f, 1, null)
            // horizontalPadding (16f) is reused far beyond this row. It is the first size of the
            // keyword list and of the history, hot, ad and tab rows, and the second size of each
            // suggestion row. It is also the suggestion icon size, the size passed after the
            // history and hot title rows, the cancel label's first size, the tab title's second
            // size and the size under unselected tabs. Changing it moves all of these together.
            val horizontalPadding = 16f
            val searchRowModifier = p0_2.k(fillWidth, v3.g_2.g(horizontalPadding), 0.0f, 2, null)
            composer.w(693286680)
            // The search row's policy pairs arrangement.g() with alignment.l() and 0. The history
            // title row instead passes alignment.i() with 48, so the two rows do not share the
            // same arguments.
            val searchRowMeasurePolicy: MeasurePolicy = y0_2.a(arrangement.g(), alignment.l(), composer, 0)
            composer.w(-1323940314)
            val searchRowDensity: Density = composer.P(k0_2.e())
            val searchRowLayoutDirection: LayoutDirection = composer.P(k0_2.j())
            val searchRowViewConfiguration: ViewConfiguration = composer.P(k0_2.n())
            val searchRowConstructor: a_2<z2.g_2> = nodeFactory.a()
            val searchRowContent: on.q_2<s1_2<z2.g_2>, k_2, Int, Unit> = w_2.a(searchRowModifier)
            if (composer.k() !is Applier<*>) {
                h_2.c()
            }
            composer.C()
            if (composer.f()) {
                composer.H(searchRowConstructor)
            } else {
                composer.p()
            }
            composer.E()
            val searchRowUpdater: k_2 = n2_2.a(composer)
            n2_2.b(searchRowUpdater, searchRowMeasurePolicy, nodeFactory.d())
            n2_2.b(searchRowUpdater, searchRowDensity, nodeFactory.b())
            n2_2.b(searchRowUpdater, searchRowLayoutDirection, nodeFactory.c())
            n2_2.b(searchRowUpdater, searchRowViewConfiguration, nodeFactory.f())
            composer.c()
            searchRowContent.y0(s1_2.a(s1_2.b(composer)), composer, 0)
            composer.w(2058660585)
            // rowScope is taken here for the search row, but it is also used later through z0_2.c
            // with 1.0f for the history and hot title rows and for every tab. It is used through
            // rowScope.b for the cancel label.
            val rowScope: z0_2 = a1_2.a
            // The field's text is read from keyword once per pass. QueryLengthLimiter and
            // SearchClearButton receive the MutableState itself rather than this string.
            val keywordText = HomeSearchScreen.readKeyword(keyword)
            val weighted = z0_2.c(rowScope, modifier, 1.0f, false, 2, null)
            // searchBarHeight (36f) is passed both as a size and to the shape given to the
            // background call. searchBarShape below uses 18f, half of 36, so a different bar
            // height means revisiting both numbers.
            val searchBarHeight = 36f
            val searchBarModifier = androidx.compose.foundation.e_2.c(
                    b1_2.h(weighted, 0.0f, v3.g_2.g(searchBarHeight), 1, null), g0_2.c(4294572537L),
                    o1.k_2.c(v3.g_2.g(searchBarHeight)))
            val searchBarShape: RoundedCornerShape = o1.k_2.c(v3.g_2.g(18f))
            // Only the third and fourth color slots carry values, e0_2.b.e() and the brand_blue
            // resource; every other color argument is 0L.
            val searchBarColors: TextFieldColors = k2_2.a.m(0L, 0L, e0_2.b.e(), c3.b_2.a(R.color.brand_blue, composer, 0), 0L, 0L, 0L,
                    0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer, 384, 0, 48, 2097139)
            // The submit action receives fragment, scope, keyword, view, the keywords state and selectState.
            // The keywords state is the same one whose emptiness picks the body shown below.
            val keyboardActions: KeyboardActions = a0_2.a(SearchActionListener(fragment, scope, keyword, keywords, view, selectState))
            val keyboardOptions = b0_2(0, false, 0, o_2.b.g(), 7, null)
            composer.w(1157296644)
            val keywordChanged = composer.O(keyword)
            var onValueChange = composer.x()
            // QueryLengthLimiter is recreated only when composer.O(keyword) is true or the stored
            // slot equals k_2.a.a(). Otherwise the stored instance is passed to the text field
            // again.
            if (keywordChanged || onValueChange == k_2.a.a()) {
                onValueChange = QueryLengthLimiter(keyword)
                composer.q(onValueChange)
            }
            composer.N()
            // The placeholder is a lambda that builds a new SearchPlaceholderText(fragment) each
            // time it runs. The clear button SearchClearButton(keyword) is wrapped through c_2.b,
            // and the slot given homeSearchLambda1 takes a shared singleton from
            // ComposableSingletonsHomeSearchFragment. Of these three, only the placeholder and the
            // clear button carry per-instance data.
            TextFields.SearchTextField(keywordText, onValueChange as l_2<String, Unit>, searchBarModifier, false, false,
                    null, null,
                    (@androidx.compose.runtime.Composable { SearchPlaceholderText(fragment)() }) as p_2<k_2, Int, Unit>,
                    ComposableSingletonsHomeSearchFragment.homeSearchLambda1,
                    c_2.b(composer, -760365838, true, SearchClearButton(keyword)) as p_2<k_2, Int, Unit>, false, null,
                    keyboardOptions, keyboardActions, true, 0, 0, null, searchBarShape, searchBarColors, null, composer,
                    918552576, 24960, 0, 1281144)
            // The cancel label is styled with t2_2(AppTheme.typography()).m(), size 16 and
            // blue_light. Its click handler NavigateUpAction receives only view, unlike the submit
            // listener, which receives six values.
            val cancelStyle: h0_2 = t2_2(AppTheme.typography()).m()
            val cancelFontSize = s_2.g(16)
            val cancelColor = c3.b_2.a(R.color.blue_light, composer, 0)
            r2_2.b("\u53d6\u6d88",
                    ClickModifiers.clickableItem(rowScope.b(p0_2.m(modifier, v3.g_2.g(horizontalPadding), 0.0f, 0.0f, 0.0f,
                            14, null), alignment.i()), false, null, null, NavigateUpAction(view), composer, 0, 7),
                    cancelColor, cancelFontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    cancelStyle, composer, 3078, 0, 65520)
            // These four calls close the search row. The last four calls of invoke before the m.Y
            // step close the outer column.
            composer.N()
            composer.r()
            composer.N()
            composer.N()

            // Keyword list
            if (!HomeSearchScreen.readKeywordList(keywords).isEmpty()) {
                composer.w(-524860721)
                e1_2.a(b1_2.o(modifier, v3.g_2.g(8f)), composer, 6)
                val keywordListModifier = o1_2.a(p0_2.k(androidx.compose.foundation.p0_2.f(modifier,
                        androidx.compose.foundation.p0_2.c(0, composer, 0, 1), false, null, false, 14, null),
                        v3.g_2.g(horizontalPadding), 0.0f, 2, null))
                composer.w(-483455358)
                // The suggestion list column uses the same arrangement.h() and alignment.k() pair
                // as the outer column.
                val keywordListMeasurePolicy: MeasurePolicy = n_2.a(arrangement.h(), alignment.k(), composer, 0)
                composer.w(-1323940314)
                val keywordListDensity: Density = composer.P(k0_2.e())
                val keywordListLayoutDirection: LayoutDirection = composer.P(k0_2.j())
                val keywordListViewConfiguration: ViewConfiguration = composer.P(k0_2.n())
                val keywordListConstructor: a_2<z2.g_2> = nodeFactory.a()
                val keywordListContent: on.q_2<s1_2<z2.g_2>, k_2, Int, Unit> = w_2.a(keywordListModifier)
                if (composer.k() !is Applier<*>) {
                    h_2.c()
                }
                composer.C()
                if (composer.f()) {
                    composer.H(keywordListConstructor)
                } else {
                    composer.p()
                }
                composer.E()
                val keywordListUpdater: k_2 = n2_2.a(composer)
                n2_2.b(keywordListUpdater, keywordListMeasurePolicy, nodeFactory.d())
                n2_2.b(keywordListUpdater, keywordListDensity, nodeFactory.b())
                n2_2.b(keywordListUpdater, keywordListLayoutDirection, nodeFactory.c())
                n2_2.b(keywordListUpdater, keywordListViewConfiguration, nodeFactory.f())
                composer.c()
                keywordListContent.y0(s1_2.a(s1_2.b(composer)), composer, 0)
                composer.w(2058660585)
                composer.w(-524860357)
                // Each ChooseVaccineKeywords item gives one row, in list order, built from the
                // list read again here rather than from the value tested above. An empty list
                // never reaches this loop.
                for (item in HomeSearchScreen.readKeywordList(keywords)) {
                    // Parts between <span> and </span> are highlighted
                    val builder = f3.d_2.a_2(0, 1, null)
                    val parts = t_2.x0(item.name, arrayOf("<span>", "</span>"), false, 0, 6, null)
                    val partIterator = parts.iterator()
                    var partIndex = 0
                    while (partIterator.hasNext()) {
                        val next = partIterator.next()
                        val nextIndex = partIndex + 1
                        // partIndex starts at 0 and grows by one per part. This r_2.v() call could
                        // only run after Int.MAX_VALUE (2,147,483,647) parts overflowed the
                        // counter.
                        if (partIndex < 0) {
                            r_2.v()
                        }
                        // Every part is cast to String, and a part of another type would throw
                        // ClassCastException before its text is appended.
                        val part = next as String
                        // Parts at odd indices, the ones inside the tags, get the highlight style.
                        // So for "a<span>b</span>c<span>d</span>e" only the parts "b" and "d" are
                        // styled. A name that starts or ends with a tag gives an empty first or
                        // last part, which is appended plain and adds no text.
                        if (partIndex % 2 == 1) {
                            // builder.l is called just before the part is appended and builder.i
                            // just after it, so each styled part sits alone between its own pair
                            // of calls. Even-indexed parts are appended with neither call.
                            builder.l(f3.z_2(g0_2.c(4278221045L), s_2.g(14), androidx.compose.ui.text.font.t_2.b.d(),
                                    null, null, AppTheme.fontFamily(), null, 0L, null, null, null, 0L, null, null, 16344,
                                    null))
                            builder.h(part)
                            builder.i()
                        } else {
                            builder.h(part)
                        }
                        partIndex = nextIndex
                    }
                    // One highlighted value per item serves both as the row's displayed text and,
                    // through highlighted.real, as input to SuggestionClickAction. The action also
                    // receives the original item, so it holds both the built value and item.name's
                    // source object.
                    val highlighted: f3.d_2 = builder.m()
                    val itemBase = g_2.I
                    // The click handler is attached to the full-width modifier from b1_2.n. The
                    // p0_2.k call around it passes horizontalPadding as its second size, where the
                    // section rows pass it first.
                    val itemModifier = p0_2.k(ClickModifiers.clickableItem(b1_2.n(itemBase, 0.0f, 1, null), false, null,
                            null, SuggestionClickAction(fragment, highlighted.real, item, view, selectState), composer, 6, 7),
                            0.0f, v3.g_2.g(horizontalPadding), 1, null)
                    composer.w(693286680)
                    val itemMeasurePolicy: MeasurePolicy = y0_2.a(d_2.a.g(), b_2.a.l(), composer, 0)
                    composer.w(-1323940314)
                    val itemDensity: Density = composer.P(k0_2.e())
                    val itemLayoutDirection: LayoutDirection = composer.P(k0_2.j())
                    val itemViewConfiguration: ViewConfiguration = composer.P(k0_2.n())
                    val itemNodeFactory = z2.g_2.O
                    val itemConstructor: a_2<z2.g_2> = itemNodeFactory.a()
                    val itemContent: on.q_2<s1_2<z2.g_2>, k_2, Int, Unit> = w_2.a(itemModifier)
                    if (composer.k() !is Applier<*>) {
                        h_2.c()
                    }
                    composer.C()
                    if (composer.f()) {
                        composer.H(itemConstructor)
                    } else {
                        composer.p()
                    }
                    composer.E()
                    val itemUpdater: k_2 = n2_2.a(composer)
                    n2_2.b(itemUpdater, itemMeasurePolicy, itemNodeFactory.d())
                    n2_2.b(itemUpdater, itemDensity, itemNodeFactory.b())
                    n2_2.b(itemUpdater, itemLayoutDirection, itemNodeFactory.c())
                    n2_2.b(itemUpdater, itemViewConfiguration, itemNodeFactory.f())
                    composer.c()
                    itemContent.y0(s1_2.a(s1_2.b(composer)), composer, 0)
                    composer.w(2058660585)
                    val itemRowScope = a1_2.a
                    // The leading icon is ic_checkup_index_item with a null content description
                    // and size horizontalPadding, followed by an e1_2.a call sized 12f through
                    // b1_2.y.
                    i_2.a(R.drawable.ic_checkup_index_item, null, b1_2.t(itemBase, v3.g_2.g(horizontalPadding)), null, null, null, null, 0.0f,
                            null, 0, composer, 432, 1016)
                    e1_2.a(b1_2.y(itemBase, v3.g_2.g(12f)), composer, 6)
                    val keywordFontSize = s_2.g(14)
                    val keywordWeight = androidx.compose.ui.text.font.t_2.b.d()
                    val keywordFontFamily = AppTheme.fontFamily()
                    // Draws highlighted with size 14, weight t_2.b.d() and AppTheme.fontFamily().
                    // The color here is a fixed constant, not a color resource as the tabs use.
                    r2_2.c(highlighted, null, g0_2.c(4279902505L), keywordFontSize, null, keywordWeight,
                            keywordFontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, null, composer, 1772928, 0,
                            262034)
                    // Closes the per-item row, so the item's composer.w(693286680) and
                    // composer.w(-1323940314) are matched inside the same loop iteration.
                    composer.N()
                    composer.r()
                    composer.N()
                    composer.N()
                }
                // The first call closes composer.w(-524860357), opened before the loop. The next
                // four close the keyword-list column, and the last closes the group opened with
                // composer.w(-524860721).
                composer.N()
                composer.N()
                composer.r()
                composer.N()
                composer.N()
                composer.N()
            } else {
                composer.w(-524855211)
                // Reached only when the keywords list is empty. historyEnabled then picks between
                // the sections and the tabs.
                if (HomeSearchScreen.readHistoryEnabled(historyEnabled)) {
                    composer.w(-524855165)
                    composer.w(-524855130)
                    // Search history
                    if (!uiState.element.history.isEmpty()) {
                        e1_2.a(b1_2.o(modifier, v3.g_2.g(24f)), composer, 6)
                        val historyRowModifier = p0_2.k(b1_2.n(modifier, 0.0f, 1, null), v3.g_2.g(horizontalPadding),
                                0.0f, 2, null)
                        val centerVertically: b_2.c_2 = alignment.i()
                        composer.w(693286680)
                        val historyRowMeasurePolicy: MeasurePolicy = y0_2.a(arrangement.g(), centerVertically, composer, 48)
                        composer.w(-1323940314)
                        val historyRowDensity: Density = composer.P(k0_2.e())
                        val historyRowLayoutDirection: LayoutDirection = composer.P(k0_2.j())
                        val historyRowViewConfiguration: ViewConfiguration = composer.P(k0_2.n())
                        val historyRowConstructor: a_2<z2.g_2> = nodeFactory.a()
                        val historyRowContent: on.q_2<s1_2<z2.g_2>, k_2, Int, Unit> = w_2.a(historyRowModifier)
                        if (composer.k() !is Applier<*>) {
                            h_2.c()
                        }
                        composer.C()
                        if (composer.f()) {
                            composer.H(historyRowConstructor)
                        } else {
                            composer.p()
                        }
                        composer.E()
                        val historyRowUpdater: k_2 = n2_2.a(composer)
                        n2_2.b(historyRowUpdater, historyRowMeasurePolicy, nodeFactory.d())
                        n2_2.b(historyRowUpdater, historyRowDensity, nodeFactory.b())
                        n2_2.b(historyRowUpdater, historyRowLayoutDirection, nodeFactory.c())
                        n2_2.b(historyRowUpdater, historyRowViewConfiguration, nodeFactory.f())
                        composer.c()
                        historyRowContent.y0(s1_2.a(s1_2.b(composer)), composer, 0)
                        composer.w(2058660585)
                        val historyTitleModifier = z0_2.c(rowScope, modifier, 1.0f, false, 2, null)
                        val fontWeights = androidx.compose.ui.text.font.t_2.b
                        val historyTitleWeight = fontWeights.d()
                        val historyTitleFontFamily = AppTheme.fontFamily()
                        val historyTitleFontSize = s_2.g(14)
                        val historyTitleColor = c3.b_2.a(R.color.text_content, composer, 0)
                        r2_2.b("\u5386\u53f2\u641c\u7d22", historyTitleModifier, 0L, 0L, null, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null,
                                h0_2(historyTitleColor, historyTitleFontSize, historyTitleWeight, null, null,
                                        historyTitleFontFamily, null, 0L, null, null, null, 0L, null, null, null, null,
                                        0L, null, null, null, null, null, 4194264, null), composer, 6, 0, 65532)
                        // ClearHistoryAction receives the ObjectRef, not uiState.element. Any read
                        // of element it makes therefore happens against the object stored there at
                        // that moment.
                        val clearModifier = ClickModifiers.clickableItem(modifier, false, null, null,
                                ClearHistoryAction(uiState), composer, 6, 7)
                        composer.w(693286680)
                        val clearRowMeasurePolicy: MeasurePolicy = y0_2.a(arrangement.g(), alignment.l(), composer, 0)
                        composer.w(-1323940314)
                        val clearRowDensity: Density = composer.P(k0_2.e())
                        val clearRowLayoutDirection: LayoutDirection = composer.P(k0_2.j())
                        val clearRowViewConfiguration: ViewConfiguration = composer.P(k0_2.n())
                        val clearRowConstructor: a_2<z2.g_2> = nodeFactory.a()
                        val clearRowContent: on.q_2<s1_2<z2.g_2>, k_2, Int, Unit> = w_2.a(clearModifier)
                        if (composer.k() !is Applier<*>) {
                            h_2.c()
                        }
                        composer.C()
                        if (composer.f()) {
                            composer.H(clearRowConstructor)
                        } else {
                            composer.p()
                        }
                        composer.E()
                        val clearRowUpdater: k_2 = n2_2.a(composer)
                        n2_2.b(clearRowUpdater, clearRowMeasurePolicy, nodeFactory.d())
                        n2_2.b(clearRowUpdater, clearRowDensity, nodeFactory.b())
                        n2_2.b(clearRowUpdater, clearRowLayoutDirection, nodeFactory.c())
                        n2_2.b(clearRowUpdater, clearRowViewConfiguration, nodeFactory.f())
                        composer.c()
                        clearRowContent.y0(s1_2.a(s1_2.b(composer)), composer, 0)
                        composer.w(2058660585)
                        i_2.a(R.drawable.ic_delete_history, "", b1_2.t(modifier, v3.g_2.g(14f)), null, null, null, null, 0.0f, null, 0,
                                composer, 432, 1016)
                        e1_2.a(b1_2.y(modifier, v3.g_2.g(4f)), composer, 6)
                        val clearWeight = fontWeights.e()
                        val clearFontFamily = AppTheme.fontFamily()
                        val clearFontSize = s_2.g(14)
                        val clearColor = g0_2.c(4291349196L)
                        r2_2.b("\u6e05\u7a7a", modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null,
                                h0_2(clearColor, clearFontSize, clearWeight, null, null, clearFontFamily, null, 0L, null,
                                        null, null, 0L, null, null, null, null, 0L, null, null, null, null, null,
                                        4194264, null), composer, 54, 0, 65532)
                        // The first four calls close the clear row nested inside the history row,
                        // and the next four close the history row itself. The title and the clear
                        // row are therefore siblings within it.
                        composer.N()
                        composer.r()
                        composer.N()
                        composer.N()
                        composer.N()
                        composer.r()
                        composer.N()
                        composer.N()
                        e1_2.a(b1_2.o(modifier, v3.g_2.g(horizontalPadding)), composer, 6)
                        // tagSpacing (12f) goes to lb.b_2.c twice, as historyMainAxisSpacing and
                        // as historyCrossAxisSpacing. The tag content KeywordListContent receives
                        // scope in addition to the values the hot tags get.
                        val tagSpacing = 12f
                        val historyMainAxisSpacing = v3.g_2.g(tagSpacing)
                        val historyCrossAxisSpacing = v3.g_2.g(tagSpacing)
                        lb.b_2.c(p0_2.k(b1_2.n(modifier, 0.0f, 1, null), v3.g_2.g(horizontalPadding), 0.0f, 2, null),
                                null, null, historyMainAxisSpacing, null, historyCrossAxisSpacing, null,
                                c_2.b(composer, -1074828492, true,
                                        KeywordListContent(uiState, scope, selectState, fragment, view, keyword))
                                        as p_2<k_2, Int, Unit>, composer, 12782598, 86)
                    }
                    // The history section sits between composer.w(-524855130) and this call, and
                    // the hot section gets its own pair next. Both pairs run even when their list
                    // is empty. The ad section has no pair of its own and lives inside the group
                    // opened with composer.w(-524855165).
                    composer.N()
                    composer.w(-524844258)
                    // Hot searches
                    if (!uiState.element.keywords.isEmpty()) {
                        e1_2.a(b1_2.o(modifier, v3.g_2.g(24f)), composer, 6)
                        val hotRowModifier = p0_2.k(b1_2.n(modifier, 0.0f, 1, null), v3.g_2.g(horizontalPadding), 0.0f,
                                2, null)
                        composer.w(693286680)
                        val hotRowMeasurePolicy: MeasurePolicy = y0_2.a(arrangement.g(), alignment.l(), composer, 0)
                        composer.w(-1323940314)
                        val hotRowDensity: Density = composer.P(k0_2.e())
                        val hotRowLayoutDirection: LayoutDirection = composer.P(k0_2.j())
                        val hotRowViewConfiguration: ViewConfiguration = composer.P(k0_2.n())
                        val hotRowConstructor: a_2<z2.g_2> = nodeFactory.a()
                        val hotRowContent: on.q_2<s1_2<z2.g_2>, k_2, Int, Unit> = w_2.a(hotRowModifier)
                        if (composer.k() !is Applier<*>) {
                            h_2.c()
                        }
                        composer.C()
                        if (composer.f()) {
                            composer.H(hotRowConstructor)
                        } else {
                            composer.p()
                        }
                        composer.E()
                        val hotRowUpdater: k_2 = n2_2.a(composer)
                        n2_2.b(hotRowUpdater, hotRowMeasurePolicy, nodeFactory.d())
                        n2_2.b(hotRowUpdater, hotRowDensity, nodeFactory.b())
                        n2_2.b(hotRowUpdater, hotRowLayoutDirection, nodeFactory.c())
                        n2_2.b(hotRowUpdater, hotRowViewConfiguration, nodeFactory.f())
                        composer.c()
                        hotRowContent.y0(s1_2.a(s1_2.b(composer)), composer, 0)
                        composer.w(2058660585)
                        val hotTitleModifier = z0_2.c(rowScope, modifier, 1.0f, false, 2, null)
                        val hotTitleWeight = androidx.compose.ui.text.font.t_2.b.d()
                        val hotTitleFontFamily = AppTheme.fontFamily()
                        val hotTitleFontSize = s_2.g(14)
                        val hotTitleColor = c3.b_2.a(R.color.text_content, composer, 0)
                        r2_2.b("\u70ed\u95e8\u641c\u7d22", hotTitleModifier, 0L, 0L, null, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null,
                                h0_2(hotTitleColor, hotTitleFontSize, hotTitleWeight, null, null, hotTitleFontFamily,
                                        null, 0L, null, null, null, 0L, null, null, null, null, 0L, null, null, null,
                                        null, null, 4194264, null), composer, 6, 0, 65532)
                        composer.N()
                        composer.r()
                        composer.N()
                        composer.N()
                        e1_2.a(b1_2.o(modifier, v3.g_2.g(horizontalPadding)), composer, 6)
                        val hotTagSpacing = 12f
                        val hotMainAxisSpacing = v3.g_2.g(hotTagSpacing)
                        val hotCrossAxisSpacing = v3.g_2.g(hotTagSpacing)
                        // The hot tags use the same 12f spacing pair and the same first size,
                        // horizontalPadding, as the history tags. KeywordListContent2 receives
                        // uiState, fragment, view, selectState and keyword, but no scope.
                        lb.b_2.c(p0_2.k(b1_2.n(modifier, 0.0f, 1, null), v3.g_2.g(horizontalPadding), 0.0f, 2, null),
                                null, null, hotMainAxisSpacing, null, hotCrossAxisSpacing, null,
                                c_2.b(composer, 308007403, true,
                                        KeywordListContent2(uiState, fragment, view, selectState, keyword))
                                        as p_2<k_2, Int, Unit>, composer, 12782598, 86)
                    }
                    composer.N()
                    // Ad banner
                    if (!HomeSearchScreen.readAdList(adList).isEmpty()) {
                        e1_2.a(b1_2.o(modifier, v3.g_2.g(24f)), composer, 6)
                        val adModifier = p0_2.k(b1_2.n(modifier, 0.0f, 1, null), v3.g_2.g(horizontalPadding), 0.0f, 2,
                                null)
                        composer.w(733328855)
                        // This block's policy comes from g1.h_2.h with alignment.o() and false,
                        // unlike the rows and columns elsewhere, which use y0_2.a and n_2.a.
                        val adBoxMeasurePolicy: MeasurePolicy = g1.h_2.h(alignment.o(), false, composer, 0)
                        composer.w(-1323940314)
                        val adBoxDensity: Density = composer.P(k0_2.e())
                        val adBoxLayoutDirection: LayoutDirection = composer.P(k0_2.j())
                        val adBoxViewConfiguration: ViewConfiguration = composer.P(k0_2.n())
                        val adBoxConstructor: a_2<z2.g_2> = nodeFactory.a()
                        val adBoxContent: on.q_2<s1_2<z2.g_2>, k_2, Int, Unit> = w_2.a(adModifier)
                        if (composer.k() !is Applier<*>) {
                            h_2.c()
                        }
                        composer.C()
                        if (composer.f()) {
                            composer.H(adBoxConstructor)
                        } else {
                            composer.p()
                        }
                        composer.E()
                        val adBoxUpdater: k_2 = n2_2.a(composer)
                        n2_2.b(adBoxUpdater, adBoxMeasurePolicy, nodeFactory.d())
                        n2_2.b(adBoxUpdater, adBoxDensity, nodeFactory.b())
                        n2_2.b(adBoxUpdater, adBoxLayoutDirection, nodeFactory.c())
                        n2_2.b(adBoxUpdater, adBoxViewConfiguration, nodeFactory.f())
                        composer.c()
                        adBoxContent.y0(s1_2.a(s1_2.b(composer)), composer, 0)
                        composer.w(2058660585)
                        val boxScope = g1.j_2.a
                        // AdsView gets the list read at this point, while AdClickHandler gets the
                        // adList state itself rather than that list.
                        val ads = HomeSearchScreen.readAdList(adList)
                        // A new AdClickHandler(fragment, adList) is created on every click and is
                        // invoked with only the index; the first onAdClick argument is ignored.
                        // BannerPage.HOME_SEARCH_AD is the page value handed to AdsView.
                        t1.composeIn(t1.cx(composer)) { AdsView(fragment, ads, BannerPage.HOME_SEARCH_AD,
                                onAdClick = { _, index -> AdClickHandler(fragment, adList)(index) }) }
                        composer.N()
                        composer.r()
                        composer.N()
                        composer.N()
                    }
                    composer.N()
                } else {
                    // Category tabs with pager
                    composer.w(-524835863)
                    // currentState is the object held in uiState.element at this point, and it is
                    // the only value given to composer.O below.
                    val currentState: Any? = uiState.element
                    composer.w(1157296644)
                    val stateChanged = composer.O(currentState)
                    var rememberedSelection = composer.x()
                    // The selection state is rebuilt, seeded from uiState.element.selectedCategory(),
                    // when composer.O reports uiState.element changed or the stored slot equals
                    // k_2.a.a(). A new uiState.element therefore replaces any selection held in the old
                    // state object.
                    if (stateChanged || rememberedSelection == k_2.a.a()) {
                        // The seed is uiState.element.selectIndex, which is read only when the
                        // state is rebuilt.
                        rememberedSelection = a2_2.i(uiState.element.selectIndex, null, 2, null)
                        composer.q(rememberedSelection)
                    }
                    composer.N()
                    // The stored slot is cast to MutableState<Int> unchecked. readSelectedCategory
                    // reads it through Number, so a Long or Double seed is still read, truncated
                    // by toInt.
                    val selectedCategoryState = rememberedSelection as MutableState<Int>
                    // tabSpacing (8f) is the size before the tab row, the size after the divider,
                    // and the last size under the selected tab's indicator.
                    val tabSpacing = 8f
                    e1_2.a(b1_2.o(modifier, v3.g_2.g(tabSpacing)), composer, 6)
                    val tabRowModifier = p0_2.k(b1_2.n(modifier, 0.0f, 1, null), v3.g_2.g(horizontalPadding), 0.0f, 2,
                            null)
                    composer.w(693286680)
                    val tabRowMeasurePolicy: MeasurePolicy = y0_2.a(arrangement.g(), alignment.l(), composer, 0)
                    composer.w(-1323940314)
                    val tabRowDensity: Density = composer.P(k0_2.e())
                    val tabRowLayoutDirection: LayoutDirection = composer.P(k0_2.j())
                    val tabRowViewConfiguration: ViewConfiguration = composer.P(k0_2.n())
                    val tabRowConstructor: a_2<z2.g_2> = nodeFactory.a()
                    val tabRowContent: on.q_2<s1_2<z2.g_2>, k_2, Int, Unit> = w_2.a(tabRowModifier)
                    if (composer.k() !is Applier<*>) {
                        h_2.c()
                    }
                    composer.C()
                    if (composer.f()) {
                        composer.H(tabRowConstructor)
                    } else {
                        composer.p()
                    }
                    composer.E()
                    val tabRowUpdater: k_2 = n2_2.a(composer)
                    n2_2.b(tabRowUpdater, tabRowMeasurePolicy, nodeFactory.d())
                    n2_2.b(tabRowUpdater, tabRowDensity, nodeFactory.b())
                    n2_2.b(tabRowUpdater, tabRowLayoutDirection, nodeFactory.c())
                    n2_2.b(tabRowUpdater, tabRowViewConfiguration, nodeFactory.f())
                    composer.c()
                    tabRowContent.y0(s1_2.a(s1_2.b(composer)), composer, 0)
                    composer.w(2058660585)
                    composer.w(-524835385)
                    // One tab is built per entry of fragment.categories, in list order. Each entry
                    // must be a Pair whose first is a Number and whose second is a String, or the
                    // casts below throw.
                    val tabIterator = fragment.categories.iterator()
                    var tabIndex = 0
                    while (tabIterator.hasNext()) {
                        val next = tabIterator.next()
                        val nextIndex = tabIndex + 1
                        if (tabIndex < 0) {
                            r_2.v()
                        }
                        val category = next as Pair<*, *>
                        // category.first is cast to Number and compared as an Int with the
                        // remembered selection, so exactly the matching tab is marked. A value
                        // that is not a Number throws ClassCastException here.
                        val selected = readSelectedCategory(selectedCategoryState) == (category.first as Number).toInt()
                        val tabBase = g_2.I
                        // FilterSelectHandler is given fragment and the category pair, but not
                        // selectedCategoryState. The cast to Pair<Int, String> is unchecked, so it
                        // does not verify the element types at this point.
                        val tabModifier = ClickModifiers.clickableItem(z0_2.c(rowScope, tabBase, 1.0f, false, 2, null),
                                false, null, null, FilterSelectHandler(fragment, category as Pair<Int, String>), composer, 0, 7)
                        val centerHorizontally: b_2.b_3 = b_2.a.g()
                        composer.w(-483455358)
                        // Each tab is its own nested column block inside the tab row. Its content
                        // is the title and the e1_2.a calls chosen by the selected flag.
                        val tabMeasurePolicy: MeasurePolicy = n_2.a(d_2.a.h(), centerHorizontally, composer, 48)
                        composer.w(-1323940314)
                        val tabDensity: Density = composer.P(k0_2.e())
                        val tabLayoutDirection: LayoutDirection = composer.P(k0_2.j())
                        val tabViewConfiguration: ViewConfiguration = composer.P(k0_2.n())
                        val tabNodeFactory = z2.g_2.O
                        val tabConstructor: a_2<z2.g_2> = tabNodeFactory.a()
                        val tabContent: on.q_2<s1_2<z2.g_2>, k_2, Int, Unit> = w_2.a(tabModifier)
                        if (composer.k() !is Applier<*>) {
                            h_2.c()
                        }
                        composer.C()
                        if (composer.f()) {
                            composer.H(tabConstructor)
                        } else {
                            composer.p()
                        }
                        composer.E()
                        val tabUpdater: k_2 = n2_2.a(composer)
                        n2_2.b(tabUpdater, tabMeasurePolicy, tabNodeFactory.d())
                        n2_2.b(tabUpdater, tabDensity, tabNodeFactory.b())
                        n2_2.b(tabUpdater, tabLayoutDirection, tabNodeFactory.c())
                        n2_2.b(tabUpdater, tabViewConfiguration, tabNodeFactory.f())
                        composer.c()
                        tabContent.y0(s1_2.a(s1_2.b(composer)), composer, 0)
                        composer.w(2058660585)
                        val tabColumnScope = g1.p_2.a
                        val tabTitle = category.second as String
                        val tabTitleColor: Long
                        // Selected and unselected tabs differ as follows. A selected tab uses
                        // blue_light, typography.k() and size 16; an unselected one uses
                        // city_text, typography.m() and size 14. Each branch opens with its own
                        // composer.w key, and both share the single composer.N after the if.
                        if (selected) {
                            composer.w(2143948944)
                            tabTitleColor = c3.b_2.a(R.color.blue_light, composer, 0)
                        } else {
                            composer.w(2143948983)
                            tabTitleColor = c3.b_2.a(R.color.city_text, composer, 0)
                        }
                        composer.N()
                        val typography: t2_2 = t2_2(AppTheme.typography())
                        val tabTitleStyle: h0_2 = if (selected) typography.k() else typography.m()
                        val tabTitleSize = if (selected) s_2.g(16) else s_2.g(14)
                        r2_2.b(tabTitle, p0_2.m(tabBase, 0.0f, v3.g_2.g(horizontalPadding), 0.0f, 0.0f, 13, null),
                                tabTitleColor, tabTitleSize, null, androidx.compose.ui.text.font.t_2.b.d(),
                                AppTheme.fontFamily(), 0L, null, null, 0L, 0, false, 0, 0, null, tabTitleStyle,
                                composer, 1769520, 0, 65424)
                        // The selected branch passes 4, 4 and 8 to its three e1_2.a calls, and 4 +
                        // 4 + 8 = 16 matches the single horizontalPadding of 16 in the other
                        // branch. Keep those sums equal if either side changes. The middle call is
                        // the only one with a color (brand_blue) and a shape.
                        if (selected) {
                            // Indicator under the selected tab
                            composer.w(2143949745)
                            val indicatorHeight = 4f
                            e1_2.a(b1_2.o(tabBase, v3.g_2.g(indicatorHeight)), composer, 6)
                            e1_2.a(androidx.compose.foundation.e_2.c(
                                    b1_2.y(b1_2.o(tabBase, v3.g_2.g(indicatorHeight)), v3.g_2.g(12f)),
                                    c3.b_2.a(R.color.brand_blue, composer, 0), o1.k_2.c(v3.g_2.g(indicatorHeight))), composer, 0)
                            e1_2.a(b1_2.o(tabBase, v3.g_2.g(tabSpacing)), composer, 6)
                            composer.N()
                        } else {
                            composer.w(2143950608)
                            e1_2.a(b1_2.o(tabBase, v3.g_2.g(horizontalPadding)), composer, 6)
                            composer.N()
                        }
                        composer.N()
                        composer.r()
                        composer.N()
                        composer.N()
                        tabIndex = nextIndex
                    }
                    // Closes composer.w(-524835385), opened before the tab loop. The next four
                    // calls close the tab row.
                    composer.N()
                    composer.N()
                    composer.r()
                    composer.N()
                    composer.N()
                    val dividerBase = g_2.I
                    // A full-width r1.t_2.a call with a constant color and size 0.5f sits between
                    // the tabs and the pager, followed by a tabSpacing size.
                    r1.t_2.a(b1_2.n(dividerBase, 0.0f, 1, null), g0_2.c(4293651435L), v3.g_2.g(0.5f), 0.0f, composer,
                            438, 8)
                    e1_2.a(b1_2.o(dividerBase, v3.g_2.g(tabSpacing)), composer, 6)
                    // The pager's page count comes from uiState.element.categoryPages().pageCount(). The
                    // page content gets the same selectedCategoryState the tabs compare against,
                    // so both read one selection.
                    val pagerState: LazyPagingItems<HomeSearchResult> = u5.b_2.b(uiState.element.pager.flow, composer, 8)
                    h1.f_2.a(b1_2.n(dividerBase, 0.0f, 1, null), null, null, false, null, null, null, false,
                            HomeSearchLazyContent(pagerState, selectedCategoryState, fragment, keyword, view, uiState),
                            composer, 6, 254)
                    composer.N()
                }
                composer.N()
            }
            // These four calls close the outer column opened at the top with
            // composer.w(-483455358), and they must stay last before the m.Y step.
            composer.N()
            composer.r()
            composer.N()
            composer.N()
            if (m.O()) {
                m.Y()
            }
        }
    }

    /**
     * Forwards both arguments to invoke unchanged and returns Unit, so calling it is the same as
     * calling invoke.
     */
    fun O0(p1: k_2, p2: Int): Unit {
        invoke(p1, p2)
        return Unit
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun selectedCategoryOf(state: MutableState<*>): Int {
            return readSelectedCategory(state as MutableState<Int>)
        }

        @JvmStatic
        fun readSelectedCategory(state: MutableState<Int>): Int {
            return (state.value as Number).toInt()
        }
    }
}
