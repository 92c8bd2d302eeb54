package com.fenlatec.yuemiao.ui.fragment

import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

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
