package com.fenlatec.yuemiao.ui.fragment.community

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.fenlatec.yuemiao.network.bean.CommunityTypeListBeen

/**
 * Extends the androidx ViewPager2 FragmentStateAdapter, not
 * com.fenlatec.yuemiao.view.FragmentStateAdapter like its sibling adapters.
 */
class CommunityTopicPagerListAdaper(activity: FragmentActivity) :
    FragmentStateAdapter(activity) {
    var dataList: List<CommunityTypeListBeen.Data> = ArrayList<CommunityTypeListBeen.Data>()
        internal set
    private var title = ""

    val fragments = mutableListOf<Fragment>()

    override fun createFragment(position: Int): Fragment {
        // A fresh instance each time; the pager may ask again after it destroyed the page.
        return CommunityHomeListTwoFragment(
            dataList[position].id,
            dataList[position].name,
            dataList[position].type,
            dataList[position].tag
        ).also { fragments[position] = it }
    }

    override fun getItemCount(): Int {
        // Zero until setDataList runs, so no page is requested before fragments is filled.
        return dataList.size
    }

    fun setDataList(dataLists: List<CommunityTypeListBeen.Data>) {
        dataList = dataLists
        // Clearing first keeps fragments the same length as dataList, so createFragment(position)
        // indexes both alike.
        fragments.clear()
        dataList.forEachIndexed { index, data ->
            // fifth constructor argument keeps its default
            val topicListFragment =
                CommunityHomeListTwoFragment(
                    dataList[index].id,
                    dataList[index].name,
                    dataList[index].type,
                    dataList[index].tag
                )
            fragments.add(topicListFragment)
        }
    }
}
