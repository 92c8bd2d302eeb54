/*
 * Supplies a ViewPager2 with CommunityHomeListTwoFragment pages built from each item's id, name,
 * type and tag. updateItems keeps the fragments in item order. Each page is identified by its
 * item's hash code rather than its position. This lets FragmentStateAdapter, through getItemId and
 * containsItem, judge which pages still exist after updateItems swaps in a new list.
 */
package app.community

import androidx.fragment.app.Fragment
import com.fenlatec.yuemiao.ui.fragment.community.CommunityHomeListTwoFragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.fenlatec.yuemiao.network.bean.CommunityTypeListBeen

class ViewPagerTabAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    var items: List<CommunityTypeListBeen.Data> = ArrayList()
    var title = ""
    var fragments: MutableList<Fragment> = ArrayList()


    fun updateItems(dataLists: List<CommunityTypeListBeen.Data>) {
        items = dataLists
        fragments.clear()
        items.forEachIndexed { index, _ ->
            CommunityHomeListTwoFragment(
                items[index].id,
                items[index].name,
                items[index].type,
                items[index].tag
            ).also {
                fragments.add(it)
            }
        }
    }

    /**
     * Assigning fragments[position] needs the slot filled by updateItems, because set replaces an
     * entry and never appends one.
     */
    override fun createFragment(position: Int): Fragment {
        return CommunityHomeListTwoFragment(
            items[position].id,
            items[position].name,
            items[position].type,
            items[position].tag
        ).also {
            fragments[position] = it
        }
    }

    /**
     * The id is the item's hashCode widened to Long. Items with equal hash codes share an id, and
     * containsItem treats an id as present while any current item yields it.
     */
    override fun getItemId(position: Int): Long {
        return items[position].hashCode().toLong()
    }

    override fun containsItem(itemId: Long): Boolean {
        return items.any { it.hashCode().toLong() == itemId }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
