/*
 * Renders one recommended product row. It first adjusts the flags in L against the item, then
 * either draws a DepartmentVaccineRecommendCard wired to a RecommendProductClickAction or calls
 * it.G() instead.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.compose.foundation.lazy.LazyItemScope
import com.fenlatec.yuemiao.network.bean.RecommendProductVo
import app.ui.fragment.DepartmentVaccineRecommendCard

internal class RecommendProductItemContent(private val fragment: RegisterSuccessFragment) : (LazyItemScope, RecommendProductVo?, t1.k_2, Int) -> Unit {
    fun renderRecommendItem(scope: LazyItemScope, item: RecommendProductVo?, it: t1.k_2, L: Int) {
        var localChanged = L
        // When the 112 bits of L are clear, 32 is set if it.O(item) is true and 16 otherwise, so L
        // = 0 becomes 16 or 32.
        if (((localChanged and 112) == 0)) localChanged = localChanged or (if (it.O(item)) 32 else 16)
        // Drawing is skipped only when the flags masked by 657 equal 144 and it.j() is true. A
        // lone 16 or 32 never masks to 144.
        if (!((localChanged and 657) == 144 && it.j())) {
            if (t1.m.O()) t1.m.Z(-87625890, localChanged, -1, "com.fenlatec.yuemiao.ui.fragment.RegisterSuccessFragment.onViewCreated.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RegisterSuccessFragment.kt:280)")
            // A null item draws nothing. The last argument shifts the flags, so 16 gives 2 and 32
            // gives 4.
            if (item != null) DepartmentVaccineRecommendCard(item, RecommendProductClickAction(item, fragment), it, localChanged shr 3 and 14)
            if (t1.m.O()) t1.m.Y()
        } else it.G()
    }

    override fun invoke(scope: LazyItemScope, item: RecommendProductVo?, it: t1.k_2, L: Int) = renderRecommendItem(scope, item, it, L)
}
