package com.fenlatec.yuemiao.ui.fragment.checkup

import d2.s_2
import t1.w0_2

internal class ResetFiltersAction(
    private val typeIds: s_2<Long>,
    private val catalogIds: s_2<Long>,
    private val ageIds: s_2<Long>,
    private val sexIds: s_2<Long>,
    private val keyword: w0_2<String>,
    private val searchText: w0_2<String>
) : Function0<Unit> {
    override fun invoke() {
        resetFilters()
    }

    /**
     * This empties every filter but does not touch paramMap. ApplyFiltersAction must still run
     * before the cleared values reach it.
     */
    private fun resetFilters() {
        typeIds.clear()
        catalogIds.clear()
        ageIds.clear()
        CheckupContentComposable.writeKeyword(keyword, "")
        CheckupContentComposable.writeSearchText(searchText, "")
        sexIds.clear()
    }
}
