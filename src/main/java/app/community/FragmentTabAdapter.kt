package app.community

import androidx.fragment.app.Fragment
import com.fenlatec.yuemiao.ui.fragment.community.CommunityHomeListTwoFragment
import com.fenlatec.yuemiao.network.bean.CommunityTypeListBeen
import androidx.viewpager2.adapter.FragmentStateAdapter

class FragmentTabAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    var items: List<CommunityTypeListBeen.Data> = ArrayList()
    var title = ""
    var fragments: MutableList<Fragment> = ArrayList()


    /**
     * Drops all previous page fragments and builds one CommunityHomeListTwoFragment per item,
     * keeping list order.
     */
    fun updateItems(dataLists: List<CommunityTypeListBeen.Data>) {
        items = dataLists
        fragments.clear()
        items.forEachIndexed { index, _ ->
            CommunityHomeListTwoFragment(
                items[index].id,
                items[index].name,
                items[index].type,
                items[index].tag,
                true
            ).also {
                fragments.add(it)
            }
        }
    }

    override fun createFragment(position: Int): Fragment {
        // Builds a fresh instance for the item, so position must stay below the item count.
        return CommunityHomeListTwoFragment(
            items[position].id,
            items[position].name,
            items[position].type,
            items[position].tag,
            true
        ).also {
            fragments[position] = it
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
