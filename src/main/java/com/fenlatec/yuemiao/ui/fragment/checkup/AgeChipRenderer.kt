/*
 * Draws one fixed-width text chip for each age option in the loaded filter options, for use inside
 * a FlowRow. The options come from a State and the chosen age keys from a SnapshotStateList, so
 * either a new option set or a change in selection redraws the chips. Tapping a chip passes the
 * list to ToggleSelectionAction, which adds or removes that option's key; invoke just forwards to
 * drawAgeChips.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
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
import app.feed.noRippleClickable
import com.fenlatec.yuemiao.ui.fragment.appFontFamily

@OptIn(ExperimentalLayoutApi::class)
internal class AgeChipRenderer(
    private val filterOption: State<LorlaToOptionVo>,
    private val ageList: SnapshotStateList<Long>,
    private val chipWidth: Dp
) {

    @Composable
    operator fun invoke(flowRow: FlowRowScope) {
        drawAgeChips(flowRow)
    }

    @Composable
    fun drawAgeChips(flowRow: FlowRowScope) {
        // Each entry's key drives selection and its value, turned into a string, is the label, so
        // chips keep the order of the option list.
        filterOption.value.ageList.forEachIndexed { _, ageId ->
            val selected = ageList.contains(ageId.key)
            // Modifier order matters here: the bottom padding comes before the background, which
            // leaves an uncoloured gap under each chip, while the vertical padding after it sits
            // inside the rounded coloured area.
            Text(
                text = ageId.value.toString(),
                modifier = Modifier
                    .width(chipWidth)
                    .padding(bottom = 8.dp)
                    .background(
                        if (selected) Color(0x140078F5) else Color(0xFFF7F8F9),
                        RoundedCornerShape(8.dp)
                    )
                    .padding(vertical = 12.dp)
                    .noRippleClickable(onClick = ToggleSelectionAction(ageList, selected, ageId)),
                color = Color(if (selected) 0xFF0078F5 else 0xFF1A2129),
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = appFontFamily(),
                textAlign = TextAlign.Center,
                lineHeight = 16.sp
            )
        }
    }
}
