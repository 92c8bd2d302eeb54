/*
 * Feeds a ViewPager2 one WikiChooseVaccineFragment per vaccine module. updateModules must run
 * first, because it stores the list and region code and builds every fragment and its id in one
 * pass. The overrides then read those parallel lists by position.
 */
package app.wiki

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.fenlatec.yuemiao.network.bean.ChooseVaccineModule
import com.fenlatec.yuemiao.ui.fragment.wiki.WikiChooseVaccineFragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class VaccineModulePagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    var modules: List<ChooseVaccineModule> = ArrayList()
        private set
    private var regionCode: String = ""
    private var fragments: MutableList<Fragment> = ArrayList()
    // One id per built fragment, new on each updateModules, so the pager drops the pages of an earlier list.
    private val ids = ArrayList<Long>()
    private var lastId = 0L

    fun updateModules(dataLists: List<ChooseVaccineModule>, regionCodeStr: String) {
        modules = dataLists
        this.regionCode = regionCodeStr
        fragments.clear()
        ids.clear()
        for ((index, module) in modules.withIndex()) {
            fragments.add(
                WikiChooseVaccineFragment(modules[index].id, modules[index].name, this.regionCode)
            )
            // lastId keeps growing across calls, so a reloaded list never reuses an id from the
            // list before it: two modules and then three get ids 1,2 and then 3,4,5.
            ids.add(++lastId)
        }
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return modules.size
    }

    override fun getItemId(position: Int): Long = ids[position]

    override fun containsItem(itemId: Long): Boolean = itemId in ids
}
