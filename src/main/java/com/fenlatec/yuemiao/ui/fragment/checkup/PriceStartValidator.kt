/*
 * Checks each edit of the lower price field before it is stored in priceStart.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.compose.runtime.MutableState
import com.fenlatec.yuemiao.ui.fragment.showToast

internal class PriceStartValidator(
    private val priceStart: MutableState<String>,
) : (String) -> Unit {

    override fun invoke(p1: String) {
        onPriceStartChanged(p1)
    }

    fun onPriceStartChanged(it: String) {
        val value = it.toIntOrNull()
        // Empty text is accepted so the field can be cleared. Input such as "-3", "abc" or a
        // number beyond Int range shows a toast and leaves priceStart unchanged.
        if (it.isNotEmpty() && (value == null || value < 0)) {
            showToast("请输入正整数")
        } else {
            priceStart.value = it
        }
    }
}
