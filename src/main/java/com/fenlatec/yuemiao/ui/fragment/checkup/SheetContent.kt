/*
 * Renders the filter sheet body as a region list or a category picker, chosen by the current
 * selection type, and each picker's callback gets the view model and the expanded flag.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.checkup.ui.CheckupSelectionType
import lorlato.CategoryPicker
import lorlato.RegionSelect

internal class SheetContent(
    private val model: CheckupCenterViewModel,
    private val selectionState: MutableState<CheckupSelectionType>,
    private val filterExpanded: MutableState<Boolean>,
) {

    @Composable
    fun invoke(columnScope: ColumnScope) {
        // Other selection types draw nothing, and each branch throws if its flow is still null.
        when (CheckupCenterFragment.readRegion(selectionState = selectionState)) {
            // Passes the region's value and the region itself.
            CheckupSelectionType.REGION -> RegionSelect(
                model.childRegionFlow.value!!.value,
                model.childRegionFlow.value,
                RegionSelectCallback(model = model, filterExpanded = filterExpanded)
            )

            CheckupSelectionType.CATEGORY -> CategoryPicker(
                model.sortOptionFlow.value!!,
                onItemSelected = ItemSelectCallback(model = model, filterExpanded = filterExpanded)
            )

            else -> {}
        }
    }
}
