/*
 * Draws the bar under the selected tab, 12dp wide and 4dp high, at the position for the selected
 * tab index; the class form uses the primary color and tabIndicator uses red_light.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.compose.material.TabPosition
import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.fenlatec.yuemiao.R

class TabIndicator(
    private val selectedTab: MutableState<Int>,
) : @Composable (List<TabPosition>) -> Unit {
    @Composable
    override operator fun invoke(
        tabPositions: List<TabPosition>
    ) {
        // Reading selectedTab.value here redraws the indicator when the tab changes; the value
        // must be below tabPositions.size or indexing throws.
        TabRowDefaults.Indicator(
            modifier = Modifier.customTabIndicatorOffset(
                currentTabPosition = tabPositions[selectedTab.value],
                width = 12.dp,
            ),
            height = 4.dp,
            color = colorResource(id = R.color.yuemiao_ui_color_primary)
        )
    }
}

@Composable
fun tabIndicator(
    selectedTab: MutableState<Int>,
    tabPositions: List<TabPosition>
) {
    TabRowDefaults.Indicator(
        modifier = Modifier.customTabIndicatorOffset(
            tabPositions[selectedTab.value],
            12.dp,
        ),
        height = 4.dp,
        color = colorResource(id = R.color.red_light)
    )
}
