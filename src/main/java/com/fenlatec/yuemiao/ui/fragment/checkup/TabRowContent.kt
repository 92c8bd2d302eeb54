/*
 * Emits one fixed-width Material Tab per title, marks the tab at selectedTabIndex as selected, and
 * reports taps through onTabSelected with the tapped position.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.compose.foundation.layout.width
import androidx.compose.material.Tab
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class TabRowContent(
    private val tabs: List<String>,
    private val selectedTabIndex: Int,
    private val onTabSelected: (Int) -> Unit
) {
    @Composable
    operator fun invoke() {
        // If selectedTabIndex matches no position, for example -1, every tab draws unselected
        // rather than failing.
        tabs.forEachIndexed { index, title ->
            val selected = selectedTabIndex == index
            // Each tab is 110 dp wide whatever its title length. The selected tab uses darker bold
            // text and the others lighter normal-weight text.
            Tab(selected = selected, onClick = { onTabSelected(index) }, modifier = Modifier.width(110.dp), text = {
                Text(
                    text = title,
                    color = Color(if (selected) 0xFF1A2129 else 0xFF54585C),
                    fontSize = 14.sp,
                    fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal
                )
            })
        }
    }
}
