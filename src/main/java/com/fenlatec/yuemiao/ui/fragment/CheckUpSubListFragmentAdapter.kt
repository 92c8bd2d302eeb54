/*
 * Supplies ViewPager2 pages from labels, one ListFragment per entry, each given that entry's Int
 * as its status and a fixed type of 2.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.fenlatec.yuemiao.network.bean.SubscribeVo

class CheckUpSubListFragmentAdapter(fragment: Fragment) :
    FragmentStateAdapter(fragment) {
    var labels = mutableListOf<Pair<String, Int>>()

    var subscribes: List<SubscribeVo> = mutableListOf()

    override fun createFragment(position: Int): Fragment {
        val fragment = ListFragment()
        // Indexes labels directly, so shrinking the list after ViewPager2 reads getItemCount makes
        // this throw.
        fragment.status = labels[position].second
        fragment.type = 2
        return fragment
    }

    override fun getItemCount(): Int {
        return labels.size
    }
}
