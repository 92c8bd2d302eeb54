/*
 * Function object that reads the fragment's current index on every call.
 */
package com.fenlatec.yuemiao.ui.fragment

internal class TabIndexReader(
    private val fragment: SubListFragment
) : () -> Int {
    override fun invoke(): Int = fragment.index.value
}
