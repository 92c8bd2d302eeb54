/*
 * Draws the detail screen for one checkup booking as a two-argument callable. invoke casts its
 * arguments and runs Content, which places a backdrop column under a content column. The content
 * column holds the title box, a scrolling body and a bottom bar chosen by order status. Every
 * value shown is read from the constructor's state holders through InspectionSubDetailInit, and
 * every click goes to an action object built over fragment and usually subscribeVoDelegate. Each
 * layout node repeats one fixed opening sequence and one matching closing sequence on composer, so
 * any branch that adds or drops a node must keep both halves paired. The companion reads and
 * writes the Boolean, Int and String holders used by the collapsible notes block.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import androidx.compose.foundation.q0_2
import androidx.compose.ui.platform.k0_2
import androidx.compose.ui.platform.y1_2

import app.checkup.CheckUpSubDetailComponents
import app.modifier.ClickableExt
import app.ui.fragment.BannerPage
import app.ui.fragment.OrderStatusOptions
import app.ui.fragment.PriceFormatter
import app.ui.fragment.textStyles

import cn.x_2

import com.fenlatec.yuemiao.network.bean.AdVo
import com.fenlatec.yuemiao.network.bean.CheckUpSubscribeVo
import com.fenlatec.yuemiao.network.bean.DepartmentProductListRow
import com.fenlatec.yuemiao.network.bean.DepartmentVo
import com.fenlatec.yuemiao.network.bean.SubRaldeFenBeanVo
import com.fenlatec.yuemiao.ui.fragment.MyCenterFragmentKt

import d2.s_2

import f3.h0_2

import g1.a1_2
import g1.b1_2
import g1.e1_2
import g1.h_2
import g1.i_2
import g1.j_2
import g1.n_2
import g1.o_2
import g1.p0_2
import g1.y0_2
import g1.z0_2

import java.util.Date

import k2.g0_2
import k2.w_2

import on.p_2

import pn.d0_2
import pn.q_2

import q3.t_2

import r1.r2_2

import t1.a2_2
import t1.k_2
import t1.m
import t1.n2_2
import t1.s1_2
import t1.w0_2

import vp.g_2

import x2.f0_2

/**
 * Constructor values are used as follows. brushState feeds the top backdrop band. adList feeds the
 * banner, and recommendTitle feeds the tabs and picks the recommendation list. subscribeVoDelegate
 * supplies every order field, and relation supplies the header duration and the pay action.
 * startColor and endColor reach only the pay action, and state reaches only DurationUpdater on the
 * body. Content never writes any of them itself; it only reads them or hands them to action
 * objects.
 */
