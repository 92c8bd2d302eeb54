/*
 * Supplies one VaccineItemFragment per CatalogVo to a ViewPager2; the datas list sets the page
 * count and order, and an empty list shows no pages.
 */
package app.ui.fragment

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.fenlatec.yuemiao.network.bean.CatalogVo
import com.fenlatec.yuemiao.ui.fragment.VaccineItemFragment

class CatalogPagerAdapter(
    fragment: Fragment,
) : FragmentStateAdapter(
    fragment,
) {
    var datas: List<CatalogVo> = ArrayList()

    override fun createFragment(position: Int): Fragment {
        return VaccineItemFragment(datas[position])
    }

    override fun getItemCount() = datas.count()
}
