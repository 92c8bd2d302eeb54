/*
 * Lays out one page of catalog tiles in a full-width FlowRow that wraps tiles onto new rows,
 * starts each row at the leading edge and centers tiles vertically within a row.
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
internal fun SectionContent(
    page: Int,
    state: State<List<List<ShowCatalog>>>,
    view: ComposeView,
) {
    // The flow row is only laid out when there is at most one page of catalogs
    if (state.value.size <= 1) {
        // With two or more pages nothing is drawn; with zero pages the row is still entered, and
        // since page goes straight to CatalogListContent as a list index, only page 0 with exactly
        // one page renders tiles.
        FlowRow(
            modifier = Modifier.fillMaxWidth(),
            mainAxisAlignment = MainAxisAlignment.Start,
            crossAxisAlignment = FlowCrossAxisAlignment.Center,
        ) {
            CatalogListContent(page, state, view)
        }
    }
}
