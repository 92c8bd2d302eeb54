/*
 * Supplies ViewPager2 pages, one CommunityHomeListFragment per category entry, built from its id,
 * name and type. setDataList has to run first: it swaps in the list and fills fragments, whose
 * slots createFragment then overwrites by position.
 */
package com.fenlatec.yuemiao.ui.fragment.community

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.fenlatec.yuemiao.network.bean.CommunityTypeListBeen
import androidx.viewpager2.adapter.FragmentStateAdapter

class CommunityHomePagerAdaper(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    /**
     * Replaced only through setDataList; its size is the page count, so an empty list shows no
     * pages.
     */
    var dataList: List<CommunityTypeListBeen.Data> = ArrayList<CommunityTypeListBeen.Data>()
        private set
    private var title = ""

    private val fragments = mutableListOf<Fragment>()

    /**
     * Builds a fresh instance and records it in fragments. The position must stay below
     * dataList.size, which equals the fragments size.
     */
    override fun createFragment(position: Int): Fragment {
        return CommunityHomeListFragment(
            dataList[position].id,
            dataList[position].name,
            dataList[position].type
        ).also { fragments[position] = it }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    fun setDataList(dataLists: List<CommunityTypeListBeen.Data>) {
        dataList = dataLists
        // Clearing first keeps one fragment per entry, index for index: three entries leave slots
        // 0 to 2.
        fragments.clear()
        dataList.forEachIndexed { index, data ->
            val topicListFragment =
                CommunityHomeListFragment(
                    dataList[index].id,
                    dataList[index].name,
                    dataList[index].type
                )
            fragments.add(topicListFragment)
        }
    }
}
