/*
 * Renders the region choices as tappable text chips inside a BoxWithConstraints scope. The list
 * comes from a State, so the chips follow changes to it. Each tap runs a SelectRegionAction with
 * the shared MutableState.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import com.fenlatec.yuemiao.ui.fragment.AppFonts
import app.lottery.clickable

// Region chips laid out three per row; the chip matching the current region code is highlighted.
@OptIn(ExperimentalLayoutApi::class)
class RegionChipsContent(
    private val regions: State<List<ChildRegionData>?>,
    private val fragment: RaldeFenProductListFragment,
    private val state: MutableState<ChildRegionData>
) {
    @Composable
    operator fun invoke(scope: BoxWithConstraintsScope) {
        // 17dp is taken off before splitting into thirds, which covers the two 8dp gaps with 1dp
        // to spare. With maxWidth 320dp, each chip is (320 - 17) / 3 = 101dp.
        val itemWidth = (scope.maxWidth - 17.dp) / 3
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.Top,
            maxItemsInEachRow = 3
        ) {
            // Reading regions.value here subscribes this composable, so a new list recomposes the
            // chips.
            val list = regions.value
            // A null list renders no chips, because orEmpty turns it into an empty list.
            for (data in list.orEmpty()) {
                // The highlight checks only the government request's regionCode.
                // SelectRegionAction sets the same code on both requests, so after any tap here
                // the two requests agree.
                val selected = data.value == fragment.governmentRequest.regionCode
                // Modifier order matters here. The bottom padding sits outside the background and
                // border, which leaves an 8dp gap between rows. The vertical padding sits inside
                // the highlighted area.
                Text(
                    text = data.name,
                    modifier = Modifier
                        .width(itemWidth)
                        .padding(bottom = 8.dp)
                        .background(
                            if (selected) Color(0x140078F5) else Color(0xFFF7F8F9),
                            RoundedCornerShape(8.dp)
                        )
                        .border(
                            width = 0.5.dp,
                            color = if (selected) Color(0x800078F5) else Color.Transparent,
                            shape = RoundedCornerShape(8.dp)
                        )
                        .padding(vertical = 12.dp)
                        .clickable(onClick = SelectRegionAction(data, fragment, state)),
                    color = if (selected) Color(0xFF0078F5) else Color(0xFF1A2129),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = AppFonts.getFontFamily(),
                    lineHeight = 16.sp,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}
