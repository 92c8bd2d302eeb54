/*
 * Draws the popup body that matches the fragment's current tab type: a region selector, a sort
 * picker offering three orders, or the filter panel, and nothing for any other type. Each body
 * hands user actions to small action objects that update the fragment or its view model and close
 * the popup where needed. The filter panel is bound to the view model's selection collections and
 * age range states, and ApplyFilterAction handles submission.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import lorlato.CategoryPicker
import lorlato.LorlaToPanel
import lorlato.RegionSelect
import com.fenlatec.yuemiao.network.bean.LorlaToOptionVo
import app.checkup.ui.CheckupCategory
import app.checkup.ui.CheckupSelectionType

@Composable
internal fun ColumnScope.FilterSheetContent(
    fragment: CheckUpSubscribeListFragment,
    flagState: MutableState<Boolean>,
    optionState: State<LorlaToOptionVo>,
    countState: State<Int>,
) {
    // Each branch returns after drawing, so only one body appears per composition.
    if (fragment.getTabType() == CheckupSelectionType.REGION) {
        RegionSelect(
            selectedCode = CheckUpSubscribeListFragment.getViewModelOf(fragment).region.value,
            locationSource = CheckUpSubscribeListFragment.getViewModelOf(fragment).region,
            onBack = ChildRegionSelectAction(fragment),
        )
        return
    }
    if (fragment.getTabType() == CheckupSelectionType.CATEGORY) {
        CategoryPicker(
            CheckUpSubscribeListFragment.getViewModelOf(fragment).sortType,
            list = listOf(
                CheckupCategory.DistanceSort,
                CheckupCategory.PriceHighToLow,
                CheckupCategory.PriceLowToHigh,
            ),
            onCallBack = SortOptionSelectAction(fragment),
        )
        return
    }
    if (fragment.getTabType() != CheckupSelectionType.FILTER) {
        return
    }
    val viewModel = CheckUpSubscribeListFragment.getViewModelOf(fragment)
    val readOptionVo = OptionPopupContent.readOptionVo(optionState)
    val readFlagState = OptionPopupContent.readFlagState(flagState)
    LorlaToPanel(
        lorlaToOptionVo = readOptionVo,
        selectedIds = viewModel.selectedIds,
        selectedCatalogIds = viewModel.selectedCatalogIds,
        selectedGenders = viewModel.selectedGenders,
        selectedVisitingStatuses = viewModel.selectedVisitingStatuses,
        ageRangeStart = viewModel.ageRangeStart,
        ageRangeEnd = viewModel.ageRangeEnd,
        isOnlyCanAdd = readFlagState,
        maxSelectCount = 9,
        onAgeRangeStartChanged = FirstTextFilterSetter(fragment),
        onAgeRangeEndChanged = SecondTextFilterSetter(fragment),
        onOnlyCanAddChanged = remember(flagState) {
            ToggleFlagAction(flagState)
        },
        onReset = ClearFiltersAction(fragment),
        onSubmit = ApplyFilterAction(
            fragment = fragment,
            countState = countState,
            optionState = optionState,
        ),
    )
}
