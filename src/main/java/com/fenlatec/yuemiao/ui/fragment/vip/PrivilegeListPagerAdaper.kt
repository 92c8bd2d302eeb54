/*
 * Feeds a ViewPager2 with one PrivilegeItemFragment per entry in datas, so the page count equals
 * the list size.
 */
package com.fenlatec.yuemiao.ui.fragment.vip

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.fenlatec.yuemiao.network.bean.VipHomeDataBeen
import java.util.ArrayList

class PrivilegeListPagerAdaper(fragment: Fragment) : FragmentStateAdapter(fragment) {
    var datas: List<VipHomeDataBeen.Privilege> = ArrayList()
    override fun getItemCount(): Int {
        return datas.size
    }

    override fun createFragment(position: Int): Fragment {
        // position must lie in 0 until datas.size, otherwise the index throws.
        return PrivilegeItemFragment(datas[position])
    }
}