class SubscribeDetailContent(
    val brushState: w0_2<w_2>,
    val interactionSource: q0_2,
    val fragment: InspectionSubDetailFragment,
    val state: d0_2,
    val adList: s_2<AdVo>,
    val recommendTitle: w0_2<String>,
    val subscribeVoDelegate: w0_2<CheckUpSubscribeVo>,
    val relation: w0_2<vp.d_2>,
    val startColor: w0_2<g_2>,
    val endColor: w0_2<g_2>,
) : q_2<Any?>(2), p_2<Any?, Any?, Any?> {

    /**
     * Builds the whole tree in one pass. Order fields are read again through
     * InspectionSubDetailInit.subscribeVo(subscribeVoDelegate) at each point of use rather than
     * held in a local order object. The changed flags decide whether anything is built at all.
     */
    fun Content(composer: k_2, changed: Int) {
        // The mask 0xb keeps bits 0, 1 and 3 of changed. Only a masked value of exactly 2 lets
        // composer.j() choose the G() path, which builds nothing below. For example, changed = 6
        // gives 6 and 11 = 2 and defers to j(). changed = 10 gives 10 and changed = 3 gives 3, so
        // both go straight to the else branch.
        if ((changed and 0xb) == 2 && composer.j()) {
            composer.G()
        } else {
            // m.O() gates both this m.Z call and the m.Y call at the end of the branch, so the two
            // stay paired. An early return added in between would skip m.Y.
            if (m.O()) {
                m.Z(
                    -1040760820, changed, -1,
                    "com.fenlatec.yuemiao.ui.fragment.raldefen.InspectionSubDetailFragment.init.<anonymous>.<anonymous> (InspectionSubDetailFragment.kt:365)",
                )
            }
            // Every modifier chain below starts from this base value rather than from a parent's
            // chain. Only the bottom bars and the trailing recommendation spacer take f2.g_2.I
            // again directly.
            val modifier = f2.g_2.I
            val rootModifier = b1_2.l(modifier, 0.0f, 1, null)

            // Root box
            composer.w(733328855)
            // alignment.o() goes to the root policy and to boxScope.b for both columns, so the
            // backdrop and content columns share one anchor in the root box. Other members of
            // alignment place single children further down.
            val alignment = f2.b_2.a
            val rootPolicy: f0_2 = h_2.h(alignment.o(), false, composer, 0)
            composer.w(-1323940314)
            val rootDensity: v3.d_2 = composer.P(k0_2.e())
            val rootLayoutDirection: v3.q_2 = composer.P(k0_2.j())
            val rootViewConfiguration: y1_2 = composer.P(k0_2.n())
            val nodeCompanion = z2.g_2.O
            val rootFactory = nodeCompanion.a()
            val rootContent = x2.w_2.a(rootModifier)
            // This check on composer.k() comes before every node in the method, and t1.h_2.c()
            // runs only when the check fails. The root, each column, each box and each row repeat
            // it unchanged.
            if (composer.k() !is t1.e_2) {
                t1.h_2.c()
            }
            composer.C()
            // composer.f() chooses between handing rootFactory to H() and calling p(). Either way,
            // control reaches E() and the same four updater writes, so node setup must not be
            // moved inside one branch.
            if (composer.f()) {
                composer.H(rootFactory)
            } else {
                composer.p()
            }
            composer.E()
            val rootUpdater = n2_2.a(composer)
            // Each n2_2.b call pairs one value with one nodeCompanion member: the policy with d(),
            // density with b(), layout direction with c() and view configuration with f(). Every
            // node below repeats these four pairs in this order. Swapping two calls would write a
            // value against the wrong member.
            n2_2.b(rootUpdater, rootPolicy, nodeCompanion.d())
            n2_2.b(rootUpdater, rootDensity, nodeCompanion.b())
            n2_2.b(rootUpdater, rootLayoutDirection, nodeCompanion.c())
            n2_2.b(rootUpdater, rootViewConfiguration, nodeCompanion.f())
            composer.c()
            // rootContent, made from rootModifier, is invoked with the composer before any child
            // is added. The w(2058660585) after it opens the children's part, which the last four
            // calls of this branch close.
            rootContent.y0(s1_2.a(s1_2.b(composer)), composer, 0)
            composer.w(2058660585)
            // boxScope is taken once from j_2.a and used here to place both columns. It is also
            // reused later to place the back icon, the page title and the suspended notice text
            // inside their own boxes.
            val boxScope: i_2 = j_2.a

            // Background column
            val backgroundModifier = boxScope.b(b1_2.l(modifier, 0.0f, 1, null), alignment.o())
            // The backdrop column is the first child of the root box and the content column is the
            // second. Both get the same full-size chain and the same alignment, so the content
            // column is laid over the backdrop.
            composer.w(-483455358)
            val arrangement = g1.d_2.a
            val backgroundPolicy: f0_2 = n_2.a(arrangement.h(), alignment.k(), composer, 0)
            composer.w(-1323940314)
            val backgroundDensity: v3.d_2 = composer.P(k0_2.e())
            val backgroundLayoutDirection: v3.q_2 = composer.P(k0_2.j())
            val backgroundViewConfiguration: y1_2 = composer.P(k0_2.n())
            val backgroundFactory = nodeCompanion.a()
            val backgroundContent = x2.w_2.a(backgroundModifier)
            if (composer.k() !is t1.e_2) {
                t1.h_2.c()
            }
            composer.C()
            if (composer.f()) {
                composer.H(backgroundFactory)
            } else {
                composer.p()
            }
            composer.E()
            val backgroundUpdater = n2_2.a(composer)
            n2_2.b(backgroundUpdater, backgroundPolicy, nodeCompanion.d())
            n2_2.b(backgroundUpdater, backgroundDensity, nodeCompanion.b())
            n2_2.b(backgroundUpdater, backgroundLayoutDirection, nodeCompanion.c())
            n2_2.b(backgroundUpdater, backgroundViewConfiguration, nodeCompanion.f())
            composer.c()
            backgroundContent.y0(s1_2.a(s1_2.b(composer)), composer, 0)
            composer.w(2058660585)
            val columnScope: o_2 = g1.p_2.a
            // The first backdrop piece is a full-width chain given the factor 1.875 and the brush
            // read from brushState. The second is sized through columnScope with the factor 1.0
            // and filled with a colour resource. The notes toggle background uses the same
            // resource.
            h_2.a(
                androidx.compose.foundation.e_2.b(
                    g1.e_2.b(b1_2.n(modifier, 0.0f, 1, null), 1.875f, false, 2, null),
                    InspectionSubDetailInit.brush(brushState), null, 0.0f, 6, null,
                ),
                composer, 0,
            )
            h_2.a(
                androidx.compose.foundation.e_2.d(
                    o_2.c(columnScope, b1_2.n(modifier, 0.0f, 1, null), 1.0f, false, 2, null),
                    c3.b_2.a(2131099746, composer, 0), null, 2, null,
                ),
                composer, 0,
            )
            // This N, r, N, N run closes the backdrop column. Every node in the method ends with
            // the same four calls, and they must stay in this order to match the w, w, C, E, w
            // opening.
            composer.N()
            composer.r()
            composer.N()
            composer.N()

            // Content column
            val contentModifier = boxScope.b(b1_2.l(modifier, 0.0f, 1, null), alignment.o())
            composer.w(-483455358)
            val contentPolicy: f0_2 = n_2.a(arrangement.h(), alignment.k(), composer, 0)
            composer.w(-1323940314)
            val contentDensity: v3.d_2 = composer.P(k0_2.e())
            val contentLayoutDirection: v3.q_2 = composer.P(k0_2.j())
            val contentViewConfiguration: y1_2 = composer.P(k0_2.n())
            val contentFactory = nodeCompanion.a()
            val contentContent = x2.w_2.a(contentModifier)
            if (composer.k() !is t1.e_2) {
                t1.h_2.c()
            }
            composer.C()
            if (composer.f()) {
                composer.H(contentFactory)
            } else {
                composer.p()
            }
            composer.E()
            val contentUpdater = n2_2.a(composer)
            n2_2.b(contentUpdater, contentPolicy, nodeCompanion.d())
            n2_2.b(contentUpdater, contentDensity, nodeCompanion.b())
            n2_2.b(contentUpdater, contentLayoutDirection, nodeCompanion.c())
            n2_2.b(contentUpdater, contentViewConfiguration, nodeCompanion.f())
            composer.c()
            contentContent.y0(s1_2.a(s1_2.b(composer)), composer, 0)
            composer.w(2058660585)

            // Title bar, padded below the status bar
            val titleWidth = b1_2.n(modifier, 0.0f, 1, null)
            val horizontalPadding = 16f
            val titlePadded = p0_2.k(titleWidth, v3.g_2.g(horizontalPadding), 0.0f, 2, null)
            // statusBarHeight wraps, with v3.g_2.g, the integer returned by f9.h_2.h(xm.a_2.a()).
            // The title box gets that value plus 12 as its top inset and 12 as its bottom inset,
            // with the 16 from horizontalPadding on the sides. For example, a value of 24 gives 36
            // above the title and 12 below.
            val statusBarHeight = v3.g_2.g(f9.h_2.h(xm.a_2.a()).toFloat())
            val spacing = 12f
            val titleModifier = p0_2.m(
                titlePadded, 0.0f, v3.g_2.g(statusBarHeight + v3.g_2.g(spacing)), 0.0f,
                v3.g_2.g(spacing), 5, null,
            )
            composer.w(733328855)
            val titlePolicy: f0_2 = h_2.h(alignment.o(), false, composer, 0)
            composer.w(-1323940314)
            val titleDensity: v3.d_2 = composer.P(k0_2.e())
            val titleLayoutDirection: v3.q_2 = composer.P(k0_2.j())
            val titleViewConfiguration: y1_2 = composer.P(k0_2.n())
            val titleFactory = nodeCompanion.a()
            val titleContent = x2.w_2.a(titleModifier)
            if (composer.k() !is t1.e_2) {
                t1.h_2.c()
            }
            composer.C()
            if (composer.f()) {
                composer.H(titleFactory)
            } else {
                composer.p()
            }
            composer.E()
            val titleUpdater = n2_2.a(composer)
            n2_2.b(titleUpdater, titlePolicy, nodeCompanion.d())
            n2_2.b(titleUpdater, titleDensity, nodeCompanion.b())
            n2_2.b(titleUpdater, titleLayoutDirection, nodeCompanion.c())
            n2_2.b(titleUpdater, titleViewConfiguration, nodeCompanion.f())
            composer.c()
            titleContent.y0(s1_2.a(s1_2.b(composer)), composer, 0)
            composer.w(2058660585)
            // The back icon sits at alignment.h() inside the title box, with 20 passed to b1_2.t.
            // Its click runs GoBackAction(fragment) through clickableNoIndication.
            l6.i_2.a(
                2131230868, null,
                ClickableExt.clickableNoIndication(
                    boxScope.b(b1_2.t(modifier, v3.g_2.g(20f)), alignment.h()), false, null, null,
                    GoBackAction(fragment), composer, 0, 7,
                ),
                null, null, null, null, 0.0f, null, 0, composer, 48, 1016,
            )
            val titleColor = c3.b_2.a(2131099733, composer, 0)
            val titleSize = v3.s_2.g(16)
            val titleStyle: h0_2 = textStyles.k()
            // The page title is a fixed literal placed at alignment.e() in the same box as the
            // back icon. Its colour resource, size 16 and textStyles.k() match the notes heading
            // further down.
            r2_2.b(
                "\u9884\u7ea6\u8be6\u60c5", boxScope.b(modifier, alignment.e()), titleColor, titleSize, null, null, null,
                0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 3078, 0, 65520,
            )
            composer.N()
            composer.r()
            composer.N()
            composer.N()

            // Scrollable body
            val scrollModifier = androidx.compose.foundation.p0_2.f(
                x2.q0_2.a(o_2.c(columnScope, modifier, 1.0f, false, 2, null), DurationUpdater(state)),
                interactionSource, false, null, false, 14, null,
            )
            composer.w(-483455358)
            val scrollPolicy: f0_2 = n_2.a(arrangement.h(), alignment.k(), composer, 0)
            composer.w(-1323940314)
            val scrollDensity: v3.d_2 = composer.P(k0_2.e())
            val scrollLayoutDirection: v3.q_2 = composer.P(k0_2.j())
            val scrollViewConfiguration: y1_2 = composer.P(k0_2.n())
            val scrollFactory = nodeCompanion.a()
            val scrollContent = x2.w_2.a(scrollModifier)
            if (composer.k() !is t1.e_2) {
                t1.h_2.c()
            }
            composer.C()
            if (composer.f()) {
                composer.H(scrollFactory)
            } else {
                composer.p()
            }
            composer.E()
            val scrollUpdater = n2_2.a(composer)
            n2_2.b(scrollUpdater, scrollPolicy, nodeCompanion.d())
            n2_2.b(scrollUpdater, scrollDensity, nodeCompanion.b())
            n2_2.b(scrollUpdater, scrollLayoutDirection, nodeCompanion.c())
            n2_2.b(scrollUpdater, scrollViewConfiguration, nodeCompanion.f())
            composer.c()
            scrollContent.y0(s1_2.a(s1_2.b(composer)), composer, 0)
            composer.w(2058660585)
            // status and durationValue are read once for the header. Every later field is read
            // again through the delegate where it is used.
            val status = InspectionSubDetailInit.subscribeVo(subscribeVoDelegate).status
            val durationValue: vp.d_2 = InspectionSubDetailInit.duration(relation)
            // StatusHeader gets the status, the duration read from relation and
            // subscribePersonType. Its clicks go to StatusHeaderClickAction, which holds fragment
            // and the order holder itself rather than the fields read here.
            CheckUpSubDetailComponents.StatusHeader(
                status, durationValue, InspectionSubDetailInit.subscribeVo(subscribeVoDelegate).subscribePersonType,
                StatusHeaderClickAction(fragment, subscribeVoDelegate), composer, 64, 0,
            )
            composer.w(-1928992870)
            // The notice card is built only when suspended is true. The w(-1928992870) before the
            // condition and the N after it run in both cases, so that pair must stay outside the
            // if.
            if (InspectionSubDetailInit.subscribeVo(subscribeVoDelegate).suspended) {
                val suspendedWidth = b1_2.n(modifier, 0.0f, 1, null)
                val suspendedStart = v3.g_2.g(spacing)
                val suspendedEnd = v3.g_2.g(spacing)
                val suspendedPadded = p0_2.m(suspendedWidth, suspendedStart, v3.g_2.g(spacing), suspendedEnd, 0.0f, 8, null)
                val cardColor = c3.b_2.a(2131100413, composer, 0)
                val smallRadius = 8f
                // The card chain layers two backgrounds over the padded width: first cardColor
                // with radius 8, then a second colour resource with radius 12, and last an inner
                // inset of 8 around the text. Its outer insets are 12 at start, top and end, and 0
                // at the bottom.
                val suspendedModifier = p0_2.i(
                    androidx.compose.foundation.e_2.c(
                        androidx.compose.foundation.e_2.c(suspendedPadded, cardColor, o1.k_2.c(v3.g_2.g(smallRadius))),
                        c3.b_2.a(2131099715, composer, 0), o1.k_2.c(v3.g_2.g(spacing)),
                    ),
                    v3.g_2.g(smallRadius),
                )
                composer.w(733328855)
                val suspendedPolicy: f0_2 = h_2.h(alignment.o(), false, composer, 0)
                composer.w(-1323940314)
                val suspendedDensity: v3.d_2 = composer.P(k0_2.e())
                val suspendedLayoutDirection: v3.q_2 = composer.P(k0_2.j())
                val suspendedViewConfiguration: y1_2 = composer.P(k0_2.n())
                val suspendedFactory = nodeCompanion.a()
                val suspendedContent = x2.w_2.a(suspendedModifier)
                if (composer.k() !is t1.e_2) {
                    t1.h_2.c()
                }
                composer.C()
                if (composer.f()) {
                    composer.H(suspendedFactory)
                } else {
                    composer.p()
                }
                composer.E()
                val suspendedUpdater = n2_2.a(composer)
                n2_2.b(suspendedUpdater, suspendedPolicy, nodeCompanion.d())
                n2_2.b(suspendedUpdater, suspendedDensity, nodeCompanion.b())
                n2_2.b(suspendedUpdater, suspendedLayoutDirection, nodeCompanion.c())
                n2_2.b(suspendedUpdater, suspendedViewConfiguration, nodeCompanion.f())
                composer.c()
                suspendedContent.y0(s1_2.a(s1_2.b(composer)), composer, 0)
                composer.w(2058660585)
                val suspendedText = c3.g_2.a(2131952121, composer, 0)
                val suspendedTextColor = c3.b_2.a(2131099734, composer, 0)
                val suspendedTextSize = v3.s_2.g(12)
                r2_2.b(
                    suspendedText, boxScope.b(modifier, alignment.h()), suspendedTextColor, suspendedTextSize, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131056,
                )
                composer.N()
                composer.r()
                composer.N()
                composer.N()
            }
            composer.N()

            // Product row
            val productWidth = b1_2.n(modifier, 0.0f, 1, null)
            val productStart = v3.g_2.g(spacing)
            val productEnd = v3.g_2.g(spacing)
            val productModifier = ClickableExt.clickableNoIndication(
                p0_2.i(
                    androidx.compose.foundation.e_2.c(
                        p0_2.m(productWidth, productStart, v3.g_2.g(spacing), productEnd, 0.0f, 8, null),
                        c3.b_2.a(2131100413, composer, 0), o1.k_2.c(v3.g_2.g(spacing)),
                    ),
                    v3.g_2.g(spacing),
                ),
                false, null, null, ProductStatusSubscribeAction(fragment, subscribeVoDelegate), composer, 0, 7,
            )
            val productVertical = alignment.l()
            composer.w(693286680)
            val productPolicy: f0_2 = y0_2.a(arrangement.g(), productVertical, composer, 48)
            composer.w(-1323940314)
            val productDensity: v3.d_2 = composer.P(k0_2.e())
            val productLayoutDirection: v3.q_2 = composer.P(k0_2.j())
            val productViewConfiguration: y1_2 = composer.P(k0_2.n())
            val productFactory = nodeCompanion.a()
            val productContent = x2.w_2.a(productModifier)
            if (composer.k() !is t1.e_2) {
                t1.h_2.c()
            }
            composer.C()
            if (composer.f()) {
                composer.H(productFactory)
            } else {
                composer.p()
            }
            composer.E()
            val productUpdater = n2_2.a(composer)
            n2_2.b(productUpdater, productPolicy, nodeCompanion.d())
            n2_2.b(productUpdater, productDensity, nodeCompanion.b())
            n2_2.b(productUpdater, productLayoutDirection, nodeCompanion.c())
            n2_2.b(productUpdater, productViewConfiguration, nodeCompanion.f())
            composer.c()
            productContent.y0(s1_2.a(s1_2.b(composer)), composer, 0)
            composer.w(2058660585)
            val rowScope = a1_2.a
            val productName = InspectionSubDetailInit.subscribeVo(subscribeVoDelegate).productName
            val productStyle: h0_2 = textStyles.k()
            val productSize = v3.s_2.g(16)
            val overflow = t_2.a
            val ellipsis = overflow.b()
            // The product name is given factor 1.0 through rowScope and the overflow value
            // ellipsis from t_2.a.b(). The notes text uses the same overflow value.
            r2_2.b(
                productName, z0_2.c(rowScope, modifier, 1.0f, false, 2, null), 0L, productSize, null, null, null, 0L,
                null, null, 0L, ellipsis, false, 2, 0, null, productStyle, composer, 3072, 3120, 55284,
            )
            composer.w(-1928990098)
            // The icon is added only when productStatus is exactly 1. Any other value, 0 included,
            // leaves the row with the name alone. The icon chain puts 8 before it and passes 12 to
            // b1_2.t.
            if (InspectionSubDetailInit.subscribeVo(subscribeVoDelegate).productStatus == 1) {
                l6.i_2.a(
                    2131231853, null,
                    b1_2.t(p0_2.m(modifier, v3.g_2.g(8f), 0.0f, 0.0f, 0.0f, 14, null), v3.g_2.g(spacing)),
                    null, null, null, null, 0.0f, null, 0, composer, 432, 1016,
                )
            }
            composer.N()
            composer.N()
            composer.r()
            composer.N()
            composer.N()

            // Subscribe information card
            val infoWidth = b1_2.n(modifier, 0.0f, 1, null)
            val infoStart = v3.g_2.g(spacing)
            val infoEnd = v3.g_2.g(spacing)
            // The info card has the same outer insets, colour and radius as the product card.
            // Inside, 12 is applied at start, end and bottom, and 0 at the top.
            val infoModifier = p0_2.m(
                androidx.compose.foundation.e_2.c(
                    p0_2.m(infoWidth, infoStart, v3.g_2.g(spacing), infoEnd, 0.0f, 8, null),
                    c3.b_2.a(2131100413, composer, 0), o1.k_2.c(v3.g_2.g(spacing)),
                ),
                v3.g_2.g(spacing), 0.0f, v3.g_2.g(spacing), v3.g_2.g(spacing), 2, null,
            )
            val infoHorizontal = alignment.g()
            composer.w(-483455358)
            val infoPolicy: f0_2 = n_2.a(arrangement.h(), infoHorizontal, composer, 48)
            composer.w(-1323940314)
            val infoDensity: v3.d_2 = composer.P(k0_2.e())
            val infoLayoutDirection: v3.q_2 = composer.P(k0_2.j())
            val infoViewConfiguration: y1_2 = composer.P(k0_2.n())
            val infoFactory = nodeCompanion.a()
            val infoContent = x2.w_2.a(infoModifier)
            if (composer.k() !is t1.e_2) {
                t1.h_2.c()
            }
            composer.C()
            if (composer.f()) {
                composer.H(infoFactory)
            } else {
                composer.p()
            }
            composer.E()
            val infoUpdater = n2_2.a(composer)
            n2_2.b(infoUpdater, infoPolicy, nodeCompanion.d())
            n2_2.b(infoUpdater, infoDensity, nodeCompanion.b())
            n2_2.b(infoUpdater, infoLayoutDirection, nodeCompanion.c())
            n2_2.b(infoUpdater, infoViewConfiguration, nodeCompanion.f())
            composer.c()
            infoContent.y0(s1_2.a(s1_2.b(composer)), composer, 0)
            composer.w(2058660585)
            // The info section title passes 0 and false where the fee title passes 12 and true. It
            // also leaves its last slot null where the fee title passes FeeTitleExtra.INSTANCE.
            CheckUpSubDetailComponents.SectionTitle("\u9884\u7ea6\u4fe1\u606f", 0.0f, false, null, null, composer, 6, 30)
            e1_2.a(b1_2.o(modifier, v3.g_2.g(6f)), composer, 6)
            composer.w(-106894274)
            // Verify code only for paid online orders outside the statuses at indexes 3, 5 and 1
            if (InspectionSubDetailInit.subscribeVo(subscribeVoDelegate).isOnline == 1 &&
                InspectionSubDetailInit.subscribeVo(subscribeVoDelegate).onlinePaymentPrice > 0L
            ) {
                // Each lookup reads getStatusList() again and compares status with d() at index 3,
                // then 5, then 1, stopping at the first match; a null d() counts as no match. For
                // example, isOnline 1 and onlinePaymentPrice 500 with a status equal to the
                // index-5 value hides the row. onlinePaymentPrice 0 stops before any lookup. The
                // list needs at least six entries once the index-5 lookup is reached, or the index
                // access throws.
                val onlineStatus = InspectionSubDetailInit.subscribeVo(subscribeVoDelegate).status
                val statusAtThree: Int? = OrderStatusOptions.getStatusList()[3].d()
                if (statusAtThree == null || onlineStatus != statusAtThree) {
                    val onlineStatus2 = InspectionSubDetailInit.subscribeVo(subscribeVoDelegate).status
                    val statusAtFive: Int? = OrderStatusOptions.getStatusList()[5].d()
                    if (statusAtFive == null || onlineStatus2 != statusAtFive) {
                        val onlineStatus3 = InspectionSubDetailInit.subscribeVo(subscribeVoDelegate).status
                        val statusAtOne: Int? = OrderStatusOptions.getStatusList()[1].d()
                        if (statusAtOne == null || onlineStatus3 != statusAtOne) {
                            CheckUpSubDetailComponents.InfoItem(
                                "\u4f53\u68c0\u786e\u8ba4\u7801",
                                InspectionSubDetailInit.subscribeVo(subscribeVoDelegate).inoclateVerifyCode,
                                false, false, null, composer, 6, 28,
                            )
                        }
                    }
                }
            }
            composer.N()
            composer.w(-106893828)
            // Each row from here on is drawn only when its field is non-empty, in a fixed order.
            // Each sits inside its own w and N pair with a distinct key, and that pair runs even
            // when the row is skipped.
            if (InspectionSubDetailInit.subscribeVo(subscribeVoDelegate).userRealName.length > 0) {
                CheckUpSubDetailComponents.InfoItem(
                    "\u4f53\u68c0\u4eba", InspectionSubDetailInit.subscribeVo(subscribeVoDelegate).userRealName,
                    false, false, null, composer, 6, 28,
                )
            }
            composer.N()
            composer.w(-106893522)
            // The time text is subscribeDate passed through yn.v_2.a1 with 10, then a comma and
            // space, then one of two parts. The last part is subscirbeTimeRangeStr, or, when that
            // is empty, subscirbeTimeStart and subscirbeTimeEnd joined by a hyphen. For example,
            // an empty range with start 08:00 and end 09:00 ends the text with 08:00-09:00.
            val timeBuilder = StringBuilder()
                .append(yn.v_2.a1(InspectionSubDetailInit.subscribeVo(subscribeVoDelegate).subscribeDate, 10))
                .append(", ")
            val timeRange = InspectionSubDetailInit.subscribeVo(subscribeVoDelegate).subscirbeTimeRangeStr
            // The comma and space are always appended, so the built text has at least two
            // characters. This test therefore passes for every order, and the text is then built a
            // second time for InfoItem.
            if (timeBuilder.append(
                    if (timeRange.length == 0) {
                        "${InspectionSubDetailInit.subscribeVo(subscribeVoDelegate).subscirbeTimeStart}-${InspectionSubDetailInit.subscribeVo(subscribeVoDelegate).subscirbeTimeEnd}"
                    } else {
                        timeRange
                    },
                ).toString().length > 0
            ) {
                val timeBuilder2 = StringBuilder()
                    .append(yn.v_2.a1(InspectionSubDetailInit.subscribeVo(subscribeVoDelegate).subscribeDate, 10))
                    .append(", ")
                val timeRange2 = InspectionSubDetailInit.subscribeVo(subscribeVoDelegate).subscirbeTimeRangeStr
                CheckUpSubDetailComponents.InfoItem(
                    "\u4f53\u68c0\u65f6\u95f4",
                    timeBuilder2.append(
                        if (timeRange2.length == 0) {
                            "${InspectionSubDetailInit.subscribeVo(subscribeVoDelegate).subscirbeTimeStart}-${InspectionSubDetailInit.subscribeVo(subscribeVoDelegate).subscirbeTimeEnd}"
                        } else {
                            timeRange2
                        },
                    ).toString(),
                    false, false, null, composer, 6, 28,
                )
            }
            composer.N()
            composer.w(-106892999)
            // The department, address and phone rows pass true and their own action, with flags
            // 390 and 8, where the plain rows pass false, null, 6 and 28. The actions are
            // DepartmentClickAction, MapNavigateAction and PhoneCallAction, each built over
            // fragment and the order holder.
            if (InspectionSubDetailInit.subscribeVo(subscribeVoDelegate).depaName.length > 0) {
                CheckUpSubDetailComponents.InfoItem(
                    "\u4f53\u68c0\u95e8\u8bca", InspectionSubDetailInit.subscribeVo(subscribeVoDelegate).depaName,
                    true, false, DepartmentClickAction(fragment, subscribeVoDelegate), composer, 390, 8,
                )
            }
            composer.N()
            composer.w(-106892460)
            if (InspectionSubDetailInit.subscribeVo(subscribeVoDelegate).depaAddress.length > 0) {
                CheckUpSubDetailComponents.InfoItem(
                    "\u95e8\u8bca\u5730\u5740", InspectionSubDetailInit.subscribeVo(subscribeVoDelegate).depaAddress,
                    true, false, MapNavigateAction(fragment, subscribeVoDelegate), composer, 390, 8,
                )
            }
            composer.N()
            composer.w(-106891386)
            if (InspectionSubDetailInit.subscribeVo(subscribeVoDelegate).depaTel.length > 0) {
                CheckUpSubDetailComponents.InfoItem(
                    "\u95e8\u8bca\u7535\u8bdd", InspectionSubDetailInit.subscribeVo(subscribeVoDelegate).depaTel,
                    true, false, PhoneCallAction(fragment, subscribeVoDelegate), composer, 390, 8,
                )
            }
            composer.N()
            composer.w(-106890321)
            // createTime is shown exactly as received, with no formatting step, unlike
            // subscribeDate above.
            if (InspectionSubDetailInit.subscribeVo(subscribeVoDelegate).createTime.length > 0) {
                CheckUpSubDetailComponents.InfoItem(
                    "\u4e0b\u5355\u65f6\u95f4", InspectionSubDetailInit.subscribeVo(subscribeVoDelegate).createTime,
                    false, false, null, composer, 6, 28,
                )
            }
            composer.N()
            composer.w(-106890018)
            if (InspectionSubDetailInit.subscribeVo(subscribeVoDelegate).groupReservationChannelName.length > 0) {
                CheckUpSubDetailComponents.InfoItem(
                    "\u56e2\u4f53\u9884\u7ea6\u4fe1\u606f",
                    InspectionSubDetailInit.subscribeVo(subscribeVoDelegate).groupReservationChannelName,
                    false, false, null, composer, 6, 28,
                )
            }
            composer.N()
            // The fee section sits in the same info card, after the last row. Its single price
            // line is built by PriceFormatter.format from checkupPrice, whatever isPay or
            // onlinePaymentPrice hold.
            CheckUpSubDetailComponents.SectionTitle(
                "\u8d39\u7528\u4fe1\u606f", v3.g_2.g(spacing), true, null, FeeTitleExtra.INSTANCE, composer, 25014, 8,
            )
            CheckUpSubDetailComponents.PriceItem(
                "\u4ef7\u683c", PriceFormatter.format(InspectionSubDetailInit.subscribeVo(subscribeVoDelegate).checkupPrice),
                composer, 6,
            )
            // These four calls close the info card, so the notes block and the ad banner become
            // siblings of the card inside the body column.
            composer.N()
            composer.r()
            composer.N()
            composer.N()

            // Notes before the checkup, collapsible
            composer.w(-1928983792)
            // The collapsible block is built only when beforeKnow is non-empty. Its holders are
            // created inside this branch, so an order without notes creates none of them.
            if (InspectionSubDetailInit.subscribeVo(subscribeVoDelegate).beforeKnow.length > 0) {
                composer.w(-492369756)
                // The expanded holder starts at false. It is made and stored with q() only when
                // the value read by x() equals the value from k_2.a.a(); otherwise the holder
                // returned by x() is reused.
                var expandedValue = composer.x()
                val empty = k_2.a
                if (expandedValue == empty.a()) {
                    expandedValue = a2_2.i(false, null, 2, null)
                    composer.q(expandedValue)
                }
                composer.N()
                val expandedState = expandedValue as w0_2<Boolean>
                // expandedKey is the current Boolean, not the holder. When O(expandedKey) returns
                // true, or the value read equals the marker, the max-lines holder is rebuilt from
                // the flag: true gives Int.MAX_VALUE and false gives 2.
                val expandedKey: Any = isExpanded(expandedState)
                composer.w(1157296644)
                val expandedChanged = composer.O(expandedKey)
                var maxLinesValue = composer.x()
                if (expandedChanged || maxLinesValue == empty.a()) {
                    maxLinesValue = a2_2.i(if (accessIsExpanded(expandedState)) Int.MAX_VALUE else 2, null, 2, null)
                    composer.q(maxLinesValue)
                }
                composer.N()
                val maxLinesState = maxLinesValue as w0_2<Int>
                composer.w(-492369756)
                // beforeKnowState holds the notes text read when its holder was made. Only the
                // marker comparison can replace the holder, so a later change to beforeKnow does
                // not rebuild it here.
                var beforeKnowValue = composer.x()
                if (beforeKnowValue == empty.a()) {
                    beforeKnowValue = a2_2.i(InspectionSubDetailInit.subscribeVo(subscribeVoDelegate).beforeKnow, null, 2, null)
                    composer.q(beforeKnowValue)
                }
                composer.N()
                val beforeKnowState = beforeKnowValue as w0_2<String>
                composer.w(-492369756)
                var heightValue = composer.x()
                if (heightValue == empty.a()) {
                    heightValue = a2_2.i(0.0f, null, 2, null)
                    composer.q(heightValue)
                }
                composer.N()
                val heightState = heightValue as w0_2<Float>
                composer.w(-492369756)
                // truncatedState starts false, so the toggle below is absent until true is written
                // into it. Within Content, only BeforeKnowLayoutCallback receives this holder.
                var truncatedValue = composer.x()
                if (truncatedValue == empty.a()) {
                    truncatedValue = a2_2.i(false, null, 2, null)
                    composer.q(truncatedValue)
                }
                composer.N()
                val truncatedState = truncatedValue as w0_2<Boolean>
                val beforeKnowWidth = b1_2.n(modifier, 0.0f, 1, null)
                val beforeKnowTop = v3.g_2.g(spacing)
                val beforeKnowModifier = p0_2.i(
                    b1_2.C(
                        androidx.compose.foundation.e_2.c(
                            p0_2.m(beforeKnowWidth, v3.g_2.g(spacing), beforeKnowTop, v3.g_2.g(spacing), 0.0f, 8, null),
                            c3.b_2.a(2131100413, composer, 0), o1.k_2.c(v3.g_2.g(spacing)),
                        ),
                        null, false, 3, null,
                    ),
                    v3.g_2.g(spacing),
                )
                composer.w(-483455358)
                val beforeKnowPolicy: f0_2 = n_2.a(arrangement.h(), alignment.k(), composer, 0)
                composer.w(-1323940314)
                val beforeKnowDensity: v3.d_2 = composer.P(k0_2.e())
                val beforeKnowLayoutDirection: v3.q_2 = composer.P(k0_2.j())
                val beforeKnowViewConfiguration: y1_2 = composer.P(k0_2.n())
                val beforeKnowFactory = nodeCompanion.a()
                val beforeKnowContent = x2.w_2.a(beforeKnowModifier)
                if (composer.k() !is t1.e_2) {
                    t1.h_2.c()
                }
                composer.C()
                if (composer.f()) {
                    composer.H(beforeKnowFactory)
                } else {
                    composer.p()
                }
                composer.E()
                val beforeKnowUpdater = n2_2.a(composer)
                n2_2.b(beforeKnowUpdater, beforeKnowPolicy, nodeCompanion.d())
                n2_2.b(beforeKnowUpdater, beforeKnowDensity, nodeCompanion.b())
                n2_2.b(beforeKnowUpdater, beforeKnowLayoutDirection, nodeCompanion.c())
                n2_2.b(beforeKnowUpdater, beforeKnowViewConfiguration, nodeCompanion.f())
                composer.c()
                beforeKnowContent.y0(s1_2.a(s1_2.b(composer)), composer, 0)
                composer.w(2058660585)
                // The heading has no modifier of its own and comes first in the card column. The
                // notes text keeps 12 from it through beforeKnowTextModifier.
                r2_2.b(
                    "\u4f53\u68c0\u987b\u77e5", null, c3.b_2.a(2131099733, composer, 0), v3.s_2.g(16), null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, textStyles.k(), composer, 3078, 0, 65522,
                )
                val beforeKnowText = getBeforeKnow(beforeKnowState)
                val beforeKnowColor = c3.b_2.a(2131099734, composer, 0)
                val beforeKnowSize = v3.s_2.g(13)
                val beforeKnowMaxLines = getMaxLines(maxLinesState)
                val beforeKnowOverflow = overflow.b()
                val beforeKnowTextModifier = p0_2.m(modifier, 0.0f, v3.g_2.g(spacing), 0.0f, 0.0f, 13, null)
                composer.w(511388516)
                // The callback is rebuilt when O returns true for either holder, or when the value
                // read equals the marker. The infix or evaluates both O calls every time, whereas
                // a || here would skip the second call whenever the first returned true.
                val callbackChanged = composer.O(expandedState) or composer.O(truncatedState)
                var layoutCallback = composer.x()
                if (callbackChanged || layoutCallback == empty.a()) {
                    layoutCallback = BeforeKnowLayoutCallback(expandedState, truncatedState)
                    composer.q(layoutCallback)
                }
                composer.N()
                // The notes text takes its line limit from maxLinesState and passes
                // layoutCallback, cast to on.l_2<Any, x_2> to match the text call's parameter.
                r2_2.b(
                    beforeKnowText, beforeKnowTextModifier, beforeKnowColor, beforeKnowSize, null, null, null, 0L, null,
                    null, 0L, beforeKnowOverflow, false, beforeKnowMaxLines, 0, layoutCallback as on.l_2<Any, x_2>, null,
                    composer, 3120, 48, 88048,
                )
                composer.w(-1928981296)
                // The toggle row exists only while isTruncated returns true. Its own
                // w(-1928981296) and N pair surround the condition.
                if (isTruncated(truncatedState)) {
                    val toggleTop = p0_2.m(modifier, 0.0f, v3.g_2.g(spacing), 0.0f, 0.0f, 13, null)
                    val toggleColor = c3.b_2.a(2131099746, composer, 0)
                    val toggleRadius = 14f
                    val toggleBackground = androidx.compose.foundation.e_2.c(
                        toggleTop, toggleColor, o1.k_2.c(v3.g_2.g(toggleRadius)),
                    )
                    val toggleStart = v3.g_2.g(8f)
                    val toggleInset = 4f
                    val toggleEnd = v3.g_2.g(toggleInset)
                    // The toggle chain is built in this order: 12 above, a background of radius 14
                    // in the backdrop colour resource, and insets of 8 at start and 4 elsewhere.
                    // Then comes alignment.g() through columnScope, and last the click handler.
                    val toggleAligned = columnScope.b(
                        p0_2.l(toggleBackground, toggleStart, v3.g_2.g(toggleInset), toggleEnd, v3.g_2.g(toggleInset)),
                        alignment.g(),
                    )
                    composer.w(1157296644)
                    val toggleChanged = composer.O(expandedState)
                    var toggleAction = composer.x()
                    // The click handler is rebuilt only when O(expandedState) returns true or the
                    // value read equals the marker. It is built over the same holder that
                    // expandedKey reads.
                    if (toggleChanged || toggleAction == empty.a()) {
                        toggleAction = ExpandToggleAction(expandedState)
                        composer.q(toggleAction)
                    }
                    composer.N()
                    val toggleModifier = ClickableExt.clickableNoIndication(
                        toggleAligned, false, null, null, toggleAction as on.a_2<x_2>, composer, 0, 7,
                    )
                    val toggleVertical = alignment.i()
                    composer.w(693286680)
                    val togglePolicy: f0_2 = y0_2.a(arrangement.g(), toggleVertical, composer, 48)
                    composer.w(-1323940314)
                    val toggleDensity: v3.d_2 = composer.P(k0_2.e())
                    val toggleLayoutDirection: v3.q_2 = composer.P(k0_2.j())
                    val toggleViewConfiguration: y1_2 = composer.P(k0_2.n())
                    val toggleFactory = nodeCompanion.a()
                    val toggleContent = x2.w_2.a(toggleModifier)
                    if (composer.k() !is t1.e_2) {
                        t1.h_2.c()
                    }
                    composer.C()
                    if (composer.f()) {
                        composer.H(toggleFactory)
                    } else {
                        composer.p()
                    }
                    composer.E()
                    val toggleUpdater = n2_2.a(composer)
                    n2_2.b(toggleUpdater, togglePolicy, nodeCompanion.d())
                    n2_2.b(toggleUpdater, toggleDensity, nodeCompanion.b())
                    n2_2.b(toggleUpdater, toggleLayoutDirection, nodeCompanion.c())
                    n2_2.b(toggleUpdater, toggleViewConfiguration, nodeCompanion.f())
                    composer.c()
                    toggleContent.y0(s1_2.a(s1_2.b(composer)), composer, 0)
                    composer.w(2058660585)
                    // Label and icon both follow isExpanded. When expanded, the first literal and
                    // icon resource 2131231897 are used; otherwise the second literal and
                    // 2131232098. The icon is 14 by 14 with 2 before it.
                    r2_2.b(
                        if (isExpanded(expandedState)) "\u6536\u8d77\u4fe1\u606f" else "\u5c55\u5f00\u4fe1\u606f", null,
                        c3.b_2.a(2131099733, composer, 0), v3.s_2.g(13), null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, composer, 3072, 0, 131058,
                    )
                    l6.i_2.a(
                        if (isExpanded(expandedState)) 2131231897 else 2131232098, "",
                        p0_2.m(
                            b1_2.v(modifier, v3.g_2.g(toggleRadius), v3.g_2.g(toggleRadius)), v3.g_2.g(2f), 0.0f, 0.0f,
                            0.0f, 14, null,
                        ),
                        null, null, null, null, 0.0f, null, 0, composer, 432, 1016,
                    )
                    composer.N()
                    composer.r()
                    composer.N()
                    composer.N()
                }
                // The first N closes the truncation condition group. The following N, r, N, N
                // closes the notes card column, and the N after the outer if closes the block's
                // own group.
                composer.N()
                composer.N()
                composer.r()
                composer.N()
                composer.N()
            }
            composer.N()

            // Ad banner
            composer.w(-1928979687)
            // The banner box is built only when adList has items. Its full-width background is a
            // fixed Long passed through g0_2.c rather than a colour resource.
            if (!adList.isEmpty()) {
                val adModifier = androidx.compose.foundation.e_2.d(
                    b1_2.C(b1_2.n(modifier, 0.0f, 1, null), null, false, 3, null),
                    g0_2.c(4294572537L), null, 2, null,
                )
                composer.w(733328855)
                val adPolicy: f0_2 = h_2.h(alignment.o(), false, composer, 0)
                composer.w(-1323940314)
                val adDensity: v3.d_2 = composer.P(k0_2.e())
                val adLayoutDirection: v3.q_2 = composer.P(k0_2.j())
                val adViewConfiguration: y1_2 = composer.P(k0_2.n())
                val adFactory = nodeCompanion.a()
                val adContent = x2.w_2.a(adModifier)
                if (composer.k() !is t1.e_2) {
                    t1.h_2.c()
                }
                composer.C()
                if (composer.f()) {
                    composer.H(adFactory)
                } else {
                    composer.p()
                }
                composer.E()
                val adUpdater = n2_2.a(composer)
                n2_2.b(adUpdater, adPolicy, nodeCompanion.d())
                n2_2.b(adUpdater, adDensity, nodeCompanion.b())
                n2_2.b(adUpdater, adLayoutDirection, nodeCompanion.c())
                n2_2.b(adUpdater, adViewConfiguration, nodeCompanion.f())
                composer.c()
                adContent.y0(s1_2.a(s1_2.b(composer)), composer, 0)
                composer.w(2058660585)
                // The region name is read from the fragment's view model on every run, and a null
                // from f() becomes the empty string. showAD also gets
                // BannerPage.APP_CHECKUP_SUBSRCIBE_DETAIL and insets of 12 on three sides.
                val adRegion: String? = InspectionSubDetailFragment.getViewModel(fragment).getRegionName().f()
                MyCenterFragmentKt.showAD(
                    fragment, adList, adRegion ?: "", BannerPage.APP_CHECKUP_SUBSRCIBE_DETAIL,
                    p0_2.e(v3.g_2.g(spacing), v3.g_2.g(spacing), v3.g_2.g(spacing), 0.0f, 8, null), 0.0f, null, null,
                    null, composer, 27704, 480,
                )
                composer.N()
                composer.r()
                composer.N()
                composer.N()
            }
            composer.N()

            // Recommendations
            if (InspectionSubDetailInit.recommendTitle(recommendTitle).length > 0) {
                composer.w(-1928978506)
                e1_2.a(b1_2.o(b1_2.n(modifier, 0.0f, 1, null), v3.g_2.g(spacing)), composer, 6)
                val title = InspectionSubDetailInit.recommendTitle(recommendTitle)
                val departVoList1: List<DepartmentVo> = InspectionSubDetailInit.subscribeVo(subscribeVoDelegate).departVoList1
                val departVoList2: List<DepartmentProductListRow> =
                    InspectionSubDetailInit.subscribeVo(subscribeVoDelegate).departVoList2
                val departVoList3: List<SubRaldeFenBeanVo> =
                    InspectionSubDetailInit.subscribeVo(subscribeVoDelegate).departVoList3
                composer.w(1157296644)
                // The selector is rebuilt only when O(recommendTitle) returns true or the value
                // read equals the marker. It is made over the holder itself, not its current
                // string.
                val titleChanged = composer.O(recommendTitle)
                var titleSelector = composer.x()
                if (titleChanged || titleSelector == k_2.a.a()) {
                    titleSelector = RecommendTitleSelector(recommendTitle)
                    composer.q(titleSelector)
                }
                composer.N()
                CheckUpSubDetailComponents.RecommendTabs(
                    title, departVoList1, departVoList2, departVoList3, titleSelector as on.l_2<Any, x_2>, composer,
                    4672, 0,
                )
                // The title is compared with three fixed literals in turn, and the first match
                // picks the list and the item kind. The first match uses departVoList1 with kind 1
                // in the DepartmentVo slot, the second departVoList3 with kind 3 in the last slot,
                // and the third departVoList2 with kind 2 in the product-row slot. Any other title
                // draws the tabs with no items under them.
                if (InspectionSubDetailInit.recommendTitle(recommendTitle) == "\u5efa\u8bae\u63a5\u79cd\u75ab\u82d7") {
                    composer.w(-1928977770)
                    for (departmentVo in InspectionSubDetailInit.subscribeVo(subscribeVoDelegate).departVoList1) {
                        // Each item gets its own NavigateToScreeningAction over that DepartmentVo
                        // and fragment, so every row's click is bound to its own element. An empty
                        // list draws no rows.
                        CheckUpSubDetailComponents.RecommendItem(
                            1, departmentVo, null, null, NavigateToScreeningAction(departmentVo, fragment), composer, 70, 12,
                        )
                    }
                    composer.N()
                } else if (InspectionSubDetailInit.recommendTitle(recommendTitle) == "\u514d\u8d39\u4e24\u764c\u7b5b\u67e5") {
                    composer.w(-1928976942)
                    for (cancerVo in InspectionSubDetailInit.subscribeVo(subscribeVoDelegate).departVoList3) {
                        // Kind-3 rows bind CancelAppointmentAction to each SubRaldeFenBeanVo. They
                        // fill the fourth argument and leave the DepartmentVo and product-row
                        // slots null.
                        CheckUpSubDetailComponents.RecommendItem(
                            3, null, null, cancerVo, CancelAppointmentAction(cancerVo, fragment), composer, 4102, 6,
                        )
                    }
                    composer.N()
                } else if (InspectionSubDetailInit.recommendTitle(recommendTitle) == "\u7cbe\u9009\u4f53\u68c0\u670d\u52a1") {
                    composer.w(-1928976111)
                    for (productRow in InspectionSubDetailInit.subscribeVo(subscribeVoDelegate).departVoList2) {
                        CheckUpSubDetailComponents.RecommendItem(
                            2, null, productRow, null, DepartmentNavigateAction(productRow, fragment), composer, 518, 10,
                        )
                    }
                    composer.N()
                } else {
                    composer.w(-1928975323)
                    composer.N()
                }
                // Every non-empty title ends with a full-width 12 spacer filled with the card
                // colour resource, built from f2.g_2.I rather than from modifier.
                e1_2.a(
                    androidx.compose.foundation.e_2.d(
                        b1_2.o(b1_2.n(f2.g_2.I, 0.0f, 1, null), v3.g_2.g(spacing)),
                        c3.b_2.a(2131100413, composer, 0), null, 2, null,
                    ),
                    composer, 0,
                )
                composer.N()
            } else {
                composer.w(-1928974953)
                e1_2.a(b1_2.o(modifier, v3.g_2.g(spacing)), composer, 6)
                composer.N()
            }
            // These four calls close the body column. Everything from here on belongs to the
            // content column, below the scrolling body.
            composer.N()
            composer.r()
            composer.N()
            composer.N()

            // Bottom action bar, chosen by order status
            val bottomStatus = InspectionSubDetailInit.subscribeVo(subscribeVoDelegate).status
            val statusAtTwo: Int? = OrderStatusOptions.getStatusList()[2].d()
            // Index 2 draws a divider of 0.5, then a 64-high bar with insets of 16 and 8. The bar
            // holds up to three buttons, each given factor 1.0 through barRowScope, with 16
            // between them.
            if (statusAtTwo != null && bottomStatus == statusAtTwo) {
                composer.w(1752518615)
                val dividerThickness = v3.g_2.g(0.5f)
                r1.t_2.a(null, c3.b_2.a(2131100406, composer, 0), dividerThickness, 0.0f, composer, 384, 9)
                val barCompanion = f2.g_2.I
                val barModifier = p0_2.j(
                    androidx.compose.foundation.e_2.d(
                        b1_2.o(b1_2.n(barCompanion, 0.0f, 1, null), v3.g_2.g(64f)),
                        c3.b_2.a(2131100413, composer, 0), null, 2, null,
                    ),
                    v3.g_2.g(horizontalPadding), v3.g_2.g(8f),
                )
                val barVertical = f2.b_2.a.i()
                val barArrangement: g1.d_2.e_2 = g1.d_2.a.e()
                composer.w(693286680)
                val barPolicy: f0_2 = y0_2.a(barArrangement, barVertical, composer, 54)
                composer.w(-1323940314)
                val barDensity: v3.d_2 = composer.P(k0_2.e())
                val barLayoutDirection: v3.q_2 = composer.P(k0_2.j())
                val barViewConfiguration: y1_2 = composer.P(k0_2.n())
                val barNodes = z2.g_2.O
                val barFactory = barNodes.a()
                val barContent = x2.w_2.a(barModifier)
                if (composer.k() !is t1.e_2) {
                    t1.h_2.c()
                }
                composer.C()
                if (composer.f()) {
                    composer.H(barFactory)
                } else {
                    composer.p()
                }
                composer.E()
                val barUpdater = n2_2.a(composer)
                n2_2.b(barUpdater, barPolicy, barNodes.d())
                n2_2.b(barUpdater, barDensity, barNodes.b())
                n2_2.b(barUpdater, barLayoutDirection, barNodes.c())
                n2_2.b(barUpdater, barViewConfiguration, barNodes.f())
                composer.c()
                barContent.y0(s1_2.a(s1_2.b(composer)), composer, 0)
                composer.w(2058660585)
                val barRowScope = a1_2.a
                composer.w(-1928973880)
                // The modify-time button and the 16 spacer after it appear together, so with
                // isUpdate false no leading gap is left before the next button.
                if (InspectionSubDetailInit.subscribeVo(subscribeVoDelegate).isUpdate) {
                    CheckUpSubDetailComponents.OutlinedActionButton(
                        "\u4fee\u6539\u65f6\u95f4", b1_2.j(z0_2.c(barRowScope, barCompanion, 1.0f, false, 2, null), 0.0f, 1, null),
                        false, ModifyTimeClickAction(fragment, subscribeVoDelegate), composer, 6, 4,
                    )
                    e1_2.a(b1_2.y(barCompanion, v3.g_2.g(horizontalPadding)), composer, 6)
                }
                composer.N()
                // isPay equal to exactly 1 picks the first label, and any other value, 0 included,
                // picks the second. Both labels share RefundOrCancelAction, which receives the
                // fragment and the holder but not the label.
                CheckUpSubDetailComponents.OutlinedActionButton(
                    if (InspectionSubDetailInit.subscribeVo(subscribeVoDelegate).isPay == 1) "\u7533\u8bf7\u9000\u6b3e" else "\u53d6\u6d88\u9884\u7ea6",
                    b1_2.j(z0_2.c(barRowScope, barCompanion, 1.0f, false, 2, null), 0.0f, 1, null), false,
                    RefundOrCancelAction(fragment, subscribeVoDelegate), composer, 0, 4,
                )
                e1_2.a(b1_2.y(barCompanion, v3.g_2.g(horizontalPadding)), composer, 6)
                CheckUpSubDetailComponents.FilledActionButton(
                    "\u786e\u8ba4\u4f53\u68c0", b1_2.j(z0_2.c(barRowScope, barCompanion, 1.0f, false, 2, null), 0.0f, 1, null),
                    false, ConfirmCheckupAction(fragment, subscribeVoDelegate), composer, 6, 4,
                )
                composer.N()
                composer.r()
                composer.N()
                composer.N()
                composer.N()
            } else {
                // Index 1 is checked before index 3. A match sends control to the final else,
                // which shows the tip bar and the cancel and pay buttons.
                val statusAtOne: Int? = OrderStatusOptions.getStatusList()[1].d()
                if (statusAtOne == null || bottomStatus != statusAtOne) {
                    val statusAtThree: Int? = OrderStatusOptions.getStatusList()[3].d()
                    // Index 3 builds the divider and the 64-high frame even when the withdraw
                    // button is left out. An order with any refund date set therefore still shows
                    // an empty bar.
                    if (statusAtThree != null && bottomStatus == statusAtThree) {
                        composer.w(1752535506)
                        val dividerThickness = v3.g_2.g(0.5f)
                        r1.t_2.a(null, c3.b_2.a(2131100406, composer, 0), dividerThickness, 0.0f, composer, 384, 9)
                        val barModifier = p0_2.j(
                            androidx.compose.foundation.e_2.d(
                                b1_2.o(b1_2.n(f2.g_2.I, 0.0f, 1, null), v3.g_2.g(64f)),
                                c3.b_2.a(2131100413, composer, 0), null, 2, null,
                            ),
                            v3.g_2.g(horizontalPadding), v3.g_2.g(8f),
                        )
                        val barVertical = f2.b_2.a.i()
                        // The index-3 and index-5 bars use g1.d_2.a.b() for their arrangement,
                        // where the index-2 and index-1 bars use e().
                        val barArrangement: g1.d_2.e_2 = g1.d_2.a.b()
                        composer.w(693286680)
                        val barPolicy: f0_2 = y0_2.a(barArrangement, barVertical, composer, 54)
                        composer.w(-1323940314)
                        val barDensity: v3.d_2 = composer.P(k0_2.e())
                        val barLayoutDirection: v3.q_2 = composer.P(k0_2.j())
                        val barViewConfiguration: y1_2 = composer.P(k0_2.n())
                        val barNodes = z2.g_2.O
                        val barFactory = barNodes.a()
                        val barContent = x2.w_2.a(barModifier)
                        if (composer.k() !is t1.e_2) {
                            t1.h_2.c()
                        }
                        composer.C()
                        if (composer.f()) {
                            composer.H(barFactory)
                        } else {
                            composer.p()
                        }
                        composer.E()
                        val barUpdater = n2_2.a(composer)
                        n2_2.b(barUpdater, barPolicy, barNodes.d())
                        n2_2.b(barUpdater, barDensity, barNodes.b())
                        n2_2.b(barUpdater, barLayoutDirection, barNodes.c())
                        n2_2.b(barUpdater, barViewConfiguration, barNodes.f())
                        composer.c()
                        barContent.y0(s1_2.a(s1_2.b(composer)), composer, 0)
                        composer.w(2058660585)
                        val barRowScope = a1_2.a
                        composer.w(1752536349)
                        // Withdrawal is offered only while no refund step has a time yet
                        val refundIterator = xn.l_2.h(
                            *arrayOf<Date?>(
                                InspectionSubDetailInit.subscribeVo(subscribeVoDelegate).refundHospitalCheckTime,
                                InspectionSubDetailInit.subscribeVo(subscribeVoDelegate).refundManCheckTime,
                                InspectionSubDetailInit.subscribeVo(subscribeVoDelegate).refundSuccessTime,
                            ),
                        ).iterator()
                        // hasRefundProgress becomes 1 as soon as one of the three dates is
                        // non-null, and 0 when the iterator runs out. For example, with only
                        // refundSuccessTime set, the third step returns 1 and the button is
                        // hidden.
                        var hasRefundProgress = 0
                        while (true) {
                            if (!refundIterator.hasNext()) {
                                hasRefundProgress = 0
                                break
                            }
                            if (refundIterator.next() != null) {
                                hasRefundProgress = 1
                                break
                            }
                        }
                        // The withdraw button also needs cancelWay other than 4. cancelWay 4 with
                        // all three dates null still hides it.
                        if (hasRefundProgress == 0 && InspectionSubDetailInit.subscribeVo(subscribeVoDelegate).cancelWay != 4) {
                            CheckUpSubDetailComponents.FilledActionButton(
                                "\u64a4\u56de\u9000\u6b3e\u7533\u8bf7",
                                b1_2.j(z0_2.c(barRowScope, f2.g_2.I, 1.0f, false, 2, null), 0.0f, 1, null), false,
                                WithdrawRefundAction(fragment, subscribeVoDelegate), composer, 6, 4,
                            )
                        }
                        composer.N()
                        composer.N()
                        composer.r()
                        composer.N()
                        composer.N()
                        composer.N()
                    } else {
                        val statusAtFive: Int? = OrderStatusOptions.getStatusList()[5].d()
                        // Index 5 shows a single delete button. A match at index 4, or no match at
                        // all, opens and closes an empty group with its own key and leaves no bar
                        // below the body.
                        if (statusAtFive == null || bottomStatus != statusAtFive) {
                            val statusAtFour: Int? = OrderStatusOptions.getStatusList()[4].d()
                            if (statusAtFour == null || bottomStatus != statusAtFour) {
                                composer.w(1752541875)
                                composer.N()
                            } else {
                                composer.w(1752541818)
                                composer.N()
                            }
                        } else {
                            composer.w(1752538390)
                            val dividerThickness = v3.g_2.g(0.5f)
                            r1.t_2.a(null, c3.b_2.a(2131100406, composer, 0), dividerThickness, 0.0f, composer, 384, 9)
                            val barCompanion = f2.g_2.I
                            val barModifier = p0_2.j(
                                androidx.compose.foundation.e_2.d(
                                    b1_2.o(b1_2.n(barCompanion, 0.0f, 1, null), v3.g_2.g(64f)),
                                    c3.b_2.a(2131100413, composer, 0), null, 2, null,
                                ),
                                v3.g_2.g(horizontalPadding), v3.g_2.g(8f),
                            )
                            val barVertical = f2.b_2.a.i()
                            val barArrangement: g1.d_2.e_2 = g1.d_2.a.b()
                            composer.w(693286680)
                            val barPolicy: f0_2 = y0_2.a(barArrangement, barVertical, composer, 54)
                            composer.w(-1323940314)
                            val barDensity: v3.d_2 = composer.P(k0_2.e())
                            val barLayoutDirection: v3.q_2 = composer.P(k0_2.j())
                            val barViewConfiguration: y1_2 = composer.P(k0_2.n())
                            val barNodes = z2.g_2.O
                            val barFactory = barNodes.a()
                            val barContent = x2.w_2.a(barModifier)
                            if (composer.k() !is t1.e_2) {
                                t1.h_2.c()
                            }
                            composer.C()
                            if (composer.f()) {
                                composer.H(barFactory)
                            } else {
                                composer.p()
                            }
                            composer.E()
                            val barUpdater = n2_2.a(composer)
                            n2_2.b(barUpdater, barPolicy, barNodes.d())
                            n2_2.b(barUpdater, barDensity, barNodes.b())
                            n2_2.b(barUpdater, barLayoutDirection, barNodes.c())
                            n2_2.b(barUpdater, barViewConfiguration, barNodes.f())
                            composer.c()
                            barContent.y0(s1_2.a(s1_2.b(composer)), composer, 0)
                            composer.w(2058660585)
                            val barRowScope = a1_2.a
                            // The delete button is not given a share through barRowScope; it takes
                            // b1_2.m with 1.0 on the bar base instead.
                            CheckUpSubDetailComponents.OutlinedActionButton(
                                "\u5220\u9664", b1_2.j(b1_2.m(barCompanion, 1.0f), 0.0f, 1, null), false,
                                DeleteOrderAction(fragment, subscribeVoDelegate), composer, 54, 4,
                            )
                            composer.N()
                            composer.r()
                            composer.N()
                            composer.N()
                            composer.N()
                        }
                    }
                } else {
                    // In the index-1 branch, the tip bar comes before the divider, so it sits
                    // between the body and the button bar.
                    composer.w(1752530384)
                    // TipBar gets a fixed literal, a colour resource, a fixed Long through g0_2.c,
                    // height 32, 0 and text size 12.
                    CheckUpSubDetailComponents.TipBar(
                        "\u672a\u4ed8\u6b3e\u8ba2\u5355\u5c06\u5728\u4e0b\u535530\u5206\u949f\u540e\u81ea\u52a8\u53d6\u6d88\uff0c\u8bf7\u53ca\u65f6\u652f\u4ed8",
                        c3.b_2.a(2131099690, composer, 0), g0_2.c(4294965206L), v3.g_2.g(32f), 0.0f, v3.s_2.g(12),
                        composer, 200070, 16,
                    )
                    val dividerThickness = v3.g_2.g(0.5f)
                    r1.t_2.a(null, c3.b_2.a(2131100406, composer, 0), dividerThickness, 0.0f, composer, 384, 9)
                    val barCompanion = f2.g_2.I
                    val barModifier = p0_2.j(
                        androidx.compose.foundation.e_2.d(
                            b1_2.o(b1_2.n(barCompanion, 0.0f, 1, null), v3.g_2.g(64f)),
                            c3.b_2.a(2131100413, composer, 0), null, 2, null,
                        ),
                        v3.g_2.g(horizontalPadding), v3.g_2.g(8f),
                    )
                    val barVertical = f2.b_2.a.i()
                    val barArrangement: g1.d_2.e_2 = g1.d_2.a.e()
                    composer.w(693286680)
                    val barPolicy: f0_2 = y0_2.a(barArrangement, barVertical, composer, 54)
                    composer.w(-1323940314)
                    val barDensity: v3.d_2 = composer.P(k0_2.e())
                    val barLayoutDirection: v3.q_2 = composer.P(k0_2.j())
                    val barViewConfiguration: y1_2 = composer.P(k0_2.n())
                    val barNodes = z2.g_2.O
                    val barFactory = barNodes.a()
                    val barContent = x2.w_2.a(barModifier)
                    if (composer.k() !is t1.e_2) {
                        t1.h_2.c()
                    }
                    composer.C()
                    if (composer.f()) {
                        composer.H(barFactory)
                    } else {
                        composer.p()
                    }
                    composer.E()
                    val barUpdater = n2_2.a(composer)
                    n2_2.b(barUpdater, barPolicy, barNodes.d())
                    n2_2.b(barUpdater, barDensity, barNodes.b())
                    n2_2.b(barUpdater, barLayoutDirection, barNodes.c())
                    n2_2.b(barUpdater, barViewConfiguration, barNodes.f())
                    composer.c()
                    barContent.y0(s1_2.a(s1_2.b(composer)), composer, 0)
                    composer.w(2058660585)
                    val barRowScope = a1_2.a
                    CheckUpSubDetailComponents.OutlinedActionButton(
                        "\u53d6\u6d88\u9884\u7ea6", b1_2.j(z0_2.c(barRowScope, barCompanion, 1.0f, false, 2, null), 0.0f, 1, null),
                        false, CancelSubscribeAction(fragment, subscribeVoDelegate), composer, 6, 4,
                    )
                    e1_2.a(b1_2.y(barCompanion, v3.g_2.g(horizontalPadding)), composer, 6)
                    // PayNowAction is the only user of startColor and endColor. It also shares
                    // relation with the header, and it receives the holders, not their current
                    // values.
                    CheckUpSubDetailComponents.FilledActionButton(
                        "\u7acb\u5373\u652f\u4ed8", b1_2.j(z0_2.c(barRowScope, barCompanion, 1.0f, false, 2, null), 0.0f, 1, null),
                        false, PayNowAction(fragment, subscribeVoDelegate, startColor, endColor, relation), composer, 6, 4,
                    )
                    composer.N()
                    composer.r()
                    composer.N()
                    composer.N()
                    composer.N()
                }
            }
            // These four calls close the content column, and the four after them close the root
            // box, matching the openings at the top of the branch.
            composer.N()
            composer.r()
            composer.N()
            composer.N()
            composer.N()
            composer.r()
            composer.N()
            composer.N()
            // This m.Y call is the partner of the guarded m.Z call at the start of the branch.
            if (m.O()) {
                m.Y()
            }
        }
    }

    /**
     * o2 is cast to k_2 and o3 to Number, whose Int value becomes the changed flags. An argument
     * of another type, or a null o3, fails its cast and throws. Unit is returned after every
     * completed call.
     */
    override fun invoke(o2: Any?, o3: Any?): Any? {
        Content(o2 as k_2, (o3 as Number).toInt())
        return Unit
    }

    /**
     * Content calls the readers and accessIsExpanded. setExpanded, setTruncated and their two
     * access forwarders are not called anywhere in this class.
     */
    companion object {
        @JvmStatic
        fun setExpanded(state: w0_2<Boolean>, value: Boolean) {
            state.value = value
        }

        @JvmStatic
        fun setTruncated(state: w0_2<Boolean>, value: Boolean) {
            state.value = value
        }

        /**
         * The access functions only forward to the functions beside them, so both names read or
         * write the same holder value.
         */
        @JvmStatic
        fun accessSetExpanded(state: w0_2<Boolean>, value: Boolean) {
            setExpanded(state, value)
        }

        @JvmStatic
        fun accessIsExpanded(state: w0_2<Boolean>): Boolean {
            return isExpanded(state)
        }

        @JvmStatic
        fun accessSetTruncated(state: w0_2<Boolean>, value: Boolean) {
            setTruncated(state, value)
        }

        /**
         * Returns the Int stored in the max-lines holder, which Content sets to either
         * Int.MAX_VALUE or 2.
         */
        @JvmStatic
        fun getMaxLines(state: w0_2<Int>): Int {
            return state.value
        }

        /**
         * Returns the notes text captured when the holder was made, not the current beforeKnow
         * field.
         */
        @JvmStatic
        fun getBeforeKnow(state: w0_2<String>): String {
            return state.value
        }

        /**
         * isTruncated and isExpanded are plain reads of their holders. isExpanded also supplies
         * expandedKey, which decides when the max-lines holder is rebuilt.
         */
        @JvmStatic
        fun isTruncated(state: w0_2<Boolean>): Boolean {
            return state.value
        }

        @JvmStatic
        fun isExpanded(state: w0_2<Boolean>): Boolean {
            return state.value
        }
    }
}
