/*
 * Observes the vaccine module list. For each non-null list, it clears the tab placeholder, builds
 * a new pager adapter and stores it under the fragment's cache key. It then fills the adapter with
 * the modules and the selected text and moves the pager to the selected module index. When no
 * index is set yet, it first looks the index up from the module id.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

import app.wiki.VaccineModulePagerAdapter
import androidx.fragment.app.FragmentActivity
import com.fenlatec.yuemiao.network.bean.ChooseVaccineModule
import com.fenlatec.yuemiao.ui.fragment.hide
import store.AdapterStore

internal class VaccineListObserver(private val fragment: WikiFragment) :
    Function1<List<ChooseVaccineModule>?, Unit> {
    override fun invoke(list: List<ChooseVaccineModule>?) {
        updateVaccineList(list)
    }

    fun updateVaccineList(list: List<ChooseVaccineModule>?) {
        // A null list is ignored, leaving the current pager unchanged.
        if (list == null) return
        if (fragment.binding.veilLayoutTab.g()) {
            fragment.binding.veilLayoutTab.k()
            hide(fragment.binding.veilLayoutTab)
        }

        val activity = fragment.activity as FragmentActivity
        fragment.setVaccinePagerAdapter(VaccineModulePagerAdapter(activity))
        fragment.adapterCacheKey.let { AdapterStore.put(it, fragment.vaccineListPagerAdaper) }
        fragment.invokeSetupViewPager()
        fragment.vaccineListPagerAdaper.updateModules(
            list,
            (fragment.homeViewModel.selectedText().value ?: "")
        )
        fragment.vaccineListPagerAdaper.notifyDataSetChanged()
        // No tab chosen yet: select the module matching the home module id
        if (fragment.homeViewModel.selectedModuleIndex() == -1) {
            val list2 = fragment.vaccineListPagerAdaper.getModules()
            // indexOfFirst gives -1 when no module matches, so the index stays -1.
            val index = list2.indexOfFirst { it.id == fragment.homeViewModel.moduleId() }
            fragment.homeViewModel.updateSelectedModuleIndex(index)
        }
        fragment.binding.viewPager.setCurrentItem(fragment.homeViewModel.selectedModuleIndex(), false)
    }
}
