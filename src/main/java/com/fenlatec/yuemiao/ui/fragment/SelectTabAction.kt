/*
 * Selects the tab at the fragment's stored index; an out-of-range index selects nothing.
 */
package com.fenlatec.yuemiao.ui.fragment

class SelectTabAction(private val fragment: SubListFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.binding.tabLayout.getTabAt(fragment.selectedTab)?.select()
    }
}
