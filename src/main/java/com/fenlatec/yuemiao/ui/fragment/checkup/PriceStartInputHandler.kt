/*
 * Filters text typed into the lower price field. It writes the text through writeKeyword only when
 * the text is empty or a non-negative Int; any other text triggers a toast and the state keeps its
 * old value.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.compose.runtime.MutableState
import com.fenlatec.yuemiao.ui.fragment.showCustomToast

internal class PriceStartInputHandler(private val priceStart: MutableState<String>) :
    Function1<String, Unit> {
    override fun invoke(p1: String) {
        onPriceStartInput(p1)
    }

    private fun onPriceStartInput(it: String) {
        val intValue: Int? = it.toIntOrNull()
        // toIntOrNull returns null both for non-digits and for numbers too large for an Int, so
        // both fall into the toast branch.
        if (it.isNotEmpty() && (intValue == null || intValue < 0)) {
            showCustomToast("请输入正整数")
        } else CheckupContentComposable.writeKeyword(priceStart, it)
    }
}
