/*
 * Builds one SubListFragment per tab for a ViewPager2, giving each the Int from its tab pair as
 * status2, with type 0.
 */
package app.ui.fragment

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.fenlatec.yuemiao.network.bean.SubscribeVo

class SubscribeFragmentAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        return tabs.size
    }

    override fun createFragment(position: Int): Fragment {
        return SubListFragment().apply {
            status2 = tabs[position].second
            type = 0
        }
    }

    /**
     * Set tabs before the pager reads the item count; only each entry's Int is read here.
     */
    var tabs: List<Pair<String, Int>> = ArrayList()
    var subscribeList: List<SubscribeVo> = ArrayList()
}
