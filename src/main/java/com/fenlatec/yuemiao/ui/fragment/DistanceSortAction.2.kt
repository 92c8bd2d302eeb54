package com.fenlatec.yuemiao.ui.fragment

/**
 * Posts [SortType.DistanceSort] to the fragment's sort state.
 */
class DistanceSortAction(
    private val fragment: VaccineProductListFragment,
) : () -> Unit {
    override fun invoke() {
        // postValue may be called off the main thread; observers receive the value asynchronously.
        fragment.viewModel.sortLiveData().postValue(SortType.DistanceSort)
    }
}
