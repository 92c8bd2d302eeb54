package com.fenlatec.yuemiao.ui.fragment

import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.fenlatec.yuemiao.databinding.TabSubListBinding

/** A time filter of the subscription lists ("三个月内" = 1, "全部" = 0). */
data class FilterOption(val label: String, val value: Int)

/** The notice above the lists; shown while the two-cancer tab (index 2) is selected. */
@Composable
internal fun SubListFragment.ViewVisibility() = SubListThemeContent(this).invoke()

/** Category tabs of "我的预约" (疫苗 / 服务项目 / 两癌筛查), bound to the fragment's index. */
@Composable
internal fun SubListFragment.SubTabRow() = SubTabs(this, tabTitles)

/** Category tabs of "我的订阅" (疫苗订阅 / 两癌筛查订阅). */
@Composable
internal fun SubListFragment.SubTabRowV2() = SubTabs(this, subscribeTabTitles)

@Composable
private fun SubTabs(fragment: SubListFragment, titles: List<String>) {
    val selected = fragment.index.value.coerceIn(0, titles.size - 1)
    TabRow(
        selectedTabIndex = selected,
        backgroundColor = Color.White,
        indicator = SubListFragmentSingletons.lambda_1,
        divider = SubListFragmentSingletons.lambda_2
    ) {
        titles.forEachIndexed { i, title ->
            Tab(selected = i == selected, onClick = { fragment.index.value = i }) {
                Text(title, color = if (i == selected) Color(0xFF333333) else Color(0xFF999999))
            }
        }
    }
}

/**
 * Fills the pager for one outer tab (as the other version's SubListTabsUpdater / TabSetupCoroutine
 * did): "我的预约" (args.type 0) 0 vaccine, 1 service items, 2 two-cancer, each with its status
 * tabs; "我的订阅" (args.type 1) 0 vaccine, 1 two-cancer subscriptions over the filter labels,
 * whose tabs the fragment adds itself.
 */
internal fun SubListFragment.showPages(outer: Int, subscriptions: Boolean) {
    val tabs = if (subscriptions) getFilterLabels() else filterTabs(outer)
    // The pager and tab callbacks may move currentSelectedTab while pages and tabs are swapped.
    val keep = currentSelectedTab.coerceIn(0, tabs.size - 1)
    binding.viewPager.adapter = when {
        subscriptions && outer == 1 -> InspectionRegisterListFragmentAdapter(this).also { it.tabs = tabs }
        subscriptions -> RegisterListFragmentAdapter(this).also { it.tabs = tabs }
        outer == 1 -> CheckUpSubListFragmentAdapter(this).also { it.labels = tabs.toMutableList() }
        outer == 2 -> InspectionSubListFragmentAdapter(this).also { it.tabs = tabs }
        else -> ListFragmentAdapter(this).also { it.tabs = tabs }
    }
    if (!subscriptions) {
        binding.tabLayout.removeAllTabs()
        for ((label, _) in tabs) {
            val tab = binding.tabLayout.newTab()
            val md = TabSubListBinding.inflate(layoutInflater)
            md.text.textSize = 12f
            tab.customView = md.root
            tab.text = label
            binding.tabLayout.addTab(tab, false)
        }
        homeViewModel.statisticsFlow.value = buildStatisticsGroups(tabs)
    }
    currentSelectedTab = keep
}
