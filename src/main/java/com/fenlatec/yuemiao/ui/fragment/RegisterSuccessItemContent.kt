/*
 * Renders one list item that shows the fragment's existing view. It passes a ConstraintRootFactory
 * to x3.e_2.a along with a modifier built from f2.g_2.I.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.compose.foundation.lazy.LazyItemScope
import g1.b1_2

internal class RegisterSuccessItemContent(private val fragment: RegisterSuccessFragment) : (LazyItemScope, t1.k_2, Int) -> Unit {
    fun renderItem(scope: LazyItemScope, it: t1.k_2, L: Int) {
        // When L masked by 0x51 is 16 and it.j() is true, only it.G() runs; any other flag value,
        // such as 0, draws.
        if ((L and 0x51) == 16 && it.j()) it.G() else {
            if (t1.m.O()) t1.m.Z(476671768, L, -1, "com.fenlatec.yuemiao.ui.fragment.RegisterSuccessFragment.onViewCreated.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RegisterSuccessFragment.kt:257)")
            x3.e_2.a(ConstraintRootFactory(fragment), b1_2.n(b1_2.C(f2.g_2.I, null, false, 3, null), 0f, 1, null), null, it, 48, 4)
            if (t1.m.O()) t1.m.Y()
        }
    }

    override fun invoke(scope: LazyItemScope, it: t1.k_2, L: Int) = renderItem(scope, it, L)
}
