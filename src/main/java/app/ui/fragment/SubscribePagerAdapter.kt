/*
 * Pager adapter that creates one subscription-list page per category. The page count is the size
 * of categories. Each page is a new SubListFragment given that category's int as status2 and type
 * 3.
 */
package app.ui.fragment

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.fenlatec.yuemiao.network.bean.SubscribeVo

class SubscribePagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    var subscribes: List<SubscribeVo> = mutableListOf()

    var categories: List<Pair<String, Int>> = mutableListOf()

    override fun getItemCount(): Int = categories.size

    /**
     * categories must be set before the pager asks for pages, because position indexes straight
     * into it.
     */
    override fun createFragment(position: Int): Fragment = SubListFragment().apply {
        status2 = categories[position].second
        type = 3
    }
}
