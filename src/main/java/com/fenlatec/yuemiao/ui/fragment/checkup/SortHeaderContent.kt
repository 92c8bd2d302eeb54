/*
 * Draws three equal-width grey chips for region, catalog and sort order, each labelled from its
 * MutableState and followed by a down-arrow icon. Every tap makes the same two writes:
 * panelVisible becomes true and tabIndex receives that chip's code (-1, 2 or 3), so whatever
 * observes those states decides which panel opens. The labels read state values during
 * composition, so changing childRegion, selectedCatalog or sortType elsewhere relabels the chips.
 * The sort label uses composeView only to reach string resources.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage

import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.ChildRegionData
import com.fenlatec.yuemiao.network.bean.ShowCatalog

import app.lottery.click as clickableWithoutIndication

import app.checkup.SortOption

import com.fenlatec.yuemiao.ui.fragment.appFontFamily

// Sticky header with the region, catalog and sort selector chips.
internal class SortHeaderContent(
    private val panelVisible: MutableState<Boolean>,
    private val tabIndex: MutableState<Int>,
    private val childRegion: MutableState<ChildRegionData>,
    private val selectedCatalog: MutableState<ShowCatalog>,
    private val composeView: ComposeView,
    private val sortType: MutableState<SortOption>
) {

    @Composable
    fun content(
        item: LazyItemScope
    ) {
        // Each chip has weight 1f. With 32dp of outer horizontal padding and two 11dp spacers, a
        // 360dp-wide row gives each chip (360 − 32 − 22) / 3 = 102dp.
        Row(
            modifier = Modifier
                .background(Color.White)
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(
                    top = 16.dp,
                    bottom = 12.dp
                )
        ) {
            // The click modifier comes before background and padding, so the tap target covers the
            // whole chip, including its grey fill and vertical padding.
            Row(
                modifier = Modifier
                    .weight(1f)
                    .clickableWithoutIndication {
                        panelVisible.value = true
                        // The region chip writes -1, and the catalog and sort chips write 2 and 3;
                        // what each code means is up to the code that reads tabIndex.
                        tabIndex.value = -1
                    }
                    .background(Color(0xFFF7F8F9), RoundedCornerShape(8.dp))
                    .padding(vertical = 8.dp),
                horizontalArrangement = Arrangement.Center
            ) {
                // No maxLines is set, so a long region name wraps inside the chip rather than
                // being cut off.
                Text(
                    text = childRegion.value.name,
                    modifier = Modifier,
                    color = Color(0xFF1A2129),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = appFontFamily,
                    textAlign = TextAlign.Center,
                    lineHeight = 16.sp
                )
                // Coil's AsyncImage takes the drawable resource id directly as its model and draws
                // it at a fixed 16dp.
                AsyncImage(
                    model = R.drawable.ic_20_account_arrow_down_manage,
                    contentDescription = "",
                    modifier = Modifier.size(16.dp)
                )
            }
            Spacer(modifier = Modifier.width(11.dp))
            Row(
                modifier = Modifier
                    .weight(1f)
                    .clickableWithoutIndication {
                        panelVisible.value = true
                        // This follows the same path as the region chip: the panel is opened with
                        // tabIndex 2.
                        tabIndex.value = 2
                    }
                    .background(Color(0xFFF7F8F9), RoundedCornerShape(8.dp))
                    .padding(vertical = 8.dp),
                horizontalArrangement = Arrangement.Center
            ) {
                Text(
                    text = selectedCatalog.value.name,
                    modifier = Modifier,
                    color = Color(0xFF1A2129),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = appFontFamily,
                    textAlign = TextAlign.Center,
                    lineHeight = 16.sp
                )
                AsyncImage(
                    model = R.drawable.ic_20_account_arrow_down_manage,
                    contentDescription = "",
                    modifier = Modifier.size(16.dp)
                )
            }
            Spacer(modifier = Modifier.width(11.dp))
            Row(
                modifier = Modifier
                    .weight(1f)
                    .clickableWithoutIndication {
                        panelVisible.value = true
                        tabIndex.value = 3
                    }
                    .background(Color(0xFFF7F8F9), RoundedCornerShape(8.dp))
                    .padding(vertical = 8.dp),
                horizontalArrangement = Arrangement.Center
            ) {
                // The when is used as an expression, so it must cover every SortOption; adding a
                // new option requires a branch here.
                val string = when (sortType.value) {
                    SortOption.DistanceSort -> {
                        // Only the distance label comes from a string resource; the two price
                        // labels are fixed Chinese strings meaning high-to-low and low-to-high.
                        composeView.resources.getString(R.string.sort_by_distance)
                    }
                    SortOption.PriceHighToLow -> {
                        "价格从高到低"
                    }
                    SortOption.PriceLowToHigh -> {
                        "价格从低到高"
                    }
                }
                Text(
                    text = string,
                    modifier = Modifier,
                    color = Color(0xFF1A2129),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = appFontFamily,
                    textAlign = TextAlign.Center,
                    lineHeight = 16.sp
                )
                AsyncImage(
                    model = R.drawable.ic_20_account_arrow_down_manage,
                    contentDescription = "",
                    modifier = Modifier.size(16.dp)
                )
            }
        }
    }
}
