/*
 * Renders the body of a check-up filter panel as a composable lambda: an outer column holds a
 * padded inner column of filter sections, followed by a footer row with a reset button and a
 * confirm button. Four chip sections (type, catalog, age, sex) are built only when the matching
 * list read from filterOption is non-empty. Each one hands its Long chip state and a shared
 * chipWidth to a chip lambda class. The price row, with two text fields, is always built. User
 * input reaches the constructor's state holders through handler objects (ToggleExpandAction,
 * PriceStartInputHandler, PriceEndInputHandler, ResetFiltersAction, ApplyFiltersAction), each kept
 * in the composer and rebuilt only when composer.O returns true for one of its states. Every row
 * or column opens with a fixed run of composer calls and ends with a matching run, so a block has
 * to be added or removed as a whole.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.compose.foundation.p0_2
import androidx.compose.ui.platform.k0_2
import androidx.compose.ui.text.font.t_2
import cn.x_2
import com.fenlatec.yuemiao.network.bean.LorlaToOptionVo
import com.fenlatec.yuemiao.network.bean.ShowCatalog
import components.ButtonKt
import components.ClickableKt
import app.checkup.CheckupCenterComposables
import d2.s_2
import f3.h0_2
import g1.a1_2
import g1.b1_2
import g1.e1_2
import g1.l_2
import g1.n_2
import g1.o_2
import g1.v_2
import g1.y0_2
import g1.z0_2
import k2.e0_2
import k2.g0_2
import l3.z_2
import p1.b0_2
import q3.j_2
import r1.k2_2
import r1.r2_2
import t1.e_2
import t1.h_2
import t1.i2_2
import t1.k_2
import t1.m
import t1.n2_2
import t1.s1_2
import t1.w0_2
import app.ui.fragment.fontFamily
import v3.g_2
import widget.TextFieldKt
import x2.w_2

/**
 * Holds only the state objects that the handlers and chip lambdas need; invoke itself never writes
 * them. The four Long chip states and the two String price states are shared by the reset and
 * apply actions. paramMapState, flagOneState and flagTwoState reach only ApplyFiltersAction, and
 * expandedState reaches only ToggleExpandAction and the expand label. The 3 passed to pn.q_2
 * equals the number of parameters that invoke and y0 take.
 */
