/*
 * Deferred form of applying a sort: when invoked, it posts sortType to sortLiveData and restyles
 * y.
 */
package com.fenlatec.yuemiao.ui.fragment

class SortTypeSelectedAction(
    private val fragment: VaccineProductListFragment,
    private val sortType: SortType,
) : () -> Unit {
    /**
     * 提交所选排序
     */
    override fun invoke() {
        fragment.viewModelAccess.sortLiveData.postValue(sortType)
        fragment.bindingAccess.y.applyBodyTextStyle()
    }
}
