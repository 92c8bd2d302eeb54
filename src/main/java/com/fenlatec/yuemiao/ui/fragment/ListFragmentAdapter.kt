package com.fenlatec.yuemiao.ui.fragment

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.fenlatec.yuemiao.network.bean.SubscribeVo

class ListFragmentAdapter(
    fragment: Fragment,
) : FragmentStateAdapter(fragment) {
    var tabs: List<Pair<String, Int>> = ArrayList()
    var subscribes: List<SubscribeVo> = ArrayList()
    override fun getItemCount(): Int = tabs.size

    /**
     * Each page gets type 0 and the status value taken from the tab pair at that position.
     */
    override fun createFragment(position: Int): Fragment {
        return ListFragment().apply {
            status = tabs[position].second
            type = 0
        }
    }
}
