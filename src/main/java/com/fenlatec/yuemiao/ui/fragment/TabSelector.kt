/*
 * Selects the tab at currentSelectedTab; a position with no tab does nothing.
 */
package com.fenlatec.yuemiao.ui.fragment

class TabSelector(private val fragment: SubListFragment) : () -> Unit {
    override fun invoke() {
        fragment.binding.tabLayout.getTabAt(fragment.currentSelectedTab)?.select()
    }
}
