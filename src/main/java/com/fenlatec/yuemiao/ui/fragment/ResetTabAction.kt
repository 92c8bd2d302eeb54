/*
 * Action that moves the header tab ViewPager2 back to its first page, index 0.
 */
package com.fenlatec.yuemiao.ui.fragment

class ResetTabAction(private val fragment: HomeFragment2) : () -> Unit {
    override fun invoke() = resetViewPager()

    private fun resetViewPager() {
        fragment.headerOneBinding.tabVp.viewPager2.setCurrentItem(0)
    }
}
