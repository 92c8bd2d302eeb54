/*
 * Supplies ViewPager2 with one SubListFragment per tab, giving each fragment type 1 and that tab's
 * status.
 */
package app.ui.fragment

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.fenlatec.yuemiao.network.bean.RegisterDetailVo

class RegisterPagerAdapter(fragment: Fragment) :
    FragmentStateAdapter(fragment) {
    /**
     * Each pair's Int becomes a page's status, and the list size is the page count.
     */
    var tabs: List<Pair<String, Int>> = mutableListOf()
    var registers: MutableList<RegisterDetailVo> = mutableListOf()
    override fun getItemCount(): Int {
        return tabs.size
    }

    override fun createFragment(position: Int): Fragment {
        val fragment = SubListFragment()
        val status = tabs[position].second
        fragment.setType(1)
        fragment.setStatus2(status)
        return fragment
    }


}
