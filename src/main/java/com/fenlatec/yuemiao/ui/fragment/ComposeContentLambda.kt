/*
 * Draws the vaccinee section for VaccinationInformationFragment, inside the content set up in its
 * onViewCreated. invoke reads the fragment's lottery flag through fromLotteryFlag and picks one of
 * two layouts. When the flag is false, it draws one row with the label and the view model's
 * current linkman name. When it is true, it draws a column: first a header row with the label and
 * an add action, then one row per subscribe linkman with a checkbox that matches
 * getSelectedLinkman by id. If the vaccine info has isNeedUserCard equal to 1, a linkman with no
 * ID card number also gets a hint row. Every nested block opens with w and C calls and closes with
 * N and r calls in reverse order, and that sequence must stay balanced across both branches and
 * the loop.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.compose.ui.platform.y1_2
import click.ClickExtKt
import com.fenlatec.yuemiao.network.bean.Linkman
import app.ui.fragment.fontFamily
import app.ui.fragment.SurveyQuestionKt
import g1.a1_2
import g1.b1_2
import g1.e1_2
import g1.z0_2
import modifiers.ModifierExtKt
import r1.r2_2
import t1.a2_2
import t1.i2_2
import t1.n2_2
import t1.s1_2

// onViewCreated 中 Compose 内容：按状态显示单个接种人，
// 或可多选的接种人列表（需要证件时提示完善证件信息）。
class ComposeContentLambda(
        private val fragment: VaccinationInformationFragment
) : pn.q_2<Unit>(2), (t1.k_2, Int) -> Unit {

    /**
     * Returns the current value held by the state that a2_2.b built from the fragment's flag. True
     * selects the multi-linkman column in invoke; false selects the single read-only row.
     */
    private fun fromLotteryFlag(state: i2_2<Boolean>): Boolean {
        return state.value
    }

    /**
     * All data is pulled from fragment getters each time this runs, so the linkmen, the selection
     * and the vaccine info are re-read on every call rather than cached here.
     */
    override fun invoke(composer: t1.k_2, changed: Int) {
        // Only bits 0, 1 and 3 of changed are tested (mask 0x0B). For example, changed = 2 or 6
        // both give 2, so G() is called and nothing is emitted if composer.j() is also true.
        // Changed = 3 gives 3 and changed = 10 gives 10, so both always draw.
        if (((changed and 0x0000000B) == 2) && composer.j()) {
            composer.G()
            return
        }
        // t1.m.Z gets a literal naming the fragment's onViewCreated lambda. The end of invoke
        // wraps t1.m.Y() in the same O() guard, so the two calls stay paired.
        if (t1.m.O()) {
            t1.m.Z(
                    262931688,
                    changed,
                    -1,
                    "com.fenlatec.yuemiao.ui.fragment.VaccinationInformationFragment.onViewCreated.<anonymous>.<anonymous> (VaccinationInformationFragment.kt:689)"
            )
        }
        // a2_2.b receives fragment.getLotteryFlag() together with composer and returns an
        // i2_2<Boolean>. The layout branch is decided once per call of invoke from its value.
        val lotteryFlag =
                fromLotteryFlag(
                        a2_2.b(
                                fragment.getLotteryFlag(),
                                null,
                                composer,
                                8,
                                1
                        )
                )
        // False branch: a single row showing only the current linkman, with no add action,
        // checkbox or ID hint.
        if (!lotteryFlag) {
            // The two branches open with different w keys (1820952413 here, 1820953893 in the
            // else). Each branch's own last N() closes that key.
            composer.w(1820952413)
            // Starts from f2.g_2.I and goes through b1_2.n, b1_2.o with 48 and p0_2.k with 16,
            // then adds ModifierExtKt.drawBottomLine with the c3.b_2.a value and -0.5. The other
            // branch passes the same drawBottomLine arguments but drops the 48 step and adds a
            // second p0_2.k after the line.
            val modifier: f2.g_2 =
                    ModifierExtKt.drawBottomLine(
                            g1.p0_2.k(
                                    b1_2.o(
                                            b1_2.n(
                                                    f2.g_2.I,
                                                    0.0f,
                                                    1,
                                                    null
                                            ),
                                            v3.g_2.g(48f)
                                    ),
                                    v3.g_2.g(16f),
                                    0.0f,
                                    2,
                                    null
                            ),
                            c3.b_2.a(
                                    2131100406,
                                    composer,
                                    0
                            ),
                            0.0f,
                            0.0f,
                            0.0f,
                            v3.g_2.g(-0.5f),
                            0.0f,
                            46,
                            null
                    )
            // Rows here pair f2.b_2.a.i() and g1.d_2.a.g() with 48 in g1.y0_2.a. The only
            // exceptions are the add row and the ID hint row, which pass f2.b_2.a.l() and 0
            // instead.
            val alignment: f2.b_2.c_2 = f2.b_2.a.i()
            composer.w(693286680)
            val measurePolicy: x2.f0_2 =
                    g1.y0_2.a(
                            g1.d_2.a.g(),
                            alignment,
                            composer,
                            48
                    )
            // density, layoutDirection and viewConfiguration are read through composer.P from the
            // k0_2 accessors e, j and n. Each is later stored under its own z2.g_2.O accessor.
            composer.w(-1323940314)
            val density: v3.d_2 =
                    composer.P(androidx.compose.ui.platform.k0_2.e())
            val layoutDirection: v3.q_2 =
                    composer.P(androidx.compose.ui.platform.k0_2.j())
            val viewConfiguration: y1_2 =
                    composer.P(androidx.compose.ui.platform.k0_2.n())
            val applier: on.a_2<z2.g_2> =
                    z2.g_2.O.a()
            val materializer: on.q_2<s1_2<z2.g_2>, t1.k_2, Int, cn.x_2> = x2.w_2.a(modifier)
            // t1.h_2.c() runs only when composer.k() is not a t1.e_2.
            if (!(composer.k() is t1.e_2)) {
                t1.h_2.c()
            }
            composer.C()
            // composer.f() chooses the path: true hands applier to H, false calls p(). E() follows
            // in both cases, before the four values are written.
            if (composer.f()) {
                composer.H(applier)
            } else {
                composer.p()
            }
            composer.E()
            // The pairing is by position: measurePolicy goes with O.d, density with O.b,
            // layoutDirection with O.c and viewConfiguration with O.f. Swapping an accessor stores
            // a value under a different one, and every block in this file repeats the same four
            // pairs.
            val updater: t1.k_2 = n2_2.a(composer)
            n2_2.b(
                    updater,
                    measurePolicy,
                    z2.g_2.O.d()
            )
            n2_2.b(
                    updater,
                    density,
                    z2.g_2.O.b()
            )
            n2_2.b(
                    updater,
                    layoutDirection,
                    z2.g_2.O.c()
            )
            n2_2.b(
                    updater,
                    viewConfiguration,
                    z2.g_2.O.f()
            )
            composer.c()
            // The materializer from x2.w_2.a(modifier) runs only after c(), so the modifier chain
            // built above is applied after the four values are written.
            materializer.y0(
                    s1_2.a(s1_2.b(composer)),
                    composer,
                    0
            )
            // The row's children come in this order: the label, the e1_2.a item and the current
            // linkman's name.
            composer.w(2058660585)
            val content2: a1_2 = a1_2.a
            // In this file the last three integers follow which arguments are set. Calls without
            // the font weight and fontFamily pair use 3462 and 130034 (130032 when a modifier is
            // passed). Calls with them use 129938, with 1772934 for literal text and 1772928 for
            // computed text, so change these together with the arguments.
            r2_2.b(
                    "接种人",
                    null,
                    k2.g0_2.c(4279902505L),
                    v3.s_2.g(14),
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    v3.s_2.g(16),
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    3462,
                    6,
                    130034
            )
            // e1_2.a with z0_2.c(content, I, 1.0f, false) sits between the left and right items in
            // every row here, each time taking that row's own content object.
            e1_2.a(
                    z0_2.c(
                            content2,
                            f2.g_2.I,
                            1.0f,
                            false,
                            2,
                            null
                    ),
                    composer,
                    0
            )
            // This branch shows only the view model's current linkman; getSubscribeLinkmen and
            // getSelectedLinkman are not read here.
            r2_2.b(
                    fragment.getViewModel()
                            .getCurrentLinkman()
                            .name,
                    null,
                    k2.g0_2.c(4279902505L),
                    v3.s_2.g(14),
                    null,
                    androidx.compose.ui.text.font.t_2.b.d(),
                    fontFamily,
                    0L,
                    null,
                    null,
                    v3.s_2.g(16),
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    1772928,
                    6,
                    129938
            )
            // The five closing calls mirror this branch's four w calls and one C call in reverse:
            // N for 2058660585, r for C, then N for -1323940314, 693286680 and the branch key.
            composer.N()
            composer.r()
            composer.N()
            composer.N()
            composer.N()
        } else {
            // True branch: a column opened with w(-483455358) and g1.n_2.a. It holds a header row
            // and then one row per subscribe linkman, all laid out inside modifier3.
            composer.w(1820953893)
            val modifier: f2.g_2 =
                    g1.p0_2.k(
                            b1_2.n(f2.g_2.I, 0.0f, 1, null),
                            v3.g_2.g(16f),
                            0.0f,
                            2,
                            null
                    )
            val modifier2: f2.g_2 =
                    ModifierExtKt.drawBottomLine(
                            modifier,
                            c3.b_2.a(
                                    2131100406,
                                    composer,
                                    0
                            ),
                            0.0f,
                            0.0f,
                            0.0f,
                            v3.g_2.g(-0.5f),
                            0.0f,
                            46,
                            null
                    )
            // modifier3 adds p0_2.k with 16 in the second position after the bottom line. The
            // single-row branch instead uses b1_2.o(48) before the line.
            val modifier3: f2.g_2 =
                    g1.p0_2.k(
                            modifier2,
                            0.0f,
                            v3.g_2.g(16f),
                            1,
                            null
                    )
            // arrangement.h() and f2.b_2.a.k() go to g1.n_2.a with 0. The same arrangement object
            // is reused through g() by the rows nested below.
            composer.w(-483455358)
            val arrangement: g1.d_2 = g1.d_2.a
            val alignment = f2.b_2.a.k()
            val measurePolicy: x2.f0_2 =
                    g1.n_2.a(
                            arrangement.h(),
                            alignment,
                            composer,
                            0
                    )
            composer.w(-1323940314)
            val density: v3.d_2 =
                    composer.P(androidx.compose.ui.platform.k0_2.e())
            val layoutDirection: v3.q_2 =
                    composer.P(androidx.compose.ui.platform.k0_2.j())
            val viewConfiguration: y1_2 =
                    composer.P(androidx.compose.ui.platform.k0_2.n())
            val applier: on.a_2<z2.g_2> =
                    z2.g_2.O.a()
            val materializer: on.q_2<s1_2<z2.g_2>, t1.k_2, Int, cn.x_2> = x2.w_2.a(modifier3)
            if (!(composer.k() is t1.e_2)) {
                t1.h_2.c()
            }
            composer.C()
            if (composer.f()) {
                composer.H(applier)
            } else {
                composer.p()
            }
            composer.E()
            val updater: t1.k_2 = n2_2.a(composer)
            n2_2.b(
                    updater,
                    measurePolicy,
                    z2.g_2.O.d()
            )
            n2_2.b(
                    updater,
                    density,
                    z2.g_2.O.b()
            )
            n2_2.b(
                    updater,
                    layoutDirection,
                    z2.g_2.O.c()
            )
            n2_2.b(
                    updater,
                    viewConfiguration,
                    z2.g_2.O.f()
            )
            composer.c()
            materializer.y0(
                    s1_2.a(s1_2.b(composer)),
                    composer,
                    0
            )
            // The column's children are emitted in order, header row first and then the loop. Both
            // must finish before the column's own closing calls at the end of this branch.
            composer.w(2058660585)
            val content3: g1.p_2 =
                    g1.p_2.a
            // The header row takes only b1_2.n on f2.g_2.I, with no fixed 48 like the single-row
            // header.
            val modifier4: f2.g_2 =
                    b1_2.n(
                            f2.g_2.I,
                            0.0f,
                            1,
                            null
                    )
            val alignment2: f2.b_2.c_2 = f2.b_2.a.i()
            composer.w(693286680)
            val measurePolicy2: x2.f0_2 =
                    g1.y0_2.a(
                            arrangement.g(),
                            alignment2,
                            composer,
                            48
                    )
            composer.w(-1323940314)
            val density2: v3.d_2 =
                    composer.P(androidx.compose.ui.platform.k0_2.e())
            val layoutDirection2: v3.q_2 =
                    composer.P(androidx.compose.ui.platform.k0_2.j())
            val viewConfiguration2: y1_2 =
                    composer.P(androidx.compose.ui.platform.k0_2.n())
            val applier2: on.a_2<z2.g_2> =
                    z2.g_2.O.a()
            val materializer2: on.q_2<s1_2<z2.g_2>, t1.k_2, Int, cn.x_2> =
                    x2.w_2.a(modifier4)
            if (!(composer.k() is t1.e_2)) {
                t1.h_2.c()
            }
            composer.C()
            if (composer.f()) {
                composer.H(applier2)
            } else {
                composer.p()
            }
            composer.E()
            val updater2: t1.k_2 = n2_2.a(composer)
            n2_2.b(
                    updater2,
                    measurePolicy2,
                    z2.g_2.O.d()
            )
            n2_2.b(
                    updater2,
                    density2,
                    z2.g_2.O.b()
            )
            n2_2.b(
                    updater2,
                    layoutDirection2,
                    z2.g_2.O.c()
            )
            n2_2.b(
                    updater2,
                    viewConfiguration2,
                    z2.g_2.O.f()
            )
            composer.c()
            materializer2.y0(
                    s1_2.a(s1_2.b(composer)),
                    composer,
                    0
            )
            composer.w(2058660585)
            val content4: a1_2 = a1_2.a
            // This is the same label call and trailing integers as the single-row branch.
            r2_2.b(
                    "接种人",
                    null,
                    k2.g0_2.c(4279902505L),
                    v3.s_2.g(14),
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    v3.s_2.g(16),
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    3462,
                    6,
                    130034
            )
            e1_2.a(
                    z0_2.c(
                            content4,
                            f2.g_2.I,
                            1.0f,
                            false,
                            2,
                            null
                    ),
                    composer,
                    0
            )
            // clickableItem gets AddLinkmanClick(fragment) on a fresh f2.g_2.I. The click
            // therefore covers only the inner row holding the text and icon, not the whole header
            // row.
            val modifier5: f2.g_2 =
                    ClickExtKt.clickableItem(
                            f2.g_2.I,
                            false,
                            null,
                            null,
                            AddLinkmanClick(fragment),
                            composer,
                            6,
                            7
                    )
            // This inner row is nested inside the header row. It closes with the first four
            // closing calls below, before the header row's own four.
            composer.w(693286680)
            val measurePolicy3: x2.f0_2 =
                    g1.y0_2.a(
                            arrangement.g(),
                            f2.b_2.a.l(),
                            composer,
                            0
                    )
            composer.w(-1323940314)
            val density3: v3.d_2 =
                    composer.P(androidx.compose.ui.platform.k0_2.e())
            val layoutDirection3: v3.q_2 =
                    composer.P(androidx.compose.ui.platform.k0_2.j())
            val viewConfiguration3: y1_2 =
                    composer.P(androidx.compose.ui.platform.k0_2.n())
            val applier3: on.a_2<z2.g_2> =
                    z2.g_2.O.a()
            val materializer3: on.q_2<s1_2<z2.g_2>, t1.k_2, Int, cn.x_2> = x2.w_2.a(modifier5)
            if (!(composer.k() is t1.e_2)) {
                t1.h_2.c()
            }
            composer.C()
            if (composer.f()) {
                composer.H(applier3)
            } else {
                composer.p()
            }
            composer.E()
            val updater3: t1.k_2 = n2_2.a(composer)
            n2_2.b(
                    updater3,
                    measurePolicy3,
                    z2.g_2.O.d()
            )
            n2_2.b(
                    updater3,
                    density3,
                    z2.g_2.O.b()
            )
            n2_2.b(
                    updater3,
                    layoutDirection3,
                    z2.g_2.O.c()
            )
            n2_2.b(
                    updater3,
                    viewConfiguration3,
                    z2.g_2.O.f()
            )
            composer.c()
            materializer3.y0(
                    s1_2.a(s1_2.b(composer)),
                    composer,
                    0
            )
            composer.w(2058660585)
            // Invites the user to book one for a loved one too. It uses the font weight and
            // fontFamily pair, so its trailing integers are 1772934 and 129938.
            r2_2.b(
                    "给爱的人也约一份",
                    null,
                    k2.g0_2.c(4278221045L),
                    v3.s_2.g(14),
                    null,
                    androidx.compose.ui.text.font.t_2.b.d(),
                    fontFamily,
                    0L,
                    null,
                    null,
                    v3.s_2.g(16),
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    1772934,
                    6,
                    129938
            )
            // l6.i_2.a takes 2131231847 and a modifier built from p0_2.m (2f) and b1_2.t (14f). It
            // is drawn after the text in the same row, whose modifier carries AddLinkmanClick.
            l6.i_2.a(
                    2131231847,
                    "",
                    b1_2.t(
                            g1.p0_2.m(
                                    f2.g_2.I,
                                    v3.g_2.g(2f),
                                    0.0f,
                                    0.0f,
                                    0.0f,
                                    14,
                                    null
                            ),
                            v3.g_2.g(14f)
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
            // N, r, N, N close the inner add row. The next N, r, N, N close the header row, which
            // leaves the column open for the loop.
            composer.N()
            composer.r()
            composer.N()
            composer.N()
            composer.N()
            composer.r()
            composer.N()
            composer.N()
            // One w group wraps the whole loop and is closed right after it. When
            // getSubscribeLinkmen is empty, only this empty group follows the header.
            composer.w(1820956282)
            // Walks the fragment's subscribe linkmen in list order. The as cast throws
            // ClassCastException on any element that is not a Linkman, which stops drawing.
            for (element in
                    fragment.getSubscribeLinkmen()) {
                val linkman = element as Linkman
                // b1_2.n, then p0_2.m with 16 in the second position and 13 as the mask value. The
                // hint row below builds its start the same way.
                val modifier6: f2.g_2 =
                        g1.p0_2.m(
                                b1_2.n(f2.g_2.I, 0.0f, 1, null),
                                0.0f,
                                v3.g_2.g(16f),
                                0.0f,
                                0.0f,
                                13,
                                null
                        )
                val alignment3: f2.b_2.c_2 = f2.b_2.a.i()
                composer.w(693286680)
                val measurePolicy4: x2.f0_2 =
                        g1.y0_2.a(
                                g1.d_2.a.g(),
                                alignment3,
                                composer,
                                48
                        )
                composer.w(-1323940314)
                val density4: v3.d_2 =
                        composer.P(androidx.compose.ui.platform.k0_2.e())
                val layoutDirection4: v3.q_2 =
                        composer.P(androidx.compose.ui.platform.k0_2.j())
                val viewConfiguration4: y1_2 =
                        composer.P(androidx.compose.ui.platform.k0_2.n())
                val applier4: on.a_2<z2.g_2> =
                        z2.g_2.O.a()
                val materializer4: on.q_2<s1_2<z2.g_2>, t1.k_2, Int, cn.x_2> =
                        x2.w_2.a(modifier6)
                if (!(composer.k() is t1.e_2)) {
                    t1.h_2.c()
                }
                composer.C()
                if (composer.f()) {
                    composer.H(applier4)
                } else {
                    composer.p()
                }
                composer.E()
                val updater4: t1.k_2 = n2_2.a(composer)
                n2_2.b(
                        updater4,
                        measurePolicy4,
                        z2.g_2.O.d()
                )
                n2_2.b(
                        updater4,
                        density4,
                        z2.g_2.O.b()
                )
                n2_2.b(
                        updater4,
                        layoutDirection4,
                        z2.g_2.O.c()
                )
                n2_2.b(
                        updater4,
                        viewConfiguration4,
                        z2.g_2.O.f()
                )
                composer.c()
                materializer4.y0(
                        s1_2.a(s1_2.b(composer)),
                        composer,
                        0
                )
                composer.w(2058660585)
                val content6: a1_2 = a1_2.a
                r2_2.b(
                        linkman.name,
                        null,
                        k2.g0_2.c(4279902505L),
                        v3.s_2.g(14),
                        null,
                        androidx.compose.ui.text.font.t_2.b.d(),
                        fontFamily,
                        0L,
                        null,
                        null,
                        v3.s_2.g(14),
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        1772928,
                        6,
                        129938
                )
                e1_2.a(
                        z0_2.c(
                                content6,
                                f2.g_2.I,
                                1.0f,
                                false,
                                2,
                                null
                        ),
                        composer,
                        0
                )
                // The checked state compares ids, not object identity. A selected entry with id 5
                // checks the row whose linkman has id 5 even if it is a different object, and an
                // empty selection leaves every row unchecked.
                val selectedLinkmen =
                        fragment.getSelectedLinkman()
                // SelectLinkmanClick captures the fragment and this row's linkman, so each
                // checkbox acts on its own linkman. Its size is 20 by 20 through v3.h_2.b.
                SurveyQuestionKt.checkBoxItem(
                        2131231777,
                        2131231794,
                        selectedLinkmen.any { it.id == linkman.id },
                        v3.h_2.b(
                                v3.g_2.g(20f),
                                v3.g_2.g(20f)
                        ),
                        null,
                        SelectLinkmanClick(
                                fragment,
                                linkman
                        ),
                        composer,
                        3072,
                        16
                )
                // Closes the linkman row before the ID check, so the hint is drawn as a sibling
                // below the row, not inside it.
                composer.N()
                composer.r()
                composer.N()
                composer.N()
                // The hint appears only when isNeedUserCard is exactly 1; a value of 0 or 2 shows
                // no hint for any linkman. The check is re-read from the view model for each
                // linkman.
                if (fragment.getViewModel()
                                .getVaccineInfo()
                                .isNeedUserCard ==
                        1
                ) {
                    val idCardNo = linkman.idCardNo
                    // Null and length 0 both count as missing and show the hint. A single space
                    // has length 1, so it shows none.
                    if (idCardNo == null || idCardNo.length == 0) {
                        val modifier7: f2.g_2 =
                                g1.p0_2.m(
                                        b1_2.n(f2.g_2.I, 0.0f, 1, null),
                                        0.0f,
                                        v3.g_2.g(16f),
                                        0.0f,
                                        0.0f,
                                        13,
                                        null
                                )
                        // Wraps modifier7 with androidx.compose.foundation.e_2.c, using
                        // k2.g0_2.b(352088373) and o1.k_2.c(8), then applies p0_2.j with 12 and 8.
                        // This is the only value here built with g0_2.b rather than g0_2.c.
                        val borderModifier: f2.g_2 =
                                g1.p0_2.j(
                                        androidx.compose.foundation.e_2.c(
                                                modifier7,
                                                k2.g0_2.b(352088373),
                                                o1.k_2.c(v3.g_2.g(8f))
                                        ),
                                        v3.g_2.g(12f),
                                        v3.g_2.g(8f)
                                )
                        val arrangement2: g1.d_2 = g1.d_2.a
                        val alignment4 =
                                f2.b_2.a.l()
                        composer.w(693286680)
                        val measurePolicy5: x2.f0_2 =
                                g1.y0_2.a(
                                        arrangement2.g(),
                                        alignment4,
                                        composer,
                                        0
                                )
                        composer.w(-1323940314)
                        val density5: v3.d_2 =
                                composer.P(androidx.compose.ui.platform.k0_2.e())
                        val layoutDirection5:
                                v3.q_2 =
                                composer.P(androidx.compose.ui.platform.k0_2.j())
                        val viewConfiguration5: y1_2 =
                                composer.P(androidx.compose.ui.platform.k0_2.n())
                        val applier5: on.a_2<z2.g_2> =
                                z2.g_2.O.a()
                        val materializer5: on.q_2<s1_2<z2.g_2>, t1.k_2, Int, cn.x_2> =
                                x2.w_2.a(borderModifier)
                        if (!(composer.k() is t1.e_2)) {
                            t1.h_2.c()
                        }
                        composer.C()
                        if (composer.f()) {
                            composer.H(applier5)
                        } else {
                            composer.p()
                        }
                        composer.E()
                        val updater5: t1.k_2 = n2_2.a(composer)
                        n2_2.b(
                                updater5,
                                measurePolicy5,
                                z2.g_2.O.d()
                        )
                        n2_2.b(
                                updater5,
                                density5,
                                z2.g_2.O.b()
                        )
                        n2_2.b(
                                updater5,
                                layoutDirection5,
                                z2.g_2.O.c()
                        )
                        n2_2.b(
                                updater5,
                                viewConfiguration5,
                                z2.g_2.O.f()
                        )
                        composer.c()
                        materializer5.y0(
                                s1_2.a(s1_2.b(composer)),
                                composer,
                                0
                        )
                        composer.w(2058660585)
                        val content5: a1_2 = a1_2.a
                        // Asks the user to complete the ID document details. It uses the weight
                        // from font.t_2.b.e(), while the name texts use d().
                        r2_2.b(
                                "请完善证件信息",
                                null,
                                k2.g0_2.c(4283717724L),
                                v3.s_2.g(12),
                                null,
                                androidx.compose.ui.text.font.t_2.b.e(),
                                fontFamily,
                                0L,
                                null,
                                null,
                                v3.s_2.g(20),
                                0,
                                false,
                                0,
                                0,
                                null,
                                null,
                                composer,
                                1772934,
                                6,
                                129938
                        )
                        e1_2.a(
                                z0_2.c(
                                        content5,
                                        f2.g_2.I,
                                        1.0f,
                                        false,
                                        2,
                                        null
                                ),
                                composer,
                                0
                        )
                        // Only the "去完善" text is clickable, not the whole hint row. FixIdCardClick
                        // captures this row's linkman, so each hint acts on its own linkman.
                        r2_2.b(
                                "去完善",
                                ClickExtKt.clickableItem(
                                        f2.g_2.I,
                                        false,
                                        null,
                                        null,
                                        FixIdCardClick(
                                                fragment,
                                                linkman
                                        ),
                                        composer,
                                        6,
                                        7
                                ),
                                k2.g0_2.c(4294734133L),
                                v3.s_2.g(12),
                                null,
                                null,
                                null,
                                0L,
                                null,
                                null,
                                v3.s_2.g(20),
                                0,
                                false,
                                0,
                                0,
                                null,
                                null,
                                composer,
                                3462,
                                6,
                                130032
                        )
                        // These four calls close the hint row; they run only when the hint was
                        // opened, which keeps the pairing balanced per linkman.
                        composer.N()
                        composer.r()
                        composer.N()
                        composer.N()
                    }
                }
            }
            // N closes the loop group. Then N, r, N, N, N close the column's content group, its C,
            // the -1323940314 and -483455358 groups and the branch key 1820953893.
            composer.N()
            composer.N()
            composer.r()
            composer.N()
            composer.N()
            composer.N()
        }
        // Uses the same O() guard as the t1.m.Z call at the start, so Y() runs only when Z did.
        if (t1.m.O()) {
            t1.m.Y()
        }
    }
}
