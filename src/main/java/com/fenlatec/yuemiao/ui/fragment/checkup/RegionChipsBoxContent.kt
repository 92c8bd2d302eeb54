/*
 * Lays out the child regions as a grid of text chips, three per row, with the chip width worked
 * out from the space available. The chip whose region equals selectedRegion is highlighted.
 * Clicking a chip hands its region to a SelectRegionAction, which stores it as the shared
 * selection, passes it to the fragment's selectRegion and sets flagOne to false.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.fenlatec.yuemiao.network.bean.ChildRegionData

import com.fenlatec.yuemiao.ui.fragment.appFontFamily as ppfonts
import app.feed.noRippleClickable as customClickable

/**
 * Needs BoxWithConstraintsScope for maxWidth. Chip width is (maxWidth - 16.dp) / 3, so a 360.dp
 * box gives 344 / 3 ≈ 114.67.dp, and three chips plus two 8.dp gaps fill the row exactly.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun BoxWithConstraintsScope.RegionChipsBoxContent(
    regions: State<List<ChildRegionData>>,
    selectedRegion: MutableState<ChildRegionData>,
    fragment: CheckUoCenterFragment,
    flagOne: MutableState<Boolean>,
) {
    // Three chips per row, 8.dp apart
    val chipSize = (maxWidth - 16.dp) / 3
    // maxItemsInEachRow caps each row at three chips, matching the width computed above.
    FlowRow(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        maxItemsInEachRow = 3,
    ) {
        // selected compares each region to selectedRegion.value with equals; reading that state
        // here recomposes the chips when the selection changes, and if no region is equal to it,
        // no chip is highlighted.
        regions.value.forEach { item ->
            val selected = item == selectedRegion.value
            // The bottom padding sits outside the tinted background to space the rows, and the
            // 12.dp vertical padding sits inside it.
            Text(
                text = item.name,
                modifier = Modifier
                    .width(chipSize)
                    .padding(bottom = 8.dp)
                    .background(
                        color = if (selected) Color(0x140078F5) else Color(0xFFF7F8F9),
                        shape = RoundedCornerShape(8.dp),
                    )
                    .padding(vertical = 12.dp)
                    .customClickable(
                        onClick = SelectRegionAction(
                            item,
                            fragment,
                            selectedRegion,
                            flagOne
                        )
                    ),
                color = Color(if (selected) 0xFF0078F5 else 0xFF1A2129),
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = ppfonts,
                textAlign = TextAlign.Center,
                lineHeight = 16.sp,
            )

        }
    }
}
