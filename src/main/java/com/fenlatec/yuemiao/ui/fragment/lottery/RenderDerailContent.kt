/*
 * Draws a dialog card holding a title, a message asking the user to complete the registrant's ID
 * details, and a row with a 关闭 label and a 去完善 label split by a divider. invoke nests the layout
 * as an outer column, an inner column, the row, and then one node per label. Each node repeats the
 * same sequence on the composer: open it, read Density, LayoutDirection and ViewConfiguration,
 * create or reuse the node, write through an updater, emit its content, and close it. Both labels
 * act on the shared MutableState, one through a stored ResetStepOnClick and the other through a
 * new DismissDialog.
 */
package com.fenlatec.yuemiao.ui.fragment.lottery

import androidx.compose.foundation.e_2
import androidx.compose.runtime.Applier
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.platform.k0_2
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.t_2
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import app.ui.fragment.fontFamily
import app.ui.fragment.textStyles
import com.fenlatec.yuemiao.R
import f2.b_2
import f2.g_2
import f3.h0_2
import g1.a1_2
import g1.b1_2
import g1.d_2
import g1.e1_2
import g1.n_2
import g1.p0_2
import g1.y0_2
import g1.z0_2
import k2.e0_2
import k2.g0_2
import kotlin.jvm.internal.Lambda
import on.a_2
import on.p_2
import q3.j_2
import r1.r2_2
import t1.h_2
import t1.k_2
import t1.m
import t1.n2_2
import t1.s1_2
import v3.s_2
import x2.w_2

