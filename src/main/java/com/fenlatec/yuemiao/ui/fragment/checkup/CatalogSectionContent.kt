/*
 * Puts one catalog row into a full-width FlowRow that starts at the left and centres tiles
 * vertically. Tiles move onto a new line when their 85dp widths overflow the available width.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import com.google.accompanist.flowlayout.FlowCrossAxisAlignment
import com.google.accompanist.flowlayout.FlowRow
import com.google.accompanist.flowlayout.MainAxisAlignment
import com.fenlatec.yuemiao.network.bean.ShowCatalog

@Composable
internal fun CatalogSectionContent(
    index: Int,
    rows: State<List<List<ShowCatalog>>>,
    view: ComposeView
) {
    val count = rows.value.size
    // The tiles are drawn only when the outer list has zero or one rows. With two or more rows,
    // this composable draws nothing.
    if (count <= 1) {
        FlowRow(
            modifier = Modifier.fillMaxWidth(),
            mainAxisAlignment = MainAxisAlignment.Start,
            crossAxisAlignment = FlowCrossAxisAlignment.Center
        ) {
            CatalogRowContent(index, rows, view)
        }
    }
}
