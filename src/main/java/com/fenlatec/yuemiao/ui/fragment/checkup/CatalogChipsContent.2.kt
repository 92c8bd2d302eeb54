/*
 * Draws one selectable text chip for each catalog in catalogState and keeps the chosen catalog ids
 * in the shared selectedIds list. invoke only passes its receiver scope on to drawCatalogChips.
 * Reading catalogState.value and checking selectedIds during composition means a change to either
 * one redraws the chips. Each click adds or removes one id.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fenlatec.yuemiao.network.bean.ShowCatalog
import g1.y
import g1.z0_2
import lottery.lotteryClickable
import theme.fontFamily

class CatalogChipsContent(
    private val catalogState: State<List<ShowCatalog>>,
    private val selectedIds: SnapshotStateList<Long>,
    private val spacing: Dp
) : @Composable z0_2.() -> Unit {
    @Composable
    override fun invoke(flowRowScope: z0_2) {
        drawCatalogChips(flowRowScope)
    }

    @Composable
    private fun drawCatalogChips(flowRowScope: z0_2) {
        catalogState.value.forEach { catalog ->
            val selected = catalog.id in selectedIds
            val text = catalog.name
            // The click handler is kept across recompositions while list, state and catalog stay the same.
            val onClick: () -> Unit = remember(selectedIds, selected, catalog) {
                {
                    // The lambda acts on the flag captured at composition, which is why selected
                    // is a remember key: with id 5 absent, a click adds 5, recomposition sees true
                    // and builds a lambda that removes 5.
                    if (selected) selectedIds.remove(catalog.id)
                    else selectedIds.add(catalog.id)
                }
            }
            // Bottom padding comes before background, so the 8dp gap stays outside the rounded
            // tint, while the 12dp vertical padding lies inside it; selection changes both tint
            // and text color.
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
                    .lotteryClickable(onClick = onClick),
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
