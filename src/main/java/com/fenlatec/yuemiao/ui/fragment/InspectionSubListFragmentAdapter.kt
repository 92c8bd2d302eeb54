/*
 * Supplies the ViewPager2 pages for this screen, making one ListFragment per tab with list type 3
 * and that tab's status code.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.fenlatec.yuemiao.network.bean.SubscribeVo

class InspectionSubListFragmentAdapter(
    fragment: Fragment,
) : FragmentStateAdapter(fragment) {
    var tabs: List<Pair<String, Int>> = ArrayList()
    var subscribes: List<SubscribeVo> = ArrayList()
    /**
     * The page count follows tabs, so tabs must be filled before the pager binds.
     */
    override fun getItemCount(): Int = tabs.size

    override fun createFragment(position: Int): Fragment {
        return ListFragment().apply {
            // The status comes from the tab pair's Int, not from its label.
            status = tabs[position].second
            type = 3
        }
    }
}
