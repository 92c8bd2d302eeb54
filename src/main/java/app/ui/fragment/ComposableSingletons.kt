/*
 * Holds two cached composable text lambdas, each built once by c_2.c with its own key and stored
 * in a var. lambda1 draws the label "多选" inside a bordered, padded modifier, and lambda2 draws the
 * hint "限输入100字". Both have the same shape: a bit test on changed, together with composer.j(),
 * decides whether composer.G() is called instead of drawing. The m.Z/m.Y pair wraps the drawing
 * only when m.O() is true.
 */
package app.ui.fragment

import a2.c_2
import f2.g_2
import g1.p0_2
import r1.r2_2
import t1.k_2
import t1.m
import v3.s_2

object ComposableSingletons {
    var lambda1: (String, k_2, Int) -> Unit = c_2.c(-1417492645, false, { _: String, composer: k_2, changed: Int ->
        if ((changed and 81) == 16 && composer.j()) {
            composer.G()
        } else {
            if (m.O()) {
                m.Z(-1417492645, changed, -1, "com.fenlatec.yuemiao.ui.fragment.ComposableSingletons\$VaccineSubSurveyFragmentKt.lambda-1.<anonymous> (VaccineSubSurveyFragment.kt:395)")
            }
            val color = k2.g0_2.c(4278221045L)
            val textStyle = textStyles.m()
            val fontSize = s_2.g(10)
            r2_2.b(
                "多选",
                p0_2.j(
                    androidx.compose.foundation.g_2.g(
                        p0_2.m(g_2.I, v3.g_2.g(8f), 0.0f, 0.0f, 0.0f, 14, null),
                        v3.g_2.g(0.5f),
                        k2.g0_2.c(4278221045L),
                        o1.k_2.c(v3.g_2.g(2f))
                    ),
                    v3.g_2.g(4f),
                    v3.g_2.g(3f)
                ),
                color, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle,
                composer, 3462, 0, 65520
            )
            if (m.O()) {
                m.Y()
            }
        }
    }) as (String, k_2, Int) -> Unit

    var lambda2: (k_2, Int) -> Unit = c_2.c(750868437, false, { composer: k_2, changed: Int ->
        if ((changed and 11) == 2 && composer.j()) {
            composer.G()
        } else {
            if (m.O()) {
                m.Z(750868437, changed, -1, "com.fenlatec.yuemiao.ui.fragment.ComposableSingletons\$VaccineSubSurveyFragmentKt.lambda-2.<anonymous> (VaccineSubSurveyFragment.kt:502)")
            }
            val textStyle = textStyles.n()
            r2_2.b(
                "限输入100字", null, k2.g0_2.c(4291349196L), 0L, null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, textStyle, composer, 390, 0, 65530
            )
            if (m.O()) {
                m.Y()
            }
        }
    }) as (k_2, Int) -> Unit
}
