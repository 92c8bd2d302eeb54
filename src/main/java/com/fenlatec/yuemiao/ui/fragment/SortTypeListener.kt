/*
 * Applies a chosen sort type to the view model's sortLiveData and restyles y.
 */
package com.fenlatec.yuemiao.ui.fragment

class SortTypeListener(
    private val fragment: VaccineProductListFragment,
) : CustomSortPartShadowPopupView.OnSortTypeChangeListener {
    /**
     * 排序选项选择监听
     */
    override fun onSortTypeChanged(sortType: SortType) {
        // Distance sorting is wrapped in SortTypeSelectedAction and handed to
        // requireLocationPermission, so it is applied only if that block runs.
        if (sortType == SortType.DistanceSort) {
            requireLocationPermission(
                fragment,
                block = SortTypeSelectedAction(fragment, sortType),
            )
        } else {
            fragment.viewModelAccess.sortLiveData.postValue(sortType)
            fragment.bindingAccess.y.applyBodyTextStyle()
        }
    }
}
