/*
 * Pages a privilege list in a ViewPager2, creating one PrivilegeTypeFragment per entry, so the
 * page count is the size of datas.
 */
package vip

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.fenlatec.yuemiao.network.bean.VipHomeDataBeen
import java.util.ArrayList

class PrivilegePagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    /**
     * Assigning datas does not notify the adapter by itself.
     */
    var datas: List<VipHomeDataBeen.Privilege> = ArrayList()

    override fun getItemCount() = datas.size
    override fun createFragment(position: Int): Fragment {
        return PrivilegeTypeFragment(datas[position])
    }
}
