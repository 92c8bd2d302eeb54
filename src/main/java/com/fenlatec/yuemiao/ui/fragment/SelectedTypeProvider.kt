/*
 * Returns the fragment's current index value each time it is invoked.
 */
package com.fenlatec.yuemiao.ui.fragment

class SelectedTypeProvider(private val fragment: SubListFragment) : () -> Int {
    override fun invoke() = fragment.index.value
}
