/*
 * Clears the four selected-id lists and writes empty strings to the keyword and search-text
 * states. It never writes a parameter map, so parameters that were already applied stay in place
 * until ApplyFiltersAction runs again.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

internal class ResetFiltersAction(
    private val typeIds: SnapshotStateList<Long>,
    private val catalogIds: SnapshotStateList<Long>,
    private val ageIds: SnapshotStateList<Long>,
    private val sexIds: SnapshotStateList<Long>,
    private val keyword: MutableState<String>,
    private val searchText: MutableState<String>
) : Function0<Unit> {
    override fun invoke() {
        resetFilters()
    }

    private fun resetFilters() {
        typeIds.clear()
        catalogIds.clear()
        ageIds.clear()
        CheckupContentComposable.writeKeyword(keyword, "")
        CheckupContentComposable.writeSearchText(searchText, "")
        sexIds.clear()
    }
}
