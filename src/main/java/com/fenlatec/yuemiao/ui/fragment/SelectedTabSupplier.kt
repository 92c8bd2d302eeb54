/*
 * Exposes the fragment's index as a function, reading its current value on each call.
 */
package com.fenlatec.yuemiao.ui.fragment

class SelectedTabSupplier(
    private val fragment: SubListFragment
) : () -> Int {
    override fun invoke(): Int = fragment.index.value
}
