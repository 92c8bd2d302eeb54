/*
 * Feeds a ViewPager2 one page per CatalogVo. The page count and each page's content both come from
 * datas.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.fenlatec.yuemiao.network.bean.CatalogVo

class VaccineListPagerAdaper(
    fragment: Fragment,
) : FragmentStateAdapter(fragment) {

    var datas: List<CatalogVo> = mutableListOf()

    override fun getItemCount(): Int {
        return datas.size
    }

    /**
     * Each page is built with its own catalog entry, so position must lie within datas.
     */
    override fun createFragment(position: Int): Fragment {
        return VaccineItemFragment(datas[position])
    }

}