class LorlaToContent(
    private val filterOption: i2_2<LorlaToOptionVo>,
    private val typeChipState: s_2<Long>,
    private val expandedState: w0_2<Boolean>,
    private val catalogList: i2_2<List<ShowCatalog>>,
    private val catalogChipState: s_2<Long>,
    private val ageChipState: s_2<Long>,
    private val priceStartState: w0_2<String>,
    private val priceEndState: w0_2<String>,
    private val sexChipState: s_2<Long>,
    private val paramMapState: w0_2<Map<String, Any>>,
    private val flagOneState: w0_2<Boolean>,
    private val flagTwoState: w0_2<Boolean>
) : pn.q_2<x_2>(3), on.q_2<l_2, k_2, Int, x_2> {

    /**
     * Builds the whole panel top to bottom in a single pass. The order of composer calls matters:
     * each w(key) has a matching N later, and each layout block's opening run is ended by a
     * closing run in reverse nesting order.
     */
    override fun invoke(box: l_2, composer: k_2, changed: Int) {
        // Skip when nothing changed and the composer allows skipping
        val effectiveChanged = if ((changed and 14) == 0) {
            val scopeChanged = if (composer.O(box)) 4 else 2
            changed or scopeChanged
        } else {
            changed
        }
        // Only bits 0, 1, 3, 4 and 6 are tested (91). The skip needs bits 1 and 4 set and the rest
        // clear. Example: changed = 16 with composer.O(box) false gives 16 or 2 = 18, and 18 and
        // 91 = 18, so the body is skipped if composer.j() also returns true. changed = 0 yields 4
        // or 2, so the body always runs.
        if ((effectiveChanged and 91) == 18 && composer.j()) {
            composer.G()
            return
        }

        // The m.Z call here and the m.Y call at the end of invoke are both guarded by m.O(), so
        // they are made as a pair or not at all.
        if (m.O()) {
            m.Z(-1914483284, changed, -1, "com.fenlatec.yuemiao.ui.fragment.checkup.CheckUoCenterFragment.onCreateView.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CheckUoCenterFragment.kt:1233)")
        }

        // Splits the width left after subtracting 54 into three equal chip widths. For example, if
        // box.a() returns 360, chipWidth is (360 - 54) / 3 = 102. Every chip section receives this
        // same value, and each passes 3 to v_2.a, so the divisor and that count go together.
        val chipWidth = g_2.g(g_2.g(box.a() - g_2.g(54f)) / 3)
        val fillMaxWidth = f2.g_2.I
        val fillMaxWidthModifier = b1_2.n(fillMaxWidth, 0.0f, 1, null)
        // Start of the outer column's opening run (w, w, P lookups, C, node creation, attribute
        // writes, w). Its closing N, r, N, N run is the last four of the eight closing calls at
        // the end of invoke.
        composer.w(-483455358)
        val columnMeasurePolicy = g1.d_2.a
        val columnArrangement = columnMeasurePolicy.h()
        val columnAlignment = f2.b_2.a.k()
        val measurePolicy = n_2.a(columnArrangement, columnAlignment, composer, 0)
        composer.w(-1323940314)
        val density = composer.P(k0_2.e())
        val layoutDirection = composer.P(k0_2.j())
        val viewConfiguration = composer.P(k0_2.n())
        val nodeFactory = z2.g_2.O.a()
        // The content block is built from the modifier now but is invoked only after the four
        // attribute writes below, through y0.
        val columnMeasureBlocks = w_2.a(fillMaxWidthModifier)
        // h_2.c() is reached only when composer.k() is not an e_2. The same check opens every row
        // and column in this method.
        if (!(composer.k() is e_2)) {
            h_2.c()
        }
        composer.C()
        // composer.f() picks between H(nodeFactory) and p(). Both paths then continue with E() and
        // the attribute writes, so later steps do not depend on which branch ran.
        if (composer.f()) {
            composer.H(nodeFactory)
        } else {
            composer.p()
        }
        composer.E()
        val columnComposer = n2_2.a(composer)
        // Four writes pair a value with a key from z2.g_2.O: measure policy with d(), density with
        // b(), layout direction with c(), view configuration with f(). Each later block repeats
        // the same four pairs, so keep them matched.
        n2_2.b(columnComposer, measurePolicy, z2.g_2.O.d())
        n2_2.b(columnComposer, density, z2.g_2.O.b())
        n2_2.b(columnComposer, layoutDirection, z2.g_2.O.c())
        n2_2.b(columnComposer, viewConfiguration, z2.g_2.O.f())
        composer.c()
        columnMeasureBlocks.y0(s1_2.a(s1_2.b(composer)), composer, 0)
        composer.w(2058660585)
        // The inner column's modifier is layered in three steps: o_2.c applies 1.0f inside
        // g1.p_2.a to a full-width base, p0_2.f wraps that with the value from p0_2.c, and
        // g1.p0_2.k then adds 16 on one axis.
        val innerColumnModifier = p0_2.f(
            o_2.c(
                g1.p_2.a,
                b1_2.n(fillMaxWidth, 0.0f, 1, null),
                1.0f,
                false,
                2,
                null
            ),
            p0_2.c(0, composer, 0, 1),
            false,
            null,
            false,
            14,
            null
        )
        val innerColumnPadding = g1.p0_2.k(
            innerColumnModifier,
            g_2.g(16f),
            0.0f,
            2,
            null
        )
        composer.w(-483455358)
        val innerMeasurePolicy = n_2.a(columnMeasurePolicy.h(), f2.b_2.a.k(), composer, 0)
        composer.w(-1323940314)
        val density2 = composer.P(k0_2.e())
        val layoutDirection2 = composer.P(k0_2.j())
        val viewConfiguration2 = composer.P(k0_2.n())
        val nodeFactory2 = z2.g_2.O.a()
        val columnMeasureBlocks2 = w_2.a(innerColumnPadding)
        if (!(composer.k() is e_2)) {
            h_2.c()
        }
        composer.C()
        if (composer.f()) {
            composer.H(nodeFactory2)
        } else {
            composer.p()
        }
        composer.E()
        val innerColumnComposer = n2_2.a(composer)
        n2_2.b(innerColumnComposer, innerMeasurePolicy, z2.g_2.O.d())
        n2_2.b(innerColumnComposer, density2, z2.g_2.O.b())
        n2_2.b(innerColumnComposer, layoutDirection2, z2.g_2.O.c())
        n2_2.b(innerColumnComposer, viewConfiguration2, z2.g_2.O.f())
        composer.c()
        columnMeasureBlocks2.y0(s1_2.a(s1_2.b(composer)), composer, 0)
        composer.w(2058660585)
        // Each section is wrapped in its own w(key)/N pair that runs whether or not the list is
        // empty, so the group is entered on every pass and only its contents change.
        composer.w(760819212)
        // readFilterOption is called again for each section rather than once, so each section
        // tests the list as it stands at that point of the pass.
        if (!CheckUoCenterFragment.CheckupContentComposable.readFilterOption(filterOption)
                .getCheckupTypeList().isEmpty()
        ) {
            val typeTitleSize = v3.s_2.g(12)
            val bodyFontFamily = fontFamily
            val typeTitleStyle = t_2.b.d()
            // The only section title that passes g_2.g(0f) as its second spacing value; the
            // catalog, age, price and sex titles all pass g_2.g(20f) there, with the same 10 in
            // the fourth slot.
            val typeTitleModifier = g1.p0_2.m(
                fillMaxWidth,
                0f,
                g_2.g(0f),
                0f,
                g_2.g(10f),
                5,
                null
            )
            r2_2.b(
                "产品类型",
                typeTitleModifier,
                0L,
                typeTitleSize,
                null,
                typeTitleStyle,
                bodyFontFamily,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                1772598,
                0,
                130964
            )
            // Chip grid for product types: 9 spacing via columnMeasurePolicy.o and 3 per line.
            // CheckupTypeChips receives filterOption, typeChipState and chipWidth, and the lambda
            // is keyed by the fixed integer given to a2.c_2.b.
            v_2.a(
                null,
                columnMeasurePolicy.o(g_2.g(9f)),
                null,
                3,
                a2.c_2.b(
                    composer,
                    -1257191824,
                    true,
                    CheckupTypeChips(filterOption, typeChipState, chipWidth)
                ),
                composer,
                27696,
                5
            )
        }
        composer.N()
        composer.w(760823333)
        // The gate reads getCatalogList from filterOption, but the chips further down are built
        // from the separate catalogList state. The two lists can differ, and a non-empty
        // filterOption list still shows chips from whatever catalogList holds.
        if (!CheckUoCenterFragment.CheckupContentComposable.readFilterOption(filterOption)
                .getCatalogList().isEmpty()
        ) {
            val catalogColumnModifier = b1_2.n(fillMaxWidth, 0.0f, 1, null)
            composer.w(693286680)
            // The catalog header is a row built from columnMeasurePolicy.g() and f2.b_2.a.l(); it
            // holds the title, a 1.0f spacer and the expand toggle.
            val catalogMeasurePolicy = y0_2.a(
                columnMeasurePolicy.g(),
                f2.b_2.a.l(),
                composer,
                0
            )
            composer.w(-1323940314)
            val catalogDensity = composer.P(k0_2.e())
            val catalogLayoutDirection = composer.P(k0_2.j())
            val catalogViewConfiguration = composer.P(k0_2.n())
            val catalogNodeFactory = z2.g_2.O.a()
            val catalogMeasureBlocks = w_2.a(catalogColumnModifier)
            if (!(composer.k() is e_2)) {
                h_2.c()
            }
            composer.C()
            if (composer.f()) {
                composer.H(catalogNodeFactory)
            } else {
                composer.p()
            }
            composer.E()
            val catalogColumnComposer = n2_2.a(composer)
            n2_2.b(catalogColumnComposer, catalogMeasurePolicy, z2.g_2.O.d())
            n2_2.b(catalogColumnComposer, catalogDensity, z2.g_2.O.b())
            n2_2.b(catalogColumnComposer, catalogLayoutDirection, z2.g_2.O.c())
            n2_2.b(catalogColumnComposer, catalogViewConfiguration, z2.g_2.O.f())
            composer.c()
            catalogMeasureBlocks.y0(s1_2.a(s1_2.b(composer)), composer, 0)
            composer.w(2058660585)
            // catalogRowAlignment is the receiver for z0_2.c in the spacer below, which is how the
            // spacer gets its 1.0f share inside this row.
            val catalogRowAlignment = a1_2.a
            val catalogTitleSize = v3.s_2.g(12)
            val catalogFontFamily = fontFamily
            val catalogTitleStyle = t_2.b.d()
            val catalogTitleModifier = g1.p0_2.m(
                fillMaxWidth,
                0f,
                g_2.g(20f),
                0f,
                g_2.g(10f),
                5,
                null
            )
            r2_2.b(
                "体检分类",
                catalogTitleModifier,
                0L,
                catalogTitleSize,
                null,
                catalogTitleStyle,
                catalogFontFamily,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                1772598,
                0,
                130964
            )
            // The spacer sits between the catalog title and the expand text. Its 1.0f value is the
            // same one used by the price fields and the footer buttons.
            e1_2.a(
                z0_2.c(
                    catalogRowAlignment,
                    fillMaxWidth,
                    1.0f,
                    false,
                    2,
                    null
                ),
                composer,
                0
            )
            // isFlagOneSetState(expandedState) returning true shows "收起"; false shows "更多". The
            // label therefore follows expandedState, the same state that ToggleExpandAction
            // receives.
            val expandText =
                if (CheckUoCenterFragment.CheckupContentComposable.isFlagOneSetState(expandedState)) "收起" else "更多"
            val expandTextSize = v3.s_2.g(12)
            val expandFontFamily = fontFamily
            val expandTextStyle = t_2.b.e()
            val expandModifier = g1.p0_2.m(
                fillMaxWidth,
                0f,
                g_2.g(20f),
                0f,
                g_2.g(10f),
                5,
                null
            )
            // Keyed slot for the click handler. composer.x() returns the stored value, and a new
            // ToggleExpandAction is built and stored with composer.q only when
            // composer.O(expandedState) is true or the stored value equals k_2.a.a(), which is the
            // case on the first pass.
            composer.w(1157296644)
            val expandClickState = composer.O(expandedState)
            var expandClickHandler = composer.x()
            if (expandClickState || expandClickHandler == k_2.a.a()) {
                expandClickHandler = ToggleExpandAction(expandedState)
                composer.q(expandClickHandler)
            }
            composer.N()
            // The stored handler is cast to on.a_2<x_2> and given to ClickableKt.clickable; the
            // expand text is the only clickable item in the header row.
            r2_2.b(
                expandText,
                ClickableKt.clickable(
                    expandModifier,
                    false,
                    null,
                    null,
                    expandClickHandler as on.a_2<x_2>,
                    composer,
                    6,
                    7
                ),
                0L,
                expandTextSize,
                null,
                expandTextStyle,
                expandFontFamily,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                1772544,
                0,
                130964
            )
            // This N, r, N, N run matches the opening run of the catalog header row. The chip grid
            // that follows is therefore a sibling of the row inside the inner column, not a child
            // of it.
            composer.N()
            composer.r()
            composer.N()
            composer.N()
            // Unlike the other chip sections, CatalogChips receives catalogList instead of
            // filterOption, together with catalogChipState and chipWidth.
            v_2.a(
                null,
                columnMeasurePolicy.o(g_2.g(9f)),
                null,
                3,
                a2.c_2.b(
                    composer,
                    308667289,
                    true,
                    CatalogChips(catalogList, catalogChipState, chipWidth)
                ),
                composer,
                27696,
                5
            )
        }
        composer.N()
        composer.w(760828893)
        if (!CheckUoCenterFragment.CheckupContentComposable.readFilterOption(filterOption)
                .getAgeList().isEmpty()
        ) {
            val ageTitleSize = v3.s_2.g(12)
            val ageFontFamily = fontFamily
            val ageTitleStyle = t_2.b.d()
            val ageTitleModifier = g1.p0_2.m(
                fillMaxWidth,
                0f,
                g_2.g(20f),
                0f,
                g_2.g(10f),
                5,
                null
            )
            r2_2.b(
                "适用年龄",
                ageTitleModifier,
                0L,
                ageTitleSize,
                null,
                ageTitleStyle,
                ageFontFamily,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                1772598,
                0,
                130964
            )
            // AgeChips is given filterOption, ageChipState and chipWidth, and follows the same 9
            // spacing and 3-per-line layout as the type chips.
            v_2.a(
                null,
                columnMeasurePolicy.o(g_2.g(9f)),
                null,
                3,
                a2.c_2.b(
                    composer,
                    -1284659208,
                    true,
                    AgeChips(filterOption, ageChipState, chipWidth)
                ),
                composer,
                27696,
                5
            )
        }
        composer.N()
        // The price title and the price row have no emptiness gate, so they appear even when every
        // chip section is hidden.
        val priceTitleSize = v3.s_2.g(12)
        val priceFontFamily = fontFamily
        val priceTitleStyle = t_2.b.d()
        val priceTitleModifier = g1.p0_2.m(
            fillMaxWidth,
            0f,
            g_2.g(20f),
            0f,
            g_2.g(10f),
            5,
            null
        )
        r2_2.b(
            "价格区间",
            priceTitleModifier,
            0L,
            priceTitleSize,
            null,
            priceTitleStyle,
            priceFontFamily,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            1772598,
            0,
            130964
        )
        // Row with the min and max price inputs
        val priceRowModifier = b1_2.n(fillMaxWidth, 0.0f, 1, null)
        // The price row is built from f2.b_2.a.i() and columnMeasurePolicy.e() with mask 54. The
        // footer row uses the same pair.
        val priceAlignment = f2.b_2.a.i()
        val priceHorizontalArrangement = columnMeasurePolicy.e()
        composer.w(693286680)
        val priceMeasurePolicy = y0_2.a(
            priceHorizontalArrangement,
            priceAlignment,
            composer,
            54
        )
        composer.w(-1323940314)
        val priceDensity = composer.P(k0_2.e())
        val priceLayoutDirection = composer.P(k0_2.j())
        val priceViewConfiguration = composer.P(k0_2.n())
        val priceNodeFactory = z2.g_2.O.a()
        val priceMeasureBlocks = w_2.a(priceRowModifier)
        if (!(composer.k() is e_2)) {
            h_2.c()
        }
        composer.C()
        if (composer.f()) {
            composer.H(priceNodeFactory)
        } else {
            composer.p()
        }
        composer.E()
        val priceRowComposer = n2_2.a(composer)
        n2_2.b(priceRowComposer, priceMeasurePolicy, z2.g_2.O.d())
        n2_2.b(priceRowComposer, priceDensity, z2.g_2.O.b())
        n2_2.b(priceRowComposer, priceLayoutDirection, z2.g_2.O.c())
        n2_2.b(priceRowComposer, priceViewConfiguration, z2.g_2.O.f())
        composer.c()
        priceMeasureBlocks.y0(s1_2.a(s1_2.b(composer)), composer, 0)
        composer.w(2058660585)
        // a1_2.a serves as the receiver for z0_2.c in both price fields and both footer buttons,
        // giving each of them the 1.0f share within its row.
        val priceInputModifier = a1_2.a
        // The first field's text comes from readKeyword(priceStartState) and is read again on
        // every pass, so the field shows whatever the state currently holds.
        val priceInputLabel = CheckUoCenterFragment.CheckupContentComposable.readKeyword(priceStartState)
        val priceInputFillModifier = z0_2.c(
            priceInputModifier,
            fillMaxWidth,
            1.0f,
            false,
            2,
            null
        )
        // Size is set in two steps, 40 through b1_2.o and then 36 through b1_2.h. The end field
        // repeats exactly these values in its inline chain.
        val priceInputSizedModifier = b1_2.h(
            b1_2.o(
                priceInputFillModifier,
                g_2.g(40f)
            ),
            0.0f,
            g_2.g(36f),
            1,
            null
        )
        // The background and the 0.5 border both use o1.k_2.c(g_2.g(8f)), the same 8 corner as
        // priceInputShape. If one radius changes, the others must change too or the layers will
        // not line up.
        val priceInputBgModifier = androidx.compose.foundation.e_2.c(
            priceInputSizedModifier,
            g0_2.c(4294967295L),
            o1.k_2.c(g_2.g(8f))
        )
        val priceInputBorderModifier = androidx.compose.foundation.g_2.g(
            priceInputBgModifier,
            g_2.g(0.5f),
            g0_2.c(4293651435L),
            o1.k_2.c(g_2.g(8f))
        )
        val priceInputTextSize = v3.s_2.g(12)
        val priceInputFontFamily = fontFamily
        val priceInputBodyStyle = t_2.b.d()
        val priceInputTextColor = g0_2.c(4279902505L)
        val priceInputImeAction = j_2.b.a()
        // The text style combines the fixed colour, size 12, the weight from t_2.b.d(), fontFamily
        // and the value from j_2.g. The trailing 4177880 goes with the arguments left null or zero
        // here.
        val priceInputTextStyle = h0_2(
            priceInputTextColor,
            priceInputTextSize,
            priceInputBodyStyle,
            null,
            null,
            priceInputFontFamily,
            null,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            j_2.g(priceInputImeAction),
            null,
            0L,
            null,
            null,
            null,
            null,
            null,
            4177880,
            null
        )
        val priceInputAlignment = z_2.a
        // The alignment value is built from priceInputAlignment.d(). The end field builds an
        // identical b0_2 from the same source.
        val priceInputTextAlignment = b0_2(
            0,
            false,
            priceInputAlignment.d(),
            0,
            11,
            null
        )
        val priceInputShape = o1.k_2.c(g_2.g(8f))
        val priceInputColors = k2_2.a
        val priceInputKeyboard = e0_2.b.e()
        // The cursor colour comes from a resource through c3.b_2.a and is passed together with
        // e0_2.b.e() into priceInputColors.m; the end field repeats both calls.
        val priceInputCursor = c3.b_2.a(
            2131099698,
            composer,
            0
        )
        val priceInputUnfocused = priceInputColors.m(0L, 0L, priceInputKeyboard, priceInputCursor, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer, 384, 0, 48, 2097139)
        val priceInputContentPadding = g1.p0_2.b(
            g_2.g(16f),
            g_2.g(0f)
        )
        composer.w(1157296644)
        val priceInputChanged = composer.O(priceStartState)
        var priceInputAction = composer.x()
        // PriceStartInputHandler is rebuilt only when composer.O(priceStartState) is true or
        // nothing has been stored yet. Otherwise the earlier instance is reused as the field's
        // change callback.
        if (priceInputChanged || priceInputAction == k_2.a.a()) {
            priceInputAction = PriceStartInputHandler(priceStartState)
            composer.q(priceInputAction)
        }
        composer.N()
        // The start field takes its hint content from getLowestPriceComposable, and also gets the
        // style, alignment, shape, colours and the 16 by 0 padding built above.
        TextFieldKt.PaddedTextField(
            priceInputLabel,
            priceInputAction as on.l_2<String, x_2>,
            priceInputBorderModifier,
            false,
            false,
            priceInputTextStyle,
            null,
            CheckupCenterComposables.Instance.getLowestPriceComposable(),
            null,
            null,
            false,
            null,
            priceInputTextAlignment,
            null,
            true,
            0,
            0,
            null,
            priceInputShape,
            priceInputUnfocused,
            priceInputContentPadding,
            composer,
            12582912,
            24960,
            6,
            241496
        )
        val priceSeparatorSize = v3.s_2.g(12)
        // The dash between the two fields gets a fixed 32 width from b1_2.y and 10 spacing from
        // g1.p0_2.k; it uses the same colour as the field text.
        val priceSeparatorModifier = g1.p0_2.k(
            b1_2.y(fillMaxWidth, g_2.g(32f)),
            g_2.g(10f),
            0f,
            2,
            null
        )
        val priceSeparatorText = "—"
        val priceSeparatorColor = g0_2.c(4279902505L)
        r2_2.b(
            priceSeparatorText,
            priceSeparatorModifier,
            priceSeparatorColor,
            priceSeparatorSize,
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
            null,
            composer,
            3510,
            0,
            131056
        )
        // The second field reads its text through readSearchText(priceEndState). Its handler is
        // PriceEndInputHandler, bound to the same state.
        val priceEndLabel = CheckUoCenterFragment.CheckupContentComposable.readSearchText(priceEndState)
        // An inline copy of the start field's modifier chain (1.0f share, 40 then 36, background,
        // 0.5 border, 8 corners). Keep the two chains in step so both fields match.
        val priceEndModifier = androidx.compose.foundation.g_2.g(
            androidx.compose.foundation.e_2.c(
                b1_2.h(
                    b1_2.o(
                        z0_2.c(
                            priceInputModifier,
                            fillMaxWidth,
                            1.0f,
                            false,
                            2,
                            null
                        ),
                        g_2.g(40f)
                    ),
                    0.0f,
                    g_2.g(36f),
                    1,
                    null
                ),
                g0_2.c(4294967295L),
                o1.k_2.c(g_2.g(8f))
            ),
            g_2.g(0.5f),
            g0_2.c(4293651435L),
            o1.k_2.c(g_2.g(8f))
        )
        val priceEndTextSize = v3.s_2.g(12)
        val priceEndFontFamily = fontFamily
        val priceEndStyle = t_2.b.d()
        val priceEndTextColor = g0_2.c(4279902505L)
        val priceEndImeAction = j_2.b.a()
        val priceEndLabelStyle = h0_2(
            priceEndTextColor,
            priceEndTextSize,
            priceEndStyle,
            null,
            null,
            priceEndFontFamily,
            null,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            j_2.g(priceEndImeAction),
            null,
            0L,
            null,
            null,
            null,
            null,
            null,
            4177880,
            null
        )
        val priceEndTextAlignment = b0_2(
            0,
            false,
            priceInputAlignment.d(),
            0,
            11,
            null
        )
        val priceEndShape = o1.k_2.c(g_2.g(8f))
        val priceEndAlignment = priceInputColors.m(
            0L,
            0L,
            e0_2.b.e(),
            c3.b_2.a(
                2131099698,
                composer,
                0
            ),
            0L,
            0L,
            0L,
            0L,
            0L,
            0L,
            0L,
            0L,
            0L,
            0L,
            0L,
            0L,
            0L,
            0L,
            0L,
            0L,
            0L,
            composer,
            384,
            0,
            48,
            2097139
        )
        val priceEndPadding = g1.p0_2.b(
            g_2.g(16f),
            g_2.g(0f)
        )
        // The same keyed-slot rule as the start field: a new PriceEndInputHandler is stored only
        // when composer.O(priceEndState) is true or the slot is still empty.
        composer.w(1157296644)
        val priceEndChanged = composer.O(priceEndState)
        var priceEndAction = composer.x()
        if (priceEndChanged || priceEndAction == k_2.a.a()) {
            priceEndAction = PriceEndInputHandler(priceEndState)
            composer.q(priceEndAction)
        }
        composer.N()
        // The only differences from the start field call are the text, the handler, the modifier
        // and the hint from getHighestPriceComposable.
        TextFieldKt.PaddedTextField(
            priceEndLabel,
            priceEndAction as on.l_2<String, x_2>,
            priceEndModifier,
            false,
            false,
            priceEndLabelStyle,
            null,
            CheckupCenterComposables.Instance.getHighestPriceComposable(),
            null,
            null,
            false,
            null,
            priceEndTextAlignment,
            null,
            true,
            0,
            0,
            null,
            priceEndShape,
            priceEndAlignment,
            priceEndPadding,
            composer,
            12582912,
            24960,
            6,
            241496
        )
        // Ends the price row. Everything after this point is again a direct child of the inner
        // column.
        composer.N()
        composer.r()
        composer.N()
        composer.N()
        composer.w(760842889)
        // The sex section follows the same gate, title and 3-per-line grid pattern, with SexChips
        // given filterOption, sexChipState and chipWidth.
        if (!CheckUoCenterFragment.CheckupContentComposable.readFilterOption(filterOption)
                .getSexList().isEmpty()
        ) {
            val sexTitleSize = v3.s_2.g(12)
            val sexTextFamily = fontFamily
            val sexTitleStyle = t_2.b.d()
            val sexTitleModifier = g1.p0_2.m(
                fillMaxWidth,
                0f,
                g_2.g(20f),
                0f,
                g_2.g(10f),
                5,
                null
            )
            r2_2.b(
                "性别",
                sexTitleModifier,
                0L,
                sexTitleSize,
                null,
                sexTitleStyle,
                sexTextFamily,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                1772598,
                0,
                130964
            )
            v_2.a(
                null,
                columnMeasurePolicy.o(g_2.g(9f)),
                null,
                3,
                a2.c_2.b(
                    composer,
                    1416981591,
                    true,
                    SexChips(filterOption, sexChipState, chipWidth)
                ),
                composer,
                27696,
                5
            )
        }
        composer.N()
        // A fixed 20 spacer after the last section. It is built regardless of which sections were
        // shown.
        e1_2.a(
            b1_2.o(
                fillMaxWidth,
                g_2.g(20f)
            ),
            composer,
            6
        )
        // Ends the inner column. The r1.t_2.a call and the footer row that follow belong to the
        // outer column.
        composer.N()
        composer.r()
        composer.N()
        composer.N()
        // Footer with the reset and confirm buttons
        val footerModifier = b1_2.o(b1_2.n(fillMaxWidth, 0.0f, 1, null), g_2.g(64f))
        // Drawn between the inner column and the footer, with a resource colour from c3.b_2.a and
        // 0.5 passed as its size.
        r1.t_2.a(
            null,
            c3.b_2.a(
                2131100406,
                composer,
                0
            ),
            g_2.g(0.5f),
            0f,
            composer,
            384,
            9
        )
        // Footer padding of 16 and 8 is applied on top of the full-width, 64-high footerModifier.
        val footerActionsModifier = g1.p0_2.j(
            footerModifier,
            g_2.g(16f),
            g_2.g(8f)
        )
        val footerAlignment = f2.b_2.a.i()
        val footerHorizontalArrangement = columnMeasurePolicy.e()
        composer.w(693286680)
        val footerMeasurePolicy = y0_2.a(
            footerHorizontalArrangement,
            footerAlignment,
            composer,
            54
        )
        composer.w(-1323940314)
        val footerDensity = composer.P(k0_2.e())
        val footerLayoutDirection = composer.P(k0_2.j())
        val footerViewConfiguration = composer.P(k0_2.n())
        val footerNodeFactory = z2.g_2.O.a()
        val footerMeasureBlocks = w_2.a(footerActionsModifier)
        if (!(composer.k() is e_2)) {
            h_2.c()
        }
        composer.C()
        if (composer.f()) {
            composer.H(footerNodeFactory)
        } else {
            composer.p()
        }
        composer.E()
        val footerRowComposer = n2_2.a(composer)
        n2_2.b(footerRowComposer, footerMeasurePolicy, z2.g_2.O.d())
        n2_2.b(footerRowComposer, footerDensity, z2.g_2.O.b())
        n2_2.b(footerRowComposer, footerLayoutDirection, z2.g_2.O.c())
        n2_2.b(footerRowComposer, footerViewConfiguration, z2.g_2.O.f())
        composer.c()
        footerMeasureBlocks.y0(s1_2.a(s1_2.b(composer)), composer, 0)
        composer.w(2058660585)
        val resetButtonContentColor = c3.b_2.a(
            2131099733,
            composer,
            0
        )
        val resetButtonBackground = g0_2.c(4294572537L)
        val resetButtonShape = o1.k_2.c(g_2.g(12f))
        val resetButtonModifier = z0_2.c(
            priceInputModifier,
            fillMaxWidth,
            1.0f,
            false,
            2,
            null
        )
        val resetButtonSizedModifier = b1_2.o(
            resetButtonModifier,
            g_2.g(48f)
        )
        // The reset handler depends on six states. The snapshot order has no effect on the result,
        // because the results are only OR'ed together.
        composer.w(-568225417)
        var resetButtonActionChanged = false
        val resetButtonSnapshot = arrayOf<Any?>(
            typeChipState,
            catalogChipState,
            ageChipState,
            priceStartState,
            priceEndState,
            sexChipState
        )
        var resetButtonIndex = 0
        // The bound 6 must equal the array length. The non-short-circuit or calls composer.O for
        // every entry on each pass, even after one has returned true, so the number of calls stays
        // fixed.
        while (resetButtonIndex < 6) {
            resetButtonActionChanged =
                resetButtonActionChanged or composer.O(resetButtonSnapshot[resetButtonIndex])
            resetButtonIndex++
        }
        var resetButtonAction = composer.x()
        // ResetFiltersAction is rebuilt when any of the six states reports true or the slot is
        // empty. Its constructor order (chip states, then price states) differs from the snapshot
        // order.
        if (resetButtonActionChanged || resetButtonAction == k_2.a.a()) {
            resetButtonAction = ResetFiltersAction(
                typeChipState,
                catalogChipState,
                ageChipState,
                sexChipState,
                priceStartState,
                priceEndState
            )
            composer.q(resetButtonAction)
        }
        composer.N()
        val resetButtonLabel = "重置"
        // The reset button passes its own content colour as the third argument, the fill colour, a
        // 12 corner shape, and a 48-high modifier with a 1.0f share.
        ButtonKt.RoundedButton(
            resetButtonLabel,
            0L,
            resetButtonContentColor,
            null,
            resetButtonBackground,
            null,
            resetButtonShape,
            false,
            resetButtonSizedModifier,
            resetButtonAction as on.a_2<x_2>,
            composer,
            24582,
            170
        )
        // A fixed 15-wide gap separates the two buttons inside the footer row.
        e1_2.a(
            b1_2.y(fillMaxWidth, g_2.g(15f)),
            composer,
            6
        )
        val applyButtonBackground = g0_2.c(4278221045L)
        val applyButtonShape = o1.k_2.c(g_2.g(12f))
        val applyButtonModifier = b1_2.o(
            z0_2.c(
                priceInputModifier,
                fillMaxWidth,
                1.0f,
                false,
                2,
                null
            ),
            g_2.g(48f)
        )
        // The apply handler depends on nine states: the six reset states plus paramMapState,
        // flagOneState and flagTwoState.
        composer.w(-568225417)
        var applyButtonActionChanged = false
        val applyButtonSnapshot = arrayOf<Any?>(
            paramMapState,
            typeChipState,
            catalogChipState,
            ageChipState,
            sexChipState,
            priceStartState,
            priceEndState,
            flagOneState,
            flagTwoState
        )
        var applyButtonIndex = 0
        // The bound 9 must match the array length for the same reason as the reset loop: every
        // entry gets its composer.O call on each pass.
        while (applyButtonIndex < 9) {
            applyButtonActionChanged =
                applyButtonActionChanged or composer.O(applyButtonSnapshot[applyButtonIndex])
            applyButtonIndex++
        }
        var applyButtonAction = composer.x()
        // ApplyFiltersAction receives the four chip states, the two price states, paramMapState
        // and both flags, in an order different from the snapshot. Only the constructor order
        // matters to the action.
        if (applyButtonActionChanged || applyButtonAction == k_2.a.a()) {
            applyButtonAction = ApplyFiltersAction(
                typeChipState,
                catalogChipState,
                ageChipState,
                sexChipState,
                priceStartState,
                priceEndState,
                paramMapState,
                flagOneState,
                flagTwoState
            )
            composer.q(applyButtonAction)
        }
        composer.N()
        val applyButtonLabel = "确定"
        // The mask 174 differs from the reset button's 170 only in bit 2, the position of the
        // third argument. Reset sets that argument, while this call passes 0L there.
        ButtonKt.RoundedButton(
            applyButtonLabel,
            0L,
            0L,
            null,
            applyButtonBackground,
            null,
            applyButtonShape,
            false,
            applyButtonModifier,
            applyButtonAction as on.a_2<x_2>,
            composer,
            24582,
            174
        )
        // Eight closing calls: the first N, r, N, N matches the footer row's opening run, and the
        // second matches the outer column opened at the top of invoke.
        composer.N()
        composer.r()
        composer.N()
        composer.N()
        composer.N()
        composer.r()
        composer.N()
        composer.N()
        // Closes the m.Z call made at entry, under the same m.O() guard.
        if (m.O()) {
            m.Y()
        }
    }

    /**
     * Forwards to invoke with the same three arguments and returns Unit, so both entry points
     * produce the same composition.
     */
    override fun y0(box: l_2, composer: k_2, changed: Int): x_2 {
        invoke(box, composer, changed)
        return Unit
    }
}
