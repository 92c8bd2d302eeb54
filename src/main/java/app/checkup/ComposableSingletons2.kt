/*
 * Holds two fixed lambdas, each built once by c_2.c with its own int key and false, then cast to
 * (k_2, Int) -> Unit. Both run the same steps. They differ only in key, the text passed to r2_2.b
 * (最低价格, lowest price, or 最高价格, highest price), the value given to s_2.g and the string given to
 * m.Z.
 */
package app.checkup

import a2.c_2
import f2.g_2
import g1.b1_2
import k2.g0_2
import q3.j_2
import r1.r2_2
import t1.k_2
import t1.m
import v3.s_2

object ComposableSingletons2 {

    val minPriceLambda: (k_2, Int) -> Unit = c_2.c(1460447599, false) { composer: k_2, changed: Int ->
        if ((changed and 0xb) == 2 && composer.j()) {
            composer.G()
        } else {
            // The r2_2.b call is bracketed by m.Z with this lambda's key and by m.Y, each made
            // only when m.O() returns true.
            if (m.O()) {
                m.Z(
                    1460447599,
                    changed,
                    -1,
                    "com.fenlatec.yuemiao.ui.fragment.checkup.ComposableSingletons\$CheckUpProductListFragmentKt.lambda-1.<anonymous> (CheckUpProductListFragment.kt:555)"
                )
            }
            r2_2.b(
                "最低价格",
                b1_2.n(g_2.I, 0f, 1, null),
                g0_2.c(0xFFC8CACC),
                s_2.g(12),
                null,
                null,
                null,
                0L,
                null,
                j_2.g(j_2.b.a()),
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
                130544
            )
            if (m.O()) {
                m.Y()
            }
        }
    } as (k_2, Int) -> Unit

    val maxPriceLambda: (k_2, Int) -> Unit = c_2.c(622108966, false) { composer: k_2, changed: Int ->
        if ((changed and 0xb) == 2 && composer.j()) {
            composer.G()
        } else {
            if (m.O()) {
                m.Z(
                    622108966,
                    changed,
                    -1,
                    "com.fenlatec.yuemiao.ui.fragment.checkup.ComposableSingletons\$CheckUpProductListFragmentKt.lambda-2.<anonymous> (CheckUpProductListFragment.kt:610)"
                )
            }
            // This is the same call as in minPriceLambda, except for the text and the s_2.g value
            // 13.
            r2_2.b(
                "最高价格",
                b1_2.n(g_2.I, 0f, 1, null),
                g0_2.c(0xFFC8CACC),
                s_2.g(13),
                null,
                null,
                null,
                0L,
                null,
                j_2.g(j_2.b.a()),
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
                130544
            )
            if (m.O()) {
                m.Y()
            }
        }
    } as (k_2, Int) -> Unit
}
