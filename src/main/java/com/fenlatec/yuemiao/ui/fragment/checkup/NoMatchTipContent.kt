/*
 * Draws a lazy-list item that shows a single tip line only when the product page held in
 * productPageState has hasSelectProduct set, and draws nothing otherwise. The class is a
 * three-argument function over the item scope, the composer and an Int flag. The page is read from
 * the State on every call, so the result follows the current value.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.compose.foundation.e_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.State
import androidx.compose.ui.text.font.t_2
import com.fenlatec.yuemiao.network.bean.DepartmentProductListPage
import g1.b1_2
import g1.p0_2
import k2.e0_2
import k2.g0_2
import kotlin.jvm.internal.Lambda
import q3.j_2
import r1.r2_2
import app.ui.fragment.fontFamily
import t1.k_2
import t1.m
import v3.s_2

class NoMatchTipContent(private val productPageState: State<DepartmentProductListPage>) :
    Lambda<Unit>(3),
    on.q_2<LazyItemScope, k_2, Int, Unit> {
    override fun y0(
        it: LazyItemScope,
        composer: k_2,
        flag: Int
    ): Unit {
        // When the flag's masked bits equal 16 and composer.j() is true, this returns after
        // composer.G() and emits nothing. It does so before m.Z runs, so no m.Y call is left
        // unmatched.
        if ((flag and 0x51) == 16 && composer.j()) {
            composer.G()
            return Unit
        }
        if (m.O()) {
            m.Z(
                -1783058896,
                flag,
                -1,
                "com.fenlatec.yuemiao.ui.fragment.checkup.CheckUoCenterFragment.onCreateView.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CheckUoCenterFragment.kt:774)"
            )
        }
        // If hasSelectProduct is false, only the paired m.O() checks run and no tip is emitted.
        if (CheckupContentComposable.readProductPage(
                productPageState
            ).hasSelectProduct
        ) {
            val m = f2.g_2.I
            val m2 = b1_2.n(
                e_2.d(m, e0_2.b.g(), null, 2, null),
                0.0f,
                1,
                null
            )
            val m3 = p0_2.m(
                p0_2.k(
                    m2,
                    v3.g_2.g(16f), 0.0f, 2, null
                ), 0.0f, 0.0f,
                0.0f, v3.g_2.g(12f), 7, null
            )
            val tips = "当前城市无符合条件的产品，以下为推荐内容"
            val textColor = g0_2.c(0xFFFF7E29L)
            val g12 = s_2.g(12)
            val LineHeightStyle = t_2.b.d()
            val textStyleResTop = fontFamily
            val LineHeightStyle2 = s_2.g(16)
            val create = j_2.b.a()
            // The background uses the same RGB as the text, FF7E29, but with alpha 0x14 (20 of
            // 255, about 8%), giving a faint tint behind the orange text.
            val framesizImageUrl = e_2.c(
                m3,
                g0_2.b(0x14FF7E29),
                o1.k_2.c(v3.g_2.g(8.0f))
            )
            r2_2.b(
                tips,
                p0_2.k(framesizImageUrl, 0.0f, v3.g_2.g(8.0f), 1, null),
                textColor,
                g12,
                null,
                LineHeightStyle,
                textStyleResTop,
                0L,
                null,
                j_2.g(
                    create
                ),
                LineHeightStyle2,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                1772934,
                6,
                129424
            )
        }
        // This runs whether or not the tip was drawn, which closes the m.Z call made at the start
        // of this pass.
        if (m.O()) {
            m.Y()
        }
        return Unit
    }
}
