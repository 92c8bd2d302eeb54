/*
 * Supplies ViewPager2 pages hosted by a parent Fragment, one CommunityHomeListTwoFragment per
 * category entry, built from its id, name, type and tag with true as the fifth argument.
 * setDataList must run before pages are requested, because createFragment assigns into fragments
 * by index and that list is only filled there.
 */
package com.fenlatec.yuemiao.ui.fragment.community

import androidx.fragment.app.Fragment
import com.fenlatec.yuemiao.network.bean.CommunityTypeListBeen
import androidx.viewpager2.adapter.FragmentStateAdapter

class CommunityHomePagerListAdaper(fragment: Fragment) : FragmentStateAdapter(fragment) {
    var dataList: List<CommunityTypeListBeen.Data> = ArrayList<CommunityTypeListBeen.Data>()
        private set
    private var title = ""

    /**
     * Public, so outside code can read the page instances; after setDataList there is one per
     * dataList entry, in the same order.
     */
    val fragments = mutableListOf<Fragment>()

    override fun createFragment(position: Int): Fragment {
        // A fresh instance each time; the pager may ask again after it destroyed the page.
        return CommunityHomeListTwoFragment(
            dataList[position].id,
            dataList[position].name,
            dataList[position].type,
            dataList[position].tag, true
        ).also { fragments[position] = it }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    fun setDataList(dataLists: List<CommunityTypeListBeen.Data>) {
        dataList = dataLists
        fragments.clear()
        dataList.forEachIndexed { index, data ->
            val topicListFragment =
                CommunityHomeListTwoFragment(
                    dataList[index].id,
                    dataList[index].name,
                    dataList[index].type,
                    dataList[index].tag, true
                )
            fragments.add(topicListFragment)
        }
    }
}
