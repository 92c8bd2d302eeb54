/*
 * Draws one selectable text chip for each entry in checkupTypeList of the option state and stores
 * the chosen entry keys in selectedIds. Reading optionState.value and testing membership in
 * selectedIds during composition means a change to either one redraws every chip. A click on a
 * chip adds or removes that entry's key.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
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
import g1.y
import g1.z0_2
import app.lottery.click as lotteryClickable
import app.lottery.fontFamily

class OptionChipsContent(
    private val optionState: State<LorlaToOptionVo>,
    private val selectedIds: SnapshotStateList<Long>,
    private val spacing: Dp
) {
    @Composable
    fun invoke(flowRowScope: z0_2) {
        drawOptionChips(flowRowScope)
    }

    @Composable
    private fun drawOptionChips(flowRowScope: z0_2) {
        optionState.value.checkupTypeList.forEach { dto ->
            val selected = dto.key in selectedIds
            val text = dto.value.toString()
            Text(
                text = text,
                modifier = Modifier
                    .y(spacing)
                    .padding(bottom = 8.dp)
                    .background(
                        color = if (selected) Color(0x140078F5) else Color(0xFFF7F8F9),
                        shape = RoundedCornerShape(8.dp)
                    )
                    .padding(vertical = 12.dp)
                    .lotteryClickable {
                        // No remember is used, so each composition builds a new lambda that
                        // captures the chip's current flag; a key is only added while absent.
                        if (selected) selectedIds.remove(dto.key)
                        else selectedIds.add(dto.key)
                    },
                color = Color(if (selected) 0xFF0078F5 else 0xFF1A2129),
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 16.sp,
                fontFamily = fontFamily,
                textAlign = TextAlign.Center,
            )
        }
    }


}
