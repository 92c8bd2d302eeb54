/*
 * Holds two cached lambdas that each take a k_2 and an Int and emit one fixed label: "最低价格" with
 * s_2.g(12) and "最高价格" with s_2.g(13). Both use the same colour, modifier, j_2 argument and
 * trailing Int values. Each lambda follows the same path. It first checks the changed flags and
 * composer.j() to decide whether to call G() or build the label. When it builds the label, it
 * brackets the r2_2.b call with the m.Z and m.Y calls, and both of those run only when m.O() is
 * true.
 */
package app.checkup

import a2.c_2
import androidx.compose.ui.graphics.Color
import f2.g_2
import g1.b1_2
import q3.j_2
import r1.r2_2
import t1.k_2
import t1.m
import v3.s_2

/**
 * CheckUoCenterFragment 中价格标签的 Compose lambda
 */
object CheckupCenterComposables {

    /**
     * lambda-1: 最低价格标签
     * Text显示"最低价格",字号12sp,颜色#FFC8CACC
     */
    @Suppress("UNCHECKED_CAST")
    val lowestPriceComposable: (k_2, Int) -> Unit =
        c_2.c(-1867485968, false) { composer: k_2, changed: Int ->
            if ((changed and 11) == 2 && composer.j()) {
                // Reached only when (changed and 11) equals 2 and composer.j() is true. For
                // example, changed = 6 gives 6 and 11 = 2, while changed = 3 gives 3 and builds
                // the label.
                composer.G()
            } else {
                // m.Z here and m.Y after the label share the same m.O() guard, so they run as a
                // pair. The first Int matches the key given to c_2.c.
                if (m.O()) {
                    m.Z(
                        -1867485968,
                        changed,
                        -1,
                        "com.fenlatec.yuemiao.ui.fragment.checkup.ComposableSingletons\$CheckUoCenterFragmentKt.lambda-1.<anonymous> (CheckUoCenterFragment.kt:1443)"
                    )
                }

                // 3510, 0 and 130544 are passed through unchanged. The two lambdas differ only in
                // the text and the size given to s_2.g.
                r2_2.b(
                    "最低价格",
                    b1_2.n(g_2.I, 0.0f, 1, null),
                    Color(4291349196),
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

    /**
     * lambda-2: 最高价格标签
     * Text显示"最高价格",字号13sp,颜色#FFC8CACC
     */
    @Suppress("UNCHECKED_CAST")
    val highestPriceComposable: (k_2, Int) -> Unit =
        c_2.c(749986137, false) { composer: k_2, changed: Int ->
            if ((changed and 11) == 2 && composer.j()) {
                composer.G()
            } else {
                if (m.O()) {
                    m.Z(
                        749986137,
                        changed,
                        -1,
                        "com.fenlatec.yuemiao.ui.fragment.checkup.ComposableSingletons\$CheckUoCenterFragmentKt.lambda-2.<anonymous> (CheckUoCenterFragment.kt:1498)"
                    )
                }

                // This call mirrors the lowest-price label except for its text and size 13. Edits
                // to shared arguments must be made in both places to keep the labels consistent.
                r2_2.b(
                    "最高价格",
                    b1_2.n(g_2.I, 0.0f, 1, null),
                    Color(4291349196),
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
