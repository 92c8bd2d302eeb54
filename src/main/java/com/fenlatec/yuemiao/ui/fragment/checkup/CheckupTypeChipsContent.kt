/*
 * Renders one text chip per checkup type in the current filter option inside a flow row. Clicking
 * a chip toggles that type's key in the shared selectedKeys list. Whether a chip counts as
 * selected is worked out on each composition from whether selectedKeys contains its key, and that
 * choice sets both the chip's background tint and its text colour.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.fenlatec.yuemiao.network.bean.LorlaToOptionVo

import com.fenlatec.yuemiao.ui.fragment.appFontFamily
import app.feed.noRippleClickable

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FlowRowScope.CheckupTypeChipsContent(
    filterOption: State<LorlaToOptionVo>,
    selectedKeys: SnapshotStateList<Long>,
    spacing: Dp,
) {
    // Reads filterOption.value during composition, so a new option value recomposes the chips from
    // its checkupTypeList; an empty list renders no chips.
    filterOption
        .value
        .checkupTypeList.forEachIndexed { _, item ->
            val selected = selectedKeys.contains(item.key)
            // The bottom padding comes before the rounded background, so each chip gets an 8.dp
            // gap below it, while the 12.dp vertical padding sits inside the tint. The spacing
            // argument is used as each chip's fixed width. The action captures the current
            // selected flag, and because contains() reads the snapshot list during composition,
            // any change to selectedKeys recomposes the chip and builds a new action with the
            // updated flag.
            Text(
                text = item.value.toString(),
                modifier = Modifier
                    .width(spacing)
                    .padding(bottom = 8.dp)
                    .background(
                        color = if (selected) Color(0x140078F5) else Color(0xFFF7F8F9),
                        shape = RoundedCornerShape(8.dp),
                    )
                    .padding(vertical = 12.dp)
                    .noRippleClickable(
                        onClick = ToggleCheckupTypeAction(
                            selectedKeys,
                            selected,
                            item
                        )
                    ),
                color = Color(if (selected) 0xFF0078F5 else 0xFF1A2129),
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = appFontFamily,
                textAlign = TextAlign.Center,
                lineHeight = 16.sp,
            )
        }
}
