/*
 * Feeds a ViewPager2 one vaccine-choice fragment per module, built up front in setData. A new
 * stable id for each build lets the state adapter drop the pages of an old list.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.fenlatec.yuemiao.network.bean.ChooseVaccineModule
import androidx.viewpager2.adapter.FragmentStateAdapter

class WikiListPagerAdaper(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    private val fragments = mutableListOf<Fragment>()
    var modules: List<ChooseVaccineModule> = mutableListOf()
        private set
    private var regionCode = ""
    // One id per built fragment, new on each setData, so the pager drops the pages of an earlier list.
    private val ids = mutableListOf<Long>()
    /**
     * This only grows, so ids never repeat. For example, two modules and then three get ids 1,2
     * and then 3,4,5.
     */
    private var lastId = 0L
    override fun createFragment(position: Int): Fragment {
        // Hands back the prebuilt instance, so position must be below the size of the last list.
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return modules.size
    }

    override fun getItemId(position: Int): Long = ids[position]

    /**
     * Together with getItemId, this lets the adapter discard saved fragments whose ids are gone.
     */
    override fun containsItem(itemId: Long): Boolean = itemId in ids

    /**
     * This does not notify the pager itself.
     */
    fun setData(dataLists: List<ChooseVaccineModule>, regionCodeStr: String) {
        modules = dataLists
        regionCode = regionCodeStr
        fragments.clear()
        ids.clear()
        for (i in modules.indices) {
            val fragment = WikiChooseVaccineFragment(modules[i].id, modules[i].name, regionCode)
            fragments.add(fragment)
            ids.add(++lastId)
        }
    }
}
