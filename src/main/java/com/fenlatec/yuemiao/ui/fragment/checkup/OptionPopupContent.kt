/*
 * Builds the bottom-sheet content that lets the user pick a region, a sort order or list filters,
 * chosen by the fragment's tabType. Filter options are fetched from the API while the sheet is in
 * composition, and every selection is read from and written to the fragment's view model. Region
 * and sort picks are handed to separate action objects. The filter panel edits the view model in
 * place and only applies the changes on confirm: it updates the filter badge, resets paging,
 * refreshes the list and hides the popup.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import app.checkup.ui.CheckupCategory
import app.checkup.ui.CheckupSelectionType
import com.fenlatec.yuemiao.viewmodel.RegionViewModel
import lorlato.CategoryPicker
import lorlato.LorlaToPanelView
import lorlato.ModalBottomSheetDialog
import lorlato.RegionSelectView
import com.fenlatec.yuemiao.network.bean.LorlaToOptionVo
import com.fenlatec.yuemiao.ui.fragment.showToast
import network.ApiClient

@Composable
fun CheckUpSubscribeListFragment.OptionPopupContent() {
    // The sheet renders at once with an empty LorlaToOptionVo. A failed request leaves it
    // empty and only shows msg as a toast.
    val optionVo by produceState(LorlaToOptionVo()) {
        // produceState has no keys, so this request runs once when the content enters composition
        // and is not repeated on recomposition.
        ApiClient.getService().getLorlaToOption().run {
            if (ok && data != null) {
                value = data
            } else {
                showToast(msg)
            }
        }
    }

    // All current selections shown in the three panels come from this view model.
    val viewModel = CheckUpSubscribeListFragment.getViewModelOf(this)
    // The filter panel shows the first nine catalogues until "more" is tapped.
    var catalogExpanded by remember { mutableStateOf(false) }

    // This is a read-only delegate that is never reassigned, so the sheet stays shown while this
    // content is composed; it is closed through the dismiss action.
    val isSheetShowing by remember { mutableStateOf(true) }
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        // This when is used as an expression without else, so it must cover every
        // CheckupSelectionType. A new type needs a title here and a branch below.
        ModalBottomSheetDialog(
            isSheetShowing,
            when (tabType) { CheckupSelectionType.REGION -> "选择区域"; CheckupSelectionType.CATEGORY -> "排序"; CheckupSelectionType.FILTER -> "筛选" },
            // Closing the sheet only hides the popup; the list is reloaded by the choices below.
            RefreshListAction(this@OptionPopupContent),
        ) {
            when (tabType) {
                // The panel gets the region code held by RegionViewModel.getInstance() and the
                // view model's current region.
                CheckupSelectionType.REGION -> RegionSelectView(
                    RegionViewModel.getInstance().regionCode, viewModel.region, ChildRegionSelectAction(this@OptionPopupContent),
                )
                CheckupSelectionType.CATEGORY -> Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    // The three sort options are listed in a fixed order, and the one equal to
                    // viewModel.sort is drawn as selected.
                    for (sort in listOf(CheckupCategory.DistanceSort, CheckupCategory.PriceHighToLow, CheckupCategory.PriceLowToHigh)) {
                        CategoryPicker(sort.label, viewModel.sort == sort, Modifier.fillMaxWidth()) {
                            // A new SortOptionSelectAction is built on each tap and called with
                            // the tapped option.
                            SortOptionSelectAction(this@OptionPopupContent)(sort)
                        }
                    }
                }
                // Price edits write straight into the view model's min and max states; the list is
                // only reloaded in onConfirm.
                CheckupSelectionType.FILTER -> LorlaToPanelView(
                    optionVo, viewModel.getProductIds(), viewModel.departmentIds, viewModel.getHospitalIds(), viewModel.getCheckIds(),
                    viewModel.getMinPrice(), viewModel.getMaxPrice(), catalogExpanded,
                    onPriceStartChange = { viewModel.getMinPrice().value = it },
                    onPriceEndChange = { viewModel.getMaxPrice().value = it },
                    onToggleMoreCatalog = { catalogExpanded = !catalogExpanded },
                    onReset = {
                        viewModel.getProductIds().clear(); viewModel.departmentIds.clear(); viewModel.getHospitalIds().clear()
                        viewModel.getCheckIds().clear(); viewModel.getMinPrice().value = null; viewModel.getMaxPrice().value = null
                    },
                    onConfirm = {
                        val count = viewModel.getActiveFilterCount()
                        setFilterCount(count)
                        CheckUpSubscribeListFragment.getBindingOf(this@OptionPopupContent).dateText.text = if (count > 0) "筛选($count)" else "筛选"
                        viewModel.pageNumber = 0
                        CheckUpSubscribeListFragment.refreshOf(this@OptionPopupContent)
                        hidePopup()
                    },
                )
            }
        }
    }
}
