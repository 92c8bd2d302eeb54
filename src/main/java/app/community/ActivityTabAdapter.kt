/*
 * Supplies a ViewPager2 with one CommunityHomeListFragment per category, built from each item's
 * id, name and type. updateItems replaces the list and rebuilds fragments in the same order, so
 * fragments[i] pairs with items[i]. createFragment then overwrites that slot with a fresh
 * instance, so updateItems must have run first; otherwise the slot does not exist yet.
 */
package app.community

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.fenlatec.yuemiao.network.bean.CommunityTypeListBeen
import com.fenlatec.yuemiao.ui.fragment.community.CommunityHomeListFragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class ActivityTabAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    var items: List<CommunityTypeListBeen.Data> = ArrayList()
    var title = ""
    var fragments: MutableList<Fragment> = ArrayList()


    fun updateItems(dataLists: List<CommunityTypeListBeen.Data>) {
        items = dataLists
        fragments.clear()
        items.forEachIndexed { index, _ ->
            CommunityHomeListFragment(items[index].id, items[index].name, items[index].type).also {
                fragments.add(it)
            }
        }
    }

    override fun createFragment(position: Int): Fragment {
        // Creates a new instance for the position and records it in fragments.
        return CommunityHomeListFragment(items[position].id, items[position].name, items[position].type).also {
            fragments[position] = it
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
