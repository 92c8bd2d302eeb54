/*
 * Supplies the ViewPager2 pages for this screen, making one ListFragment per tab with list type 4
 * and that tab's status code.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.fenlatec.yuemiao.network.bean.RegisterDetailVo

class InspectionRegisterListFragmentAdapter(
    fragment: Fragment,
) : FragmentStateAdapter(fragment) {
    var tabs: List<Pair<String, Int>> = ArrayList()
    var registerDetails: List<RegisterDetailVo> = ArrayList()
    /**
     * The page count follows tabs, so tabs must be filled before the pager binds.
     */
    override fun getItemCount(): Int = tabs.size

    override fun createFragment(position: Int): Fragment {
        return ListFragment().apply {
            type = 4
            // The status comes from the tab pair's Int, for example ("label", 2) gives status 2.
            status = tabs[position].second
        }
    }
}
