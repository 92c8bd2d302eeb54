/*
 * Filters text typed into the upper price field. It stores the text through writeSearchText only
 * when the text is empty or parses as a non-negative Int; otherwise it shows a toast and leaves
 * the state unchanged.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.compose.runtime.MutableState
import com.fenlatec.yuemiao.ui.fragment.showCustomToast

internal class PriceEndInputHandler(private val priceEnd: MutableState<String>) :
    Function1<String, Unit> {
    override fun invoke(p1: String) {
        onPriceEndInput(p1)
    }

    private fun onPriceEndInput(it: String) {
        val intEnd: Int? = it.toIntOrNull()
        // For example, "" and "0" are stored, while "-3", "4.5" and numbers past the Int range are
        // rejected.
        if (it.isNotEmpty() && (intEnd == null || intEnd < 0)) {
            showCustomToast("请输入正整数")
        } else CheckupContentComposable.writeSearchText(priceEnd, it)
    }
}
