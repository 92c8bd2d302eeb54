/*
 * Empties the four selection collections in the fragment's view model and sets both age range
 * texts to empty strings.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

internal class ClearFiltersAction(
    private val fragment: CheckUpSubscribeListFragment,
) : Function0<Unit> {
    /**
     * Only view-model state changes here; paging, the tab label and the list are left untouched.
     */
    override fun invoke() {
        CheckUpSubscribeListFragment.getViewModelOf(fragment).selectedIds.clear()
        CheckUpSubscribeListFragment.getViewModelOf(fragment).selectedCatalogIds.clear()
        CheckUpSubscribeListFragment.getViewModelOf(fragment).selectedGenders.clear()
        CheckUpSubscribeListFragment.getViewModelOf(fragment).ageRangeStart.value = ""
        CheckUpSubscribeListFragment.getViewModelOf(fragment).ageRangeEnd.value = ""
        CheckUpSubscribeListFragment.getViewModelOf(fragment).selectedVisitingStatuses.clear()
    }
}
