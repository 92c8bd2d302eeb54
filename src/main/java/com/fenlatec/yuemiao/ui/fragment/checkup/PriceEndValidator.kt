/*
 * Checks each edit of the upper price field before it is stored in priceEnd.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.compose.runtime.MutableState
import com.fenlatec.yuemiao.ui.fragment.showToast

internal class PriceEndValidator(
    private val priceEnd: MutableState<String>,
) : (String) -> Unit {

    override fun invoke(p1: String) {
        onPriceEndChanged(p1)
    }

    fun onPriceEndChanged(it: String) {
        val value = it.toIntOrNull()
        // Empty text is accepted so the field can be cleared. Input such as "-3", "abc" or a
        // number beyond Int range shows a toast and leaves priceEnd unchanged.
        if (it.isNotEmpty() && (value == null || value < 0)) {
            showToast("请输入正整数")
        } else {
            priceEnd.value = it
        }
    }
}
