/*
 * Pages one SubListFragment per tab for a ViewPager2. The page count follows tabs, and each page
 * gets the tab's Int through setStatus2 and a fixed setType of 2.
 */
package app.ui.fragment

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.fenlatec.yuemiao.network.bean.SubscribeVo

class ServicePagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    
    var subscribes: MutableList<SubscribeVo> = mutableListOf()
    var tabs: MutableList<Pair<String, Int>> = mutableListOf()

    override fun getItemCount(): Int {
        return tabs.size
    }

    override fun createFragment(position: Int): Fragment {
        val f = SubListFragment()
        f.setStatus2(tabs[position].second)
        f.setType(2)
        return f
    }

}
