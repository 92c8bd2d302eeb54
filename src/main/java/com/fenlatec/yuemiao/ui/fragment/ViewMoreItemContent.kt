/*
 * Composes the view-more item: a title text and a button whose tap runs ViewMoreClickAction with
 * the response, the coordinate cells and the fragment. Either the whole body is skipped, or it
 * runs in a fixed order. First it builds the modifier chain, then it creates or reuses the node
 * and sets its properties. After that it materializes the modifier, emits the text and then the
 * button, and ends with the closing composer calls and the trace end.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import app.ui.fragment.ButtonContents
import common.appTypography
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.BaseResp
import com.fenlatec.yuemiao.network.bean.RegisterDetailVo
import g1.b1_2
import kotlin.jvm.internal.Ref
import t1.n2_2
import t1.s1_2

class ViewMoreItemContent(private val resp: BaseResp<RegisterDetailVo>, private val latitude: Ref.DoubleRef, private val longitude: Ref.DoubleRef, private val fragment: RegisterDetailFragment) : Function3<h1.g_2, Composer, Int, Unit> {
    override fun invoke(itemScope: h1.g_2, realComposer: Composer, i: Int) { val composer = t1.k_2(realComposer)
        // The body is skipped only when i masked with 0x51 equals 0x10 and composer.j() is true.
        // For example, i = 0x10 gives 0x10 and can skip, while i = 0x11 gives 0x11 and always runs
        // the body.
        if ((i and 0x51) == 0x10 && composer.j()) {
            composer.G()
        } else {
            // This trace start is matched by the traceEventEnd at the end of the else branch,
            // under the same check.
            if (isTraceInProgress()) traceEventStart(-997786474,i,-1,"com.fenlatec.yuemiao.ui.fragment.RegisterDetailFragment.init.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RegisterDetailFragment.kt:872)")

            // Row: fixed height, gray outer background, vertical padding, inner background, horizontal padding.
            val rowModifier = g1.p0_2.k(
                androidx.compose.foundation.e_2.d(
                    g1.p0_2.m(
                        androidx.compose.foundation.e_2.d(
                            b1_2.n(b1_2.o(Modifier, v3.g_2.g(142f)), 0f, 1, null),
                            c3.b_2.a(com.ycbjie.webviewlib.R.color.gray_background, composer, 0),
                            null, 2, null
                        ),
                        0f, v3.g_2.g(8f), 0f, v3.g_2.g(54f), 5, null
                    ),
                    c3.b_2.a(R.color.t5, composer, 0),
                    null, 2, null
                ),
                v3.g_2.g(16f), 0f, 2, null
            )
            val verticalAlignment = f2.b_2.a.i()
            composer.w(693286680)
            // The measure policy combines g1.d_2.a.g() with the vertical alignment from the
            // previous line, plus flag 48.
            val measurePolicy = g1.y0_2.a(g1.d_2.a.g(), verticalAlignment, composer, 48)
            composer.w(-1323940314)
            // Density, layout direction and view configuration are read here and written onto the
            // node further down, each paired with its own nodeCompanion member.
            val density = composer.P(androidx.compose.ui.platform.k0_2.e())
            val layoutDirection = composer.P(androidx.compose.ui.platform.k0_2.j())
            val viewConfiguration = composer.P(androidx.compose.ui.platform.k0_2.n())
            val nodeCompanion = z2.g_2.O
            val nodeFactory = nodeCompanion.a()
            val materializer = x2.w_2.a(rowModifier)
            // When composer.k() is not a t1.e_2, t1.h_2.c() is called before any node work.
            if (composer.k() !is t1.e_2<*>) {
                t1.h_2.c()
            }
            composer.C()
            // composer.f() decides whether composer.H receives the node factory or composer.p() is
            // called instead.
            if (composer.f()) {
                composer.H(nodeFactory)
            } else {
                composer.p()
            }
            composer.E()
            val updater = n2_2.a(composer)
            // All four values go through the same updater, and composer.c() runs only after they
            // are set.
            n2_2.b(updater, measurePolicy, nodeCompanion.d())
            n2_2.b(updater, density, nodeCompanion.b())
            n2_2.b(updater, layoutDirection, nodeCompanion.c())
            n2_2.b(updater, viewConfiguration, nodeCompanion.f())
            composer.c()
            // The materializer built from rowModifier runs here, after the node properties are set
            // and before the text and button.
            materializer(s1_2.a(s1_2.b(composer)), composer, 0)
            composer.w(2058660585)
            val rowScope = g1.a1_2.a
            val textStyle = appTypography().titleStyle
            // The title takes the shared titleStyle, with 24 passed through v3.s_2.g, and its
            // modifier gets 1.0f and false within the row scope.
            r1.r2_2.b(
                "查看更多现货HPV疫苗",
                g1.z0_2.c(rowScope, Modifier, 1.0f, false, 2, null),
                0L, 0L, null, null, null, 0L, null, null,
                v3.s_2.g(24),
                0, false, 0, 0, null,
                textStyle,
                composer, 6, 6, 64508
            )
            // The click action captures the Ref cells themselves, so it navigates with the
            // coordinates current at tap time, not at composition time.
            val onClick = ViewMoreClickAction(resp, latitude, longitude, fragment)
            val buttonModifier = b1_2.o(Modifier, v3.g_2.g(36f))
            val buttonDefaults = r1.c_2.a
            // All five elevations passed to buttonDefaults.b below are built from zero.
            val zero = 0f
            val defaultElevation = v3.g_2.g(zero)
            val pressedElevation = v3.g_2.g(zero)
            val disabledElevation = v3.g_2.g(zero)
            val hoveredElevation = v3.g_2.g(zero)
            val focusedElevation = v3.g_2.g(zero)
            val buttonDefaultsStable = r1.c_2.l
            // The button colors come from primary, t5 and gray_background twice, and
            // ButtonContents.viewMoreContent() supplies the button's content.
            r1.e_2.a(
                onClick,
                buttonModifier,
                false,
                null,
                buttonDefaults.b(defaultElevation, pressedElevation, disabledElevation, hoveredElevation, focusedElevation, composer, buttonDefaultsStable shl 15 or 0x6db6, 0),
                null,
                null,
                buttonDefaults.a(
                    c3.b_2.a(R.color.colorPrimary, composer, 0),
                    c3.b_2.a(R.color.t5, composer, 0),
                    c3.b_2.a(com.ycbjie.webviewlib.R.color.gray_background, composer, 0),
                    c3.b_2.a(com.ycbjie.webviewlib.R.color.gray_background, composer, 0),
                    composer,
                    buttonDefaultsStable shl 12,
                    0
                ),
                null,
                ButtonContents.viewMoreContent(),
                composer,
                805306416,
                364
            )
            // These closing calls come after the button and before the trace end.
            composer.N()
            composer.r()
            composer.N()
            composer.N()
            if (isTraceInProgress()) traceEventEnd()
        }
    }
}
