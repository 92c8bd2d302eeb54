/*
 * Renders a sort option list inside a BoxWithConstraints scope, choosing between two option sets
 * by the fragment's typeState. When typeState is 1 it shows options 0 and 1 marked against
 * sortIndex and wired to PrimarySortClick. For any other value it shows options 0 through 3 marked
 * against filterIndex and wired to SecondarySortClick. A row whose value equals the relevant index
 * gets blue text and a trailing check icon, and thin dividers separate the rows.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.ui.fragment.YueMiaoCheckBoxOnly
import com.fenlatec.yuemiao.ui.fragment.getFontFamily

import app.lottery.appClickable

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun BoxWithConstraintsScope.SortPickerContent(fragment: RaldeFenProductListFragment) {
    val screenWidth = maxWidth

    // With maxItemsInEachRow = 1 the FlowRow puts every child on its own line, so the dividers and
    // option rows stack vertically like a column.
    FlowRow(
        horizontalArrangement = Arrangement.spacedBy(0.dp),
        verticalArrangement = Arrangement.Top,
        maxItemsInEachRow = 1
    ) {
        // Only exactly 1 selects the two-option list; any other typeState, including 0 or negative
        // values, falls to the four-option branch.
        if (fragment.typeState == 1) {
            listOf(0, 1).forEachIndexed { index, i ->
                if (index != 0) {
                    // A divider goes before every row except the first, so two options yield one
                    // divider and four yield three.
                    Divider(color = Color(0xFFEBEBEB), thickness = 0.5.dp)
                }
                // Selection compares the option value i with sortIndex; if sortIndex is neither 0
                // nor 1, no row is highlighted and no check icon appears.
                val selected = i == fragment.sortIndex
                // The whole full-width row is the click target, padded 16dp vertically, and hands
                // its option value together with the fragment to PrimarySortClick.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 16.dp)
                        .appClickable(
                            onClick = PrimarySortClick(
                                i,
                                fragment
                            )
                        ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Value 1 takes its label from string resources, 2 and 3 use fixed literals,
                    // and 0 or any other value falls to the default literal.
                    val text = when (i) {
                        1 -> fragment.resources.getString(R.string.nearby_preference)
                        2 -> "价格从高到低"
                        3 -> "价格从低到高"
                        else -> "智能排序"
                    }
                    // The selected row uses blue text, the others dark grey.
                    val textColor = if (selected) {
                        Color(0xFF0078F5)
                    } else {
                        Color(0xFF1A2129)
                    }
                    Text(
                        text = text,
                        color = textColor,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = getFontFamily(),
                        lineHeight = 18.sp
                    )
                    // The weighted spacer takes all leftover width, pushing the check icon to the
                    // row's right edge.
                    Spacer(modifier = Modifier.weight(1f))
                    // The check icon is composed only for the selected row, so at most one row in
                    // the list shows it.
                    if (selected) {
                        YueMiaoCheckBoxOnly(
                            checkedUrl = R.drawable.ic_multi_checked,
                            unCheckUrl = R.drawable.ic_multi_checked,
                            checked = selected,
                            modifier = Modifier.clip(RoundedCornerShape(8.dp)),
                            onItemClick = { _, b ->

                            })
                    }
                }
            }
        } else {
            // Same row layout as the two-option branch, but covering four values matched against
            // filterIndex and dispatched through SecondarySortClick.
            listOf(0, 1, 2, 3).forEachIndexed { index, i ->
                if (index != 0) {
                    Divider(color = Color(0xFFEBEBEB), thickness = 0.5.dp)
                }
                // If filterIndex lies outside 0 to 3, no row is highlighted and no check icon
                // appears.
                val selected = i == fragment.filterIndex
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 16.dp)
                        .appClickable(
                            onClick = SecondarySortClick(
                                i,
                                fragment
                            )
                        ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Labels follow the same mapping as in the two-option branch, so each value
                    // keeps the same text in both lists.
                    val text = when (i) {
                        1 -> fragment.resources.getString(R.string.nearby_preference)
                        2 -> "价格从高到低"
                        3 -> "价格从低到高"
                        else -> "智能排序"
                    }
                    val textColor = if (selected) {
                        Color(0xFF0078F5)
                    } else {
                        Color(0xFF1A2129)
                    }
                    Text(
                        text = text,
                        color = textColor,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = getFontFamily(),
                        lineHeight = 18.sp
                    )
                    Spacer(modifier = Modifier.weight(1f))
                    if (selected) {
                        YueMiaoCheckBoxOnly(
                            checkedUrl = R.drawable.ic_multi_checked,
                            unCheckUrl = R.drawable.ic_multi_checked,
                            checked = selected,
                            modifier = Modifier.clip(RoundedCornerShape(8.dp)),
                            onItemClick = { _, b ->

                            })
                    }
                }
            }
        }

    }
}
