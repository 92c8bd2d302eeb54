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


    /**
     * Rebuilds every page fragment from scratch, one per item in list order, so each position
     * matches its item.
     */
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
        // Hands back the instance built in updateItems rather than creating a new one.
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
