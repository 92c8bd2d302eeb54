/*
 * Draws the view-more strip: a row holding a label and a button whose click runs
 * SuccessViewMoreClickAction with the section's own vaccCode and coordinates. The row node is set
 * up by hand through it and an n2_2 updater, then filled with the text and the button. Sizes and
 * colors come from literal values and resource ids, not from parameters.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.compose.ui.platform.y1_2
import app.ui.fragment.RegisterSuccessComposables
import app.ui.fragment.appTypography
import g1.a1_2
import g1.b1_2
import g1.z0_2
import r1.r2_2
import t1.n2_2
import t1.s1_2

internal class ViewMoreSection(private val vaccCode: String, private val latitude: pn.b0_2, private val longitude: pn.b0_2, private val fragment: RegisterSuccessFragment) : (h1.g_2, t1.k_2, Int) -> Unit {
    fun renderViewMore(scope: h1.g_2, it: t1.k_2, L: Int) {
        // When L masked by 0x51 is 16 and it.j() is true, only it.G() runs and nothing below is
        // drawn.
        if ((L and 0x51) == 16 && it.j()) it.G() else {
            if (t1.m.O()) t1.m.Z(1706612066, L, -1, "com.fenlatec.yuemiao.ui.fragment.RegisterSuccessFragment.onViewCreated.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RegisterSuccessFragment.kt:305)")
            val companion = f2.g_2.I
            // Innermost first, the chain takes 142f and a fill from b1_2, then gray_background,
            // then 8f and 54f from g1.p0_2.m, then resource 2131100413, then 16f from g1.p0_2.k.
            val modifier = g1.p0_2.k(androidx.compose.foundation.e_2.d(g1.p0_2.m(androidx.compose.foundation.e_2.d(b1_2.n(b1_2.o(companion, v3.g_2.g(142f)), 0f, 1, null), c3.b_2.a(com.ycbjie.webviewlib.R.color.gray_background, it, 0), null, 2, null), 0f, v3.g_2.g(8f), 0f, v3.g_2.g(54f), 5, null), c3.b_2.a(2131100413, it, 0), null, 2, null), v3.g_2.g(16f), 0f, 2, null)
            val verticalAlignment = f2.b_2.a.i()
            // Row layout holding the label and the "view more" button
            it.w(693286680)
            val measurePolicy = g1.y0_2.a(g1.d_2.a.g(), verticalAlignment, it, 48)
            it.w(-1323940314)
            // These three values are read here and written into the node by the n2_2.b calls
            // below.
            val density: v3.d_2 = it.P(androidx.compose.ui.platform.k0_2.e())
            val layoutDirection: v3.q_2 = it.P(androidx.compose.ui.platform.k0_2.j())
            val viewConfiguration: y1_2 = it.P(androidx.compose.ui.platform.k0_2.n())
            val nodeFactory = z2.g_2.O
            val constructor: () -> z2.g_2 = nodeFactory.a()
            val materialized: (s1_2<z2.g_2>, t1.k_2, Int) -> Unit = x2.w_2.a(modifier)
            // When it.k() is not a t1.e_2, t1.h_2.c() is called first. The node is then built with
            // constructor when it.f() is true, and it.p() runs otherwise.
            if (it.k() !is t1.e_2) {
                t1.h_2.c()
            }
            it.C()
            if (it.f()) {
                it.H(constructor)
            } else {
                it.p()
            }
            it.E()
            // Each n2_2.b call pairs one value with a nodeFactory accessor: measure policy with
            // d(), density with b(), layout direction with c() and view configuration with f().
            val updater = n2_2.a(it)
            n2_2.b(updater, measurePolicy, nodeFactory.d())
            n2_2.b(updater, density, nodeFactory.b())
            n2_2.b(updater, layoutDirection, nodeFactory.c())
            n2_2.b(updater, viewConfiguration, nodeFactory.f())
            it.c()
            materialized(s1_2.a(s1_2.b(it)), it, 0)
            it.w(2058660585)
            val rowScope = a1_2.a
            val textStyle = appTypography().m()
            // The label gets 1.0f through z0_2.c, 24 through v3.s_2.g and the style from
            // appTypography().m().
            r2_2.b("查看更多现货HPV疫苗", z0_2.c(rowScope, companion, 1.0f, false, 2, null), 0L, 0L, null, null, null, 0L, null, null, v3.s_2.g(24), 0, false, 0, 0, null, textStyle, it, 6, 6, 64508)
            val clickAction = SuccessViewMoreClickAction(vaccCode, latitude, longitude, fragment)
            val buttonModifier = b1_2.o(companion, v3.g_2.g(36f))
            val buttonDefaults = r1.c_2.a
            val zero = 0f
            // All five elevations are zero and are passed to buttonDefaults.b in the order
            // default, pressed, disabled, hovered, focused.
            val defaultElevation = v3.g_2.g(zero)
            val pressedElevation = v3.g_2.g(zero)
            val disabledElevation = v3.g_2.g(zero)
            val hoveredElevation = v3.g_2.g(zero)
            val focusedElevation = v3.g_2.g(zero)
            val defaultsStable = r1.c_2.l
            // The button colors reuse resource 2131100413 and gray_background twice, and the
            // button's content comes from getViewButtonContent().
            r1.e_2.a(clickAction, buttonModifier, false, null, buttonDefaults.b(defaultElevation, pressedElevation, disabledElevation, hoveredElevation, focusedElevation, it, defaultsStable shl 15 or 0x6db6, 0), null, null, buttonDefaults.a(c3.b_2.a(2131099698, it, 0), c3.b_2.a(2131100413, it, 0), c3.b_2.a(com.ycbjie.webviewlib.R.color.gray_background, it, 0), c3.b_2.a(com.ycbjie.webviewlib.R.color.gray_background, it, 0), it, defaultsStable shl 12, 0), null, RegisterSuccessComposables.Lambdas.getViewButtonContent(), it, 805306416, 364)
            it.N()
            it.r()
            it.N()
            it.N()
            if (t1.m.O()) t1.m.Y()
        }
    }

    override fun invoke(scope: h1.g_2, it: t1.k_2, L: Int) = renderViewMore(scope, it, L)
}
