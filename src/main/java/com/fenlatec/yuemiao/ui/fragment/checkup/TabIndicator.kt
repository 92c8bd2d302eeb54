/*
 * Draws the selection indicator for a Material TabRow as a small orange rounded bar, centred at
 * the bottom of the selected tab's slot.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.TabPosition
import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

class TabIndicator(private val index: Int) {
    @Composable
    operator fun invoke(tabPositions: List<TabPosition>) {
        // index must lie within tabPositions, or this lookup throws IndexOutOfBoundsException.
        val currentTabPosition = tabPositions[index]
        // tabIndicatorOffset places and sizes the box to the selected tab's offset and width, and
        // animates when the selection changes.
        val modifier = with(TabRowDefaults) { Modifier.tabIndicatorOffset(currentTabPosition) }
        Box(
            modifier = modifier.fillMaxWidth(),
            contentAlignment = Alignment.BottomCenter
        ) {
            // The bar stays 12 by 4 dp whatever the tab's width, and the outer box's bottom-centre
            // alignment keeps it centred.
            Box(
                modifier = Modifier
                    .width(12.dp)
                    .height(4.dp)
                    .background(Color(0xFFFF6D10), RoundedCornerShape(4.dp))
            )
        }
    }
}