/** Lambda wrapper for rendering the derail content composable */
class RenderDerailContent(
    private val state: MutableState<Int>,
    private val fragment: LotteryDerailFragment
) : Lambda<Unit>(2), p_2<k_2, Int, Unit> {

    override fun invoke(composer: k_2, changed: Int) {
        // The mask 0xb keeps bits 0, 1 and 3. For example, changed 2 or 6 both give 2, so
        // composer.G() runs instead of the body when composer.j() is also true. Changed 3 gives 3,
        // which always builds the card.
        if ((changed and 0xb) == 2 && composer.j()) {
            composer.G()
        } else {
            // m.Z here and m.Y at the end are each called only when m.O() returns true. The string
            // passed to m.Z names the fragment's onCreateView.
            if (m.O()) {
                m.Z(
                    299048836,
                    changed,
                    -1,
                    "com.fenlatec.yuemiao.ui.fragment.lottery.LotteryDerailFragment.onCreateView.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LotteryDerailFragment.kt:437)"
                )
            }
            // Every modifier chain in invoke starts from this same value, including the plain
            // modifier passed to both button labels.
            val modifier: g_2.a_2 = g_2.I
            // The card chain applies b1_2.y with 311f, then e_2.c with e0_2.b.g() and o1.k_2.c of
            // 8f. Each number is wrapped by v3.g_2.g before use.
            val cardModifier: g_2 = e_2.c(b1_2.y(modifier, v3.g_2.g(311f)), e0_2.b.g(), o1.k_2.c(v3.g_2.g(8f)))
            val padding = 24f
            val outerModifier: g_2 = p0_2.m(cardModifier, 0.0f, v3.g_2.g(padding), 0.0f, 0.0f, 13, null)

            // Outer column
            composer.w(-483455358)
            // arrangement and alignment are shared by every node below. Both columns use h() with
            // k(), the row uses g() with l(), and both label nodes use e().
            val arrangement: d_2 = d_2.a
            val topArrangement: d_2.l_2 = arrangement.h()
            val alignment: b_2.a_2 = b_2.a
            val outerPolicy: MeasurePolicy = n_2.a(topArrangement, alignment.k(), composer, 0)
            composer.w(-1323940314)
            val outerDensity: Density = composer.P(k0_2.e())
            val outerLayoutDirection: LayoutDirection = composer.P(k0_2.j())
            val outerViewConfiguration: ViewConfiguration = composer.P(k0_2.n())
            val uiNode: z2.g_2.a_2 = z2.g_2.O
            val outerFactory: a_2<z2.g_2> = uiNode.a()
            val outerContent: on.q_2<s1_2<z2.g_2>, k_2, Int, Unit> = w_2.a(outerModifier)
            // h_2.c() runs only when composer.k() is not an Applier. Nothing after it checks the
            // outcome, and this guard recurs before every node.
            if (composer.k() !is Applier<*>) {
                h_2.c()
            }
            composer.C()
            // composer.f() picks between handing the uiNode.a() factory to composer.H and calling
            // composer.p().
            if (composer.f()) {
                composer.H(outerFactory)
            } else {
                composer.p()
            }
            composer.E()
            // The four n2_2.b calls pair the policy with d(), density with b(), layout direction
            // with c() and view configuration with f(). Every node below uses this same pairing,
            // so a change here must be mirrored in each of them.
            val outerUpdater: k_2 = n2_2.a(composer)
            n2_2.b(outerUpdater, outerPolicy, uiNode.d())
            n2_2.b(outerUpdater, outerDensity, uiNode.b())
            n2_2.b(outerUpdater, outerLayoutDirection, uiNode.c())
            n2_2.b(outerUpdater, outerViewConfiguration, uiNode.f())
            composer.c()
            outerContent.y0(s1_2.a(s1_2.b(composer)), composer, 0)
            composer.w(2058660585)
            val columnScope: g1.p_2 = g1.p_2.a

            // Inner column
            val innerModifier: g_2 = p0_2.k(b1_2.n(modifier, 0.0f, 1, null), v3.g_2.g(padding), 0.0f, 2, null)
            // The inner column repeats the outer sequence with the same n_2.a arguments. Its own
            // chain is b1_2.n on the plain modifier followed by p0_2.k with 24f.
            composer.w(-483455358)
            val innerPolicy: MeasurePolicy = n_2.a(arrangement.h(), alignment.k(), composer, 0)
            composer.w(-1323940314)
            val innerDensity: Density = composer.P(k0_2.e())
            val innerLayoutDirection: LayoutDirection = composer.P(k0_2.j())
            val innerViewConfiguration: ViewConfiguration = composer.P(k0_2.n())
            val innerFactory: a_2<z2.g_2> = uiNode.a()
            val innerContent: on.q_2<s1_2<z2.g_2>, k_2, Int, Unit> = w_2.a(innerModifier)
            if (composer.k() !is Applier<*>) {
                h_2.c()
            }
            composer.C()
            if (composer.f()) {
                composer.H(innerFactory)
            } else {
                composer.p()
            }
            composer.E()
            val innerUpdater: k_2 = n2_2.a(composer)
            n2_2.b(innerUpdater, innerPolicy, uiNode.d())
            n2_2.b(innerUpdater, innerDensity, uiNode.b())
            n2_2.b(innerUpdater, innerLayoutDirection, uiNode.c())
            n2_2.b(innerUpdater, innerViewConfiguration, uiNode.f())
            composer.c()
            innerContent.y0(s1_2.a(s1_2.b(composer)), composer, 0)
            composer.w(2058660585)

            // 温馨提示
            val titleSize: Long = s_2.g(16)
            // The title uses size 16 and line height 24 with fontWeights.f() and textAligns.a().
            // The message below uses 14, 22, e() and f() instead. Both resolve R.color.blue_light
            // separately.
            val titleLineHeight: Long = s_2.g(24)
            val titleColor: Long = c3.b_2.a(R.color.blue_light, composer, 0)
            val fontWeights: t_2.a_2 = t_2.b
            val titleWeight: t_2 = fontWeights.f()
            val titleFont: FontFamily = fontFamily
            val textAligns: j_2.a_2 = j_2.b
            val titleAlign: Int = textAligns.a()
            // The title's modifier lacks the 24f p0_2.k inset that the message adds. Both text
            // calls fill the same argument slots and end with 1772598, 6, 129424, and both are
            // followed by a 16f e1_2.a call.
            r2_2.b(
                "温馨提示", b1_2.n(modifier, 0.0f, 1, null), titleColor, titleSize, null, titleWeight, titleFont, 0L,
                null, j_2.g(titleAlign), titleLineHeight, 0, false, 0, 0, null, null, composer, 1772598, 6, 129424
            )
            val spacing = 16f
            e1_2.a(b1_2.o(modifier, v3.g_2.g(spacing)), composer, 6)

            // 请完善报名人证件信息
            val messageSize: Long = s_2.g(14)
            val messageLineHeight: Long = s_2.g(22)
            val messageColor: Long = c3.b_2.a(R.color.blue_light, composer, 0)
            val messageWeight: t_2 = fontWeights.e()
            val messageFont: FontFamily = fontFamily
            val messageAlign: Int = textAligns.f()
            r2_2.b(
                "请完善报名人证件信息",
                p0_2.k(b1_2.n(modifier, 0.0f, 1, null), v3.g_2.g(padding), 0.0f, 2, null), messageColor, messageSize,
                null, messageWeight, messageFont, 0L, null, j_2.g(messageAlign), messageLineHeight, 0, false, 0, 0,
                null, null, composer, 1772598, 6, 129424
            )
            e1_2.a(b1_2.o(modifier, v3.g_2.g(spacing)), composer, 6)

            // Action buttons row
            val rowModifier: g_2 = b1_2.n(modifier, 0.0f, 1, null)
            composer.w(693286680)
            val rowPolicy: MeasurePolicy = y0_2.a(arrangement.g(), alignment.l(), composer, 0)
            composer.w(-1323940314)
            val rowDensity: Density = composer.P(k0_2.e())
            val rowLayoutDirection: LayoutDirection = composer.P(k0_2.j())
            val rowViewConfiguration: ViewConfiguration = composer.P(k0_2.n())
            val rowFactory: a_2<z2.g_2> = uiNode.a()
            val rowContent: on.q_2<s1_2<z2.g_2>, k_2, Int, Unit> = w_2.a(rowModifier)
            if (composer.k() !is Applier<*>) {
                h_2.c()
            }
            composer.C()
            if (composer.f()) {
                composer.H(rowFactory)
            } else {
                composer.p()
            }
            composer.E()
            val rowUpdater: k_2 = n2_2.a(composer)
            n2_2.b(rowUpdater, rowPolicy, uiNode.d())
            n2_2.b(rowUpdater, rowDensity, uiNode.b())
            n2_2.b(rowUpdater, rowLayoutDirection, uiNode.c())
            n2_2.b(rowUpdater, rowViewConfiguration, uiNode.f())
            composer.c()
            rowContent.y0(s1_2.a(s1_2.b(composer)), composer, 0)
            composer.w(2058660585)
            val rowScope: a1_2 = a1_2.a

            // Close button, its click handler is remembered per state
            val closeWeightModifier: g_2 = z0_2.c(rowScope, modifier, 1.0f, false, 2, null)
            // The 48f value is shared by both label nodes and by the divider between them.
            val buttonHeight = 48f
            val closeSizeModifier: g_2 = b1_2.o(closeWeightModifier, v3.g_2.g(buttonHeight))
            // The close handler is built as follows. composer.O(state) is checked and composer.x()
            // is read. A new ResetStepOnClick is passed to composer.q only if O returned true or
            // the read value is the same object as k_2.a.a(). Otherwise the read value is used as
            // it is.
            composer.w(1157296644)
            val stateChanged: Boolean = composer.O(state)
            var onClose: Any? = composer.x()
            if (stateChanged || onClose === k_2.a.a()) {
                onClose = ResetStepOnClick(state)
                composer.q(onClose)
            }
            composer.N()
            // onClose is typed Any? here. A ResetStepOnClick implements a_2<Unit>, which is the
            // type this cast requires.
            @Suppress("UNCHECKED_CAST")
            val closeModifier: g_2 = androidx.compose.foundation.k_2.e(
                closeSizeModifier, false, null, null, onClose as a_2<Unit>, 7, null
            )
            // Both label nodes get their policy from g1.h_2.h with alignment.e(), false and 6.
            val closeAlignment: b_2 = alignment.e()
            composer.w(733328855)
            val closePolicy: MeasurePolicy = g1.h_2.h(closeAlignment, false, composer, 6)
            composer.w(-1323940314)
            val closeDensity: Density = composer.P(k0_2.e())
            val closeLayoutDirection: LayoutDirection = composer.P(k0_2.j())
            val closeViewConfiguration: ViewConfiguration = composer.P(k0_2.n())
            val closeFactory: a_2<z2.g_2> = uiNode.a()
            val closeContent: on.q_2<s1_2<z2.g_2>, k_2, Int, Unit> = w_2.a(closeModifier)
            if (composer.k() !is Applier<*>) {
                h_2.c()
            }
            composer.C()
            if (composer.f()) {
                composer.H(closeFactory)
            } else {
                composer.p()
            }
            composer.E()
            val closeUpdater: k_2 = n2_2.a(composer)
            n2_2.b(closeUpdater, closePolicy, uiNode.d())
            n2_2.b(closeUpdater, closeDensity, uiNode.b())
            n2_2.b(closeUpdater, closeLayoutDirection, uiNode.c())
            n2_2.b(closeUpdater, closeViewConfiguration, uiNode.f())
            composer.c()
            closeContent.y0(s1_2.a(s1_2.b(composer)), composer, 0)
            composer.w(2058660585)
            val boxScope: g1.j_2 = g1.j_2.a
            // Both labels take textStyles.m(), size 16 and textAligns.a(), and leave weight and
            // font null. Each passes a different raw literal to g0_2.c.
            val closeStyle: h0_2 = textStyles.m()
            val closeSize: Long = s_2.g(16)
            val closeAlign: Int = textAligns.a()
            r2_2.b(
                "关闭", modifier, g0_2.c(4287204495L), closeSize, null, null, null, 0L, null, j_2.g(closeAlign), 0L, 0,
                false, 0, 0, null, closeStyle, composer, 3510, 0, 65008
            )
            composer.N()
            composer.r()
            composer.N()
            composer.N()

            // Vertical divider
            e1_2.a(
                e_2.d(b1_2.o(b1_2.y(modifier, v3.g_2.g(0.5f)), v3.g_2.g(buttonHeight)), g0_2.c(4293651435L), null, 2, null),
                composer, 0
            )

            // Confirm button
            val confirmModifier: g_2 = androidx.compose.foundation.k_2.e(
                b1_2.o(z0_2.c(rowScope, modifier, 1.0f, false, 2, null), v3.g_2.g(buttonHeight)),
                false, null, null, DismissDialog(fragment, state), 7, null
            )
            // Unlike the close handler, the DismissDialog in the confirm chain above is created
            // anew on every invoke rather than kept through composer.x and composer.q.
            val confirmAlignment: b_2 = alignment.e()
            composer.w(733328855)
            val confirmPolicy: MeasurePolicy = g1.h_2.h(confirmAlignment, false, composer, 6)
            composer.w(-1323940314)
            val confirmDensity: Density = composer.P(k0_2.e())
            val confirmLayoutDirection: LayoutDirection = composer.P(k0_2.j())
            val confirmViewConfiguration: ViewConfiguration = composer.P(k0_2.n())
            val confirmFactory: a_2<z2.g_2> = uiNode.a()
            val confirmContent: on.q_2<s1_2<z2.g_2>, k_2, Int, Unit> = w_2.a(confirmModifier)
            if (composer.k() !is Applier<*>) {
                h_2.c()
            }
            composer.C()
            if (composer.f()) {
                composer.H(confirmFactory)
            } else {
                composer.p()
            }
            composer.E()
            val confirmUpdater: k_2 = n2_2.a(composer)
            n2_2.b(confirmUpdater, confirmPolicy, uiNode.d())
            n2_2.b(confirmUpdater, confirmDensity, uiNode.b())
            n2_2.b(confirmUpdater, confirmLayoutDirection, uiNode.c())
            n2_2.b(confirmUpdater, confirmViewConfiguration, uiNode.f())
            composer.c()
            confirmContent.y0(s1_2.a(s1_2.b(composer)), composer, 0)
            composer.w(2058660585)
            val confirmStyle: h0_2 = textStyles.m()
            val confirmSize: Long = s_2.g(16)
            val confirmAlign: Int = textAligns.a()
            r2_2.b(
                "去完善", modifier, g0_2.c(4278221045L), confirmSize, null, null, null, 0L, null, j_2.g(confirmAlign),
                0L, 0, false, 0, 0, null, confirmStyle, composer, 3510, 0, 65008
            )
            // Four groups of N, r, N, N follow. In turn they end the confirm node, the row, the
            // inner column and the outer column, the reverse of the order they were opened. Adding
            // or removing a node needs a matching group here.
            composer.N()
            composer.r()
            composer.N()
            composer.N()
            composer.N()
            composer.r()
            composer.N()
            composer.N()
            composer.N()
            composer.r()
            composer.N()
            composer.N()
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
     * Forwards both arguments to invoke and returns Unit.
     */
    fun O0(composer: k_2, changed: Int): Unit {
        invoke(composer, changed)
        return Unit
    }
}
