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
        // A null emission leaves the current pager and selection untouched.
        if (list == null) return
        if (fragment.bindingOf().veilLayoutTab.g()) {
            fragment.bindingOf().veilLayoutTab.k()
            hide(fragment.bindingOf().veilLayoutTab)
        }

        // The cast fails when the fragment has no activity.
        val activity = fragment.activity as FragmentActivity
        fragment.setVaccinePagerAdapter(VaccineModulePagerAdapter(activity))
        // A new adapter is built for each list and stored under the fragment's cache key before
        // the pager is set up.
        fragment.adapterCacheKey.let { AdapterStore.put(it, fragment.vaccinePagerAdapterOf()) }
        fragment.invokeSetupViewPager()
        fragment.vaccinePagerAdapterOf().updateModules(
            list,
            (fragment.viewModelOf().selectedText().value ?: "")
        )
        fragment.vaccinePagerAdapterOf().notifyDataSetChanged()
        // No tab chosen yet: select the module matching the home module id
        if (fragment.viewModelOf().selectedModuleIndex() == -1) {
            val list2 = fragment.vaccinePagerAdapterOf().getModules()
            // indexOfFirst gives -1 when no module matches the home module id.
            val index = list2.indexOfFirst { it.id == fragment.homeViewModelOf().moduleId() }
            fragment.viewModelOf().updateSelectedModuleIndex(index)
        }
        // Jumps without animation, whether the index was restored or just chosen.
        fragment.bindingOf().viewPager.setCurrentItem(fragment.viewModelOf().selectedModuleIndex(), false)
    }
}
