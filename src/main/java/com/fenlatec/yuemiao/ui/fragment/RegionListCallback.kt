/*
 * Handles a loaded province list by filling the province adapter and preselecting a province from
 * the fragment's current city code. It then shows that province's cities with the matching city
 * highlighted, and loads every city into the search adapter with a SearchTextWatcher attached.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.widget.AutoCompleteTextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseBinderAdapter
import com.fenlatec.yuemiao.network.bean.AllRegionDataVo
import kotlin.jvm.internal.Ref

class RegionListCallback(
    private val provinceAdapter: Ref.ObjectRef<BaseBinderAdapter>,
    private val fragment: ChooseCityFragment,
    private val cityBinderRef: Ref.ObjectRef<CityAdapterBinder>,
    private val cityItemBinder: CityItemBinder,
    private val searchAdapter: SearchListAdapter<AllRegionDataVo>,
    private val searchView: AutoCompleteTextView
) : Function1<List<AllRegionDataVo>?, Unit> {
    override fun invoke(list: List<AllRegionDataVo>?) {
        provinceAdapter.element.setList(list)

        // 设置搜索列表
        val searchList = ArrayList<AllRegionDataVo>()
        // Flattens each province's copychildList into one list of cities, which backs the search
        // box.
        for (provinces in list!!) {
            val copychildList = provinces.copychildList
            searchList.addAll(copychildList)
        }
        var selectedIndex = 0
        // 自动选中当前 code
        list.indexOfFirst {
            fragment.currentCityCode.contains(it.code)
        }.also { selectedIndex = it }.let {
            if (it == -1) {
                selectedIndex = 0
            }
        }
        val allRegionDataVo = list[selectedIndex]
        fragment.selectRegion(allRegionDataVo)
        // Keeps the province binder's highlight and the province scroll position on the chosen
        // province.
        cityBinderRef.element.selectedPosition = selectedIndex
        val layoutManager = fragment.binding.rvProvince.layoutManager as LinearLayoutManager
        layoutManager.scrollToPositionWithOffset(selectedIndex, 0)
        fragment.cityAdapter!!.setList(allRegionDataVo.copychildList)
        val cityList: List<AllRegionDataVo> = allRegionDataVo.copychildList
        // Cities need an exact code match, and the resulting index drives both the city scroll and
        // the city highlight.
        val index: Int = cityList.indexOfFirst { fragment.currentCityCode == it.code }
        fragment.binding.rvCity.scrollToPosition(index)
        cityItemBinder.selectedPosition = index

        // 填充搜索列表并监听搜索框输入
        val allItems: MutableList<AllRegionDataVo> = searchAdapter.getAllItems()
        allItems.addAll(searchList)
        searchView.addTextChangedListener(
            SearchTextWatcher(
                fragment,
                searchList,
                list
            )
        )
    }
}
