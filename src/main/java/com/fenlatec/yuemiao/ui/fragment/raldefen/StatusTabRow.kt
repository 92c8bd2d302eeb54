/*
 * Draws the status filter tabs as a wrapping row of fixed-width chips, three per row, inside a
 * BoxWithConstraints so each tab's width can be derived from maxWidth. The fragment's typeState
 * picks the list shown. When typeState is 1, three labels are matched against sortLabel and clicks
 * go to ApplyStatusFilterAction. Otherwise two labels are matched against outpatientSortLabel and
 * clicks go to ApplyStatusFilterSecondAction. A tab counts as selected only by string equality
 * between its label and the stored label, so the stored value must hold exactly the same text.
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fenlatec.yuemiao.ui.fragment.getFontFamily
import app.lottery.clickable

/** 状态筛选标签，每行 3 个等宽 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun BoxWithConstraintsScope.StatusTabRow(fragment: RaldeFenProductListFragment) {
    val tabCount = 3
    // Two 8.dp gaps take 16.dp of the width and the rest is split three ways. With maxWidth 360.dp
    // each tab is (360 - 17) / 3 ≈ 114.3.dp, so three tabs plus gaps use 359.dp and fit on one
    // row.
    val tabWidth = (maxWidth - 17.dp) / tabCount
    FlowRow(
        modifier = Modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.Top,
        maxItemsInEachRow = tabCount
    ) {
        if (fragment.typeState == 1) {
            val labels = listOf("全部状态", "可预约", "可订阅")
            labels.forEach { label ->
            val isSelected = label == fragment.sortLabel
            // Unselected tabs still draw a border, a transparent one, so they stay the same size
            // as the selected one.
            val borderColor = if (isSelected) Color(0x800078F5) else Color.Transparent
            // Bottom padding comes before background, so the 8.dp below each tab is left undrawn
            // and serves as the gap between rows.
            Text(
                text = label,
                modifier = Modifier
                    .width(tabWidth)
                    .padding(bottom = 8.dp)
                    .background(
                            if (isSelected) Color(0x140078F5) else Color(0xFFF7F8F9),
                        RoundedCornerShape(8.dp)
                    )
                        .border(0.5f.dp, borderColor, RoundedCornerShape(8.dp))
                    .padding(vertical = 12.dp)
                    .clickable(onClick = ApplyStatusFilterAction(fragment, label)),
                    color = if (isSelected) Color(0xFF0078F5) else Color(0xFF1A2129),
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = getFontFamily(),
                lineHeight = 16.sp,
                textAlign = TextAlign.Center
            )
        }
        } else {
            // This list has only two labels, so one slot in the row stays empty while each tab
            // keeps its one-third width.
            val labels = listOf("全部状态", "可预约")
            labels.forEach { label ->
                val isSelected = label == fragment.outpatientSortLabel
                val borderColor = if (isSelected) Color(0x800078F5) else Color.Transparent
                // Same styling as the first list, but selection is read from outpatientSortLabel.
                Text(
                    text = label,
                    modifier = Modifier
                        .width(tabWidth)
                        .padding(bottom = 8.dp)
                        .background(
                            if (isSelected) Color(0x140078F5) else Color(0xFFF7F8F9),
                            RoundedCornerShape(8.dp)
                        )
                        .border(0.5f.dp, borderColor, RoundedCornerShape(8.dp))
                        .padding(vertical = 12.dp)
                        .clickable(onClick = ApplyStatusFilterSecondAction(fragment, label)),
                    color = if (isSelected) Color(0xFF0078F5) else Color(0xFF1A2129),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = getFontFamily(),
                    lineHeight = 16.sp,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}
