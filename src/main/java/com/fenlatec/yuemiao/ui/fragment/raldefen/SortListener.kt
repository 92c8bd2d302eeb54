/*
 * Applies a sort choice from the custom sort popup by writing it to the view model's priceSortFlow
 * and shrinking textView57's text.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import app.raldefen.ProductSortOrder
import com.fenlatec.yuemiao.ui.fragment.getFineLocation
import com.fenlatec.yuemiao.ui.fragment.setTextSizeSmall

class SortListener(
    private val fragment: RaldeFenProductListFragment
) : CustomSortPartShadowPopupView3.SortTypeChangeListener {
    override fun onSortTypeChanged(sortType: ProductSortOrder) {
        // Distance sort is stored only once getFineLocation runs its block; until then
        // priceSortFlow keeps its previous order.
        if (sortType == ProductSortOrder.DistanceSort) {
            fragment.getFineLocation(fragment.viewModel) {
                fragment.viewModel.priceSortFlow.value = sortType
                fragment.binding.textView57.setTextSizeSmall()
            }
        } else {
            fragment.viewModel.priceSortFlow.value = sortType
            fragment.binding.textView57.setTextSizeSmall()
        }
    }
}
