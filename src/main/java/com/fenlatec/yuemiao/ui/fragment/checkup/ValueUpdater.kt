package com.fenlatec.yuemiao.ui.fragment.checkup

import t1.w0_2

internal class ValueUpdater(private val valueRef: w0_2<String>) : (String) -> Unit {
    override fun invoke(it: String) = updateValue(it)

    /**
     * Every string passed replaces the held value, including an empty one.
     */
    private fun updateValue(it: String) {
        valueRef.value = it
    }
}
