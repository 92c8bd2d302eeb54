/*
 * Supplies a ViewPager2 with one coupon-list page per entry of dataLists, passing each entry's
 * name, type and tag to a NewUserPrizeCouponPagerListFragment. The page count follows
 * dataLists.size, and assigning dataLists also rebuilds the fragments list in the same order.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.fenlatec.yuemiao.network.bean.CommunityTypeListBeen

class NewUserPrizeCouponPagerListAdaper(activity: FragmentActivity) :
    FragmentStateAdapter(activity) {

    val fragments = mutableListOf<Fragment>()

    var title = ""

    var dataLists: List<CommunityTypeListBeen.Data> = ArrayList()
        set(value) {
            // The field is replaced before the loop, so the loop reads the new list; a two-entry
            // list leaves two fragments in index order, and an empty list leaves none.
            field = value
            fragments.clear()
            for (index in dataLists.indices) {
                val fragment = NewUserPrizeCouponPagerListFragment(
                    circleName = dataLists[index].name,
                    status = dataLists[index].type,
                    tag = dataLists[index].tag
                )
                fragments.add(fragment)
            }
        }

    override fun getItemCount(): Int {
        return dataLists.size
    }

    override fun createFragment(position: Int): Fragment {
        // A new page fragment for the entry at this position, since the pager may ask again.
        return NewUserPrizeCouponPagerListFragment(
            circleName = dataLists[position].name,
            status = dataLists[position].type,
            tag = dataLists[position].tag
        )
    }


}
