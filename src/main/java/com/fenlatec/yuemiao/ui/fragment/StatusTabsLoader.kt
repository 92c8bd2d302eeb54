/*
 * Rebuilds the status tab strip and pager of a SubListFragment for a chosen top-level index.
 * runWithIndex first clears the tabs, then adds one custom-view tab per status filter, then
 * installs a matching pager adapter fed the same filter list, and passes a zeroed StatisticsGroups
 * to viewModel.statistics. Index 2 uses the list without the 待支付 and 退款中 entries for both the tabs
 * and the pager, so tab and page positions line up. Any index other than 0, 1 or 2 leaves the
 * strip empty and the adapter untouched.
 */
package com.fenlatec.yuemiao.ui.fragment

import app.ui.fragment.ServicePagerAdapter
import app.ui.fragment.SubscribeFragmentAdapter
import app.ui.fragment.SubscribePagerAdapter
import app.getStatusFilters
import binding.TabItemBinding
import com.fenlatec.yuemiao.network.bean.StatisticsGroups

/**
 * 过滤掉“待支付”和“退款中”这两个状态。
 */
private fun paidAndRefundFiltered(): List<Pair<String, Int>> {
    // Keeps the order of getStatusFilters, so positions in the result match the remaining tabs one
    // to one; entries are matched by exact label text.
    return getStatusFilters().filter { pair ->
        "待支付" != pair.first && "退款中" != pair.first // 使用 first 来访问常规的 Pair<String, Int>
    }
}

fun SubListFragment.runWithIndex(index: Int) {
    // Clearing first keeps repeated calls from stacking duplicate tabs.
    binding.tab.removeAllTabs()
    when (index) {
        0, 1 -> {
            val statusFilters = getStatusFilters()
            statusFilters.forEach { statusFilter ->
                val subTab = binding.tab.newTab() // 通过 binding 动态创建 Tab
                val subTabLayout = TabItemBinding.inflate(layoutInflater) // 动态绑定 Tab 的视图
                subTabLayout.title.textSize = 12f // 设置标题文字大小
                subTab.customView = subTabLayout.root // 设置 customView
                subTab.text = statusFilter.first // statusFilter 是一个 Pair，first 为状态名
                // Passing false adds the tab without selecting it.
                binding.tab.addTab(subTab, false) // 将 Tab 添加到 binding.tab 中
            }
        }

        2 -> {
            exposeAddTab(paidAndRefundFiltered())
        }
    }

    when (index) {
        0 -> {
            val adapter = SubscribeFragmentAdapter(this)
            adapter.setTabs(getStatusFilters())
            binding.pager.adapter = adapter
            // Resets the counter to zero for each of the six keys this tab set uses; index 2 below
            // sends only four keys.
            viewModel.statistics.e(
                StatisticsGroups(
                    mapOf(
                        "1" to 0,
                        "2" to 0,
                        "-1" to 0,
                        "0" to 0,
                        "3" to 0,
                        "5" to 0
                    )
                )
            )
        }

        1 -> {
            val adapter = ServicePagerAdapter(this)
            adapter.setTabs(getStatusFilters())
            binding.pager.adapter = adapter
            viewModel.statistics.e(
                StatisticsGroups(
                    mapOf(
                        "1" to 0,
                        "2" to 0,
                        "-1" to 0,
                        "0" to 0,
                        "3" to 0,
                        "5" to 0
                    )
                )
            )
        }

        2 -> {
            val adapter = SubscribePagerAdapter(this)
            adapter.setCategories(paidAndRefundFiltered())
            binding.pager.adapter = adapter
            viewModel.statistics.e(
                StatisticsGroups(
                    mapOf(
                        "1" to 0,
                        "2" to 0,
                        "0" to 0,
                        "3" to 0
                    )
                )
            )
        }
    }
}

/**
 * Builds the same 12sp custom-view tabs as the index 0 and 1 branch, but from the list passed in.
 */
private fun SubListFragment.exposeAddTab(statusFilter: List<Pair<String, Int>>) {
    statusFilter.forEach { statusFilter ->
        val subTab = binding.tab.newTab() // 通过 binding 动态创建 Tab
        val subTabLayout = TabItemBinding.inflate(layoutInflater) // 动态绑定 Tab 的视图
        subTabLayout.title.textSize = 12f // 设置标题文字大小
        subTab.customView = subTabLayout.root // 设置 customView
        subTab.text = statusFilter.first // statusFilter 是一个 Pair，first 为状态名
        binding.tab.addTab(subTab, false) // 将 Tab 添加到 binding.tab 中
    }
}
