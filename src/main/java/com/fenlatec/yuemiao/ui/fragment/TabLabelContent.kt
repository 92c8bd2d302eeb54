/*
 * Draws one tab's text from the second element of its label pair, switching size and color when
 * this tab's index matches the selected tab.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.sp

class TabLabelContent(
    private val index: Int,
    private val label: Pair<String, String>,
    private val selectedTab: MutableState<Int>,
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        // Reading the state recomposes labels on change; e.g. with index 2 selected, tab 2 is 16sp
        // and the rest 14sp.
        val isSelected = selectedTab.value == index

        Text(
            text = label.second,
            style = typography.subtitle1,
            fontSize = if (isSelected) 16.sp else 14.sp,
            color = if (isSelected) colorResource(id = com.fenlatec.yuemiao.R.color.yuemiao_home_icon_label) else colorResource(
                id = com.fenlatec.yuemiao.R.color.yuemiao_textcolor_content
            )
        )
    }
}
