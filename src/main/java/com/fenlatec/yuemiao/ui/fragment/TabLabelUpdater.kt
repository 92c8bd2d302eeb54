/*
 * Sets per-status badges on tab custom views through fragment.bindBadge. typeModel.type chooses
 * the list that maps keys to tab positions: statusFilters for type 0 and noticeFilters for type 1.
 * Other types bind nothing.
 */
package com.fenlatec.yuemiao.ui.fragment

import app.ui.fragment.OrderStatusOptions
import com.fenlatec.yuemiao.network.bean.StatisticsGroups

class TabLabelUpdater(private val fragment: SubListFragment) {

    fun update(it: StatisticsGroups) {
        println("it = $it")
        when (fragment.typeModel.type) {
            0 -> {
                // When index is 2, two statuses are dropped, so later statuses move two positions
                // left in the list used for lookup.
                val filters = when (fragment.index.value) {
                    // 为 2 时去掉“待支付”和“退款中”
                    2 -> OrderStatusOptions.statusFilters.filter { pair -> pair.first != "待支付" && pair.first != "退款中" }.toList()
                    else -> OrderStatusOptions.statusFilters
                }
                it.map.forEach { entry ->
                    val status = filters.indexOfFirst { pair -> entry.key.toInt() == pair.second }
                    fragment.binding.tabLayout.getTabAt(status)?.customView
                        ?.let { custom -> fragment.bindBadge(custom, entry) }
                }
            }
            1 -> {
                it.map.forEach { entry ->
                    val index = OrderStatusOptions.noticeFilters.indexOfFirst { status -> entry.key.toInt() == status.second }
                    fragment.binding.tabLayout.getTabAt(index)?.customView
                        ?.let { custom -> fragment.bindBadge(custom, entry) }
                }
            }
        }
    }
}
