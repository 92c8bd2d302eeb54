/*
 * Sends a tracking event when a product row is tapped. The event carries the row's codes,
 * distance, list position, price and name, along with the filter selections and region read from
 * the view model at tap time.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import com.fenlatec.yuemiao.network.bean.DepartmentProductListRow
import com.fenlatec.yuemiao.ui.fragment.MoneyFormatter
import tracking.ServiceTracker

internal class ProductClickTracker(
    private val fragment: CheckUpSubscribeListFragment,
    private val row: DepartmentProductListRow,
    private val adapter: CheckUpSubscribeListFragment.ProductRowAdapter,
) : Function0<Unit> {
    override fun invoke() {
        // Every selected filter value, flattened into one comma-separated string
        val selectedIds = listOf(
            CheckUpSubscribeListFragment.getViewModelOf(fragment).selectedIds,
            CheckUpSubscribeListFragment.getViewModelOf(fragment).selectedCatalogIds,
            CheckUpSubscribeListFragment.getViewModelOf(fragment).selectedGenders,
            CheckUpSubscribeListFragment.getViewModelOf(fragment).selectedVisitingStatuses,
            CheckUpSubscribeListFragment.getViewModelOf(fragment).ageRangeStart.value,
            CheckUpSubscribeListFragment.getViewModelOf(fragment).ageRangeEnd.value,
        ).flatMap { option ->
            when (option) {
                is List<*> -> option.map { it.toString() }
                // A null value adds nothing and a non-list value adds its toString, so [3,5], [],
                // [], [], "18", "" joins to "3,5,18,".
                null -> emptyList()
                else -> listOf(option.toString())
            }
        }.joinToString(",")
        ServiceTracker.event(10090)
            .param(row.depaCode)
            .param(row.distance)
            .param(adapter.d().getItemPosition(row))
            .param("\u65e0")
            .param(MoneyFormatter.format(row.price.toDouble() / 100, 2))
            .param(row.name)
            .param("O2O\u5546\u54c1")
            .param(row.id)
            .param(row.code)
            .param(selectedIds)
            .param(CheckUpSubscribeListFragment.getViewModelOf(fragment).region.value)
            .report()
    }
}
