/*
 * Defines four prebuilt lambdas, each wrapped by c_2.c under its own integer key and cast to a
 * plain function type, that each render one fixed text through r2_2.b. All four have the same
 * shape. Drawing is skipped when the changed bits and composer.j() allow it; otherwise the r2_2.b
 * call is bracketed by m.Z and m.Y, both guarded by m.O(). They differ only in text, modifier,
 * style and trailing integer arguments. itemLambda and textLambda share one title and style, while
 * buttonLambda and stickyHeaderLambda pass neither modifier nor style.
 */
package app.ui.fragment

import a2.c_2
import androidx.compose.foundation.e_2
import androidx.compose.foundation.lazy.LazyItemScope
import c3.b_2
import com.fenlatec.yuemiao.R
import g1.b1_2
import g1.p0_2
import g1.z0_2
import r1.r2_2
import t1.k_2
import t1.m

object RegisterDetailComposables {


    /**
     * Mask example: changed = 16 gives 16 and 0x51 = 16, so when composer.j() is also true the
     * body is skipped through composer.G(). changed = 17 gives 17, which never equals 16, so the
     * text is drawn.
     */
    val itemLambda: (LazyItemScope, k_2, Int) -> Unit = c_2.c(-147025647, false) { itemScope: LazyItemScope, composer: k_2, changed: Int ->
        if ((changed and 0x51) == 16 && composer.j()) {
            composer.G()
        } else {
            // m.O() is checked separately before m.Z and again before m.Y, so the two calls pair
            // up when it returns the same result at both points.
            if (m.O()) {
                m.Z(
                    -147025647,
                    changed,
                    -1,
                    "com.fenlatec.yuemiao.ui.fragment.ComposableSingletons\$RegisterDetailFragmentKt.lambda-1.<anonymous> (RegisterDetailFragment.kt:834)"
                )
            }
            // Shared style from RegisterDetailKt.textStyles (its h6, k()). Only itemLambda and textLambda pass
            // it; the other two pass null in that position.
            val value = textStyles.k()
            // Only this variant wraps the modifier. It applies b1_2.n on f2.g_2.I, then e_2.d with
            // the white color resolved through b_2.a and composer, then p0_2.m with 16 and 20 from
            // v3.g_2.g.
            r2_2.b(
                "现货疫苗预约",
                p0_2.m(
                    e_2.d(b1_2.n(f2.g_2.I, 0.0F, 1, null), b_2.a(R.color.white, composer, 0), null, 2, null),
                    v3.g_2.g(16),
                    v3.g_2.g(20),
                    0.0F,
                    0.0F,
                    12,
                    null
                ),
                0L,
                0L,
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
                value,
                composer,
                6,
                0,
                65532
            )
            if (m.O()) {
                m.Y()
            }
        }
    } as (LazyItemScope, k_2, Int) -> Unit

    /**
     * Same shape as itemLambda, but with a z0_2 receiver, the text 点击查看, and no modifier or style.
     */
    val buttonLambda: (z0_2, k_2, Int) -> Unit = c_2.c(847437506, false) { buttonScope: z0_2, composer: k_2, changed: Int ->
        if ((changed and 0x51) == 16 && composer.j()) {
            composer.G()
        } else {
            if (m.O()) {
                m.Z(
                    847437506,
                    changed,
                    -1,
                    "com.fenlatec.yuemiao.ui.fragment.ComposableSingletons\$RegisterDetailFragmentKt.lambda-2.<anonymous> (RegisterDetailFragment.kt:911)"
                )
            }
            // With modifier and style both null, the last argument is 131070 rather than the 65532
            // passed where a style is given.
            r2_2.b(
                "点击查看",
                null,
                0L,
                0L,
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
                6,
                0,
                131070
            )
            if (m.O()) {
                m.Y()
            }
        }
    } as (z0_2, k_2, Int) -> Unit

    val textLambda: (LazyItemScope, k_2, Int) -> Unit = c_2.c(-1027267128, false) { textScope: LazyItemScope, composer: k_2, changed: Int ->
        if ((changed and 0x51) == 16 && composer.j()) {
            composer.G()
        } else {
            if (m.O()) {
                m.Z(
                    -1027267128,
                    changed,
                    -1,
                    "com.fenlatec.yuemiao.ui.fragment.ComposableSingletons\$RegisterDetailFragmentKt.lambda-3.<anonymous> (RegisterDetailFragment.kt:920)"
                )
            }
            val value = textStyles.k()
            // Same title and style as itemLambda, but p0_2.m is applied directly to f2.g_2.I
            // without the b1_2.n and e_2.d wrapping, and 54 is passed where itemLambda passes 6.
            r2_2.b(
                "现货疫苗预约",
                p0_2.m(f2.g_2.I, v3.g_2.g(16), v3.g_2.g(20), 0.0F, 0.0F, 12, null),
                0L,
                0L,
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
                value,
                composer,
                54,
                0,
                65532
            )
            if (m.O()) {
                m.Y()
            }
        }
    } as (LazyItemScope, k_2, Int) -> Unit

    /**
     * Its r2_2.b arguments match buttonLambda's exactly, and only the receiver type differs.
     */
    val stickyHeaderLambda: (LazyItemScope, k_2, Int) -> Unit = c_2.c(-1489967179, false) { stickyScope: LazyItemScope, composer: k_2, changed: Int ->
        if ((changed and 0x51) == 16 && composer.j()) {
            composer.G()
        } else {
            if (m.O()) {
                m.Z(
                    -1489967179,
                    changed,
                    -1,
                    "com.fenlatec.yuemiao.ui.fragment.ComposableSingletons\$RegisterDetailFragmentKt.lambda-4.<anonymous> (RegisterDetailFragment.kt:1322)"
                )
            }
            r2_2.b(
                "现货疫苗预约",
                null,
                0L,
                0L,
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
                6,
                0,
                131070
            )
            if (m.O()) {
                m.Y()
            }
        }
    } as (LazyItemScope, k_2, Int) -> Unit
}
