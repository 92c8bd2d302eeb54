/*
 * Renders one pager page of catalogs. It reads the row list for the page index from shared state.
 * It lays those catalogs out in a full-width flow of at most four per row, and each one is drawn
 * by the fragment's CatalogItem with the shared click callback. Reading the state during
 * composition means a change to the rows recomposes the page.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.fenlatec.yuemiao.network.bean.ShowCatalog

private class CatalogPageLambda(
    private val catalogRows: State<List<List<ShowCatalog>>>,
    private val fragment: CheckupCenterFragment,
    private val onClick: (ShowCatalog) -> Unit,
) : Function4<PagerScope, Int, Composer, Int, Unit> {
    override fun invoke(
        pagerScope: PagerScope,
        index: Int,
        composer: Composer,
        marker: Int,
    ) = t1.composeIn(composer) {
        BoxWithConstraints(
            modifier = Modifier.Companion
                .fillMaxWidth(),
            propagateMinConstraints = false
        ) {
            // Four items share the width left after 12dp, which matches three 4dp gaps; for
            // example, a 352dp box gives (352 - 12) / 4 = 85dp per item.
            val itemWidth = (this@BoxWithConstraints.maxWidth - 12.dp) / 4f

            @OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class) FlowRow(
                modifier = Modifier.Companion.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.Companion.Start),
                verticalArrangement = Arrangement.Top,
                maxItemsInEachRow = 4,
            ) {
                // The page index must fall inside the row list, since indexing past its end
                // throws.
                catalogRows.value[index].forEach { catalog ->
                    this@CatalogPageLambda.fragment.CatalogItem(
                        data = catalog,
                        onClick = this@CatalogPageLambda.onClick,
                        modifier = Modifier.Companion
                            .width(itemWidth)
                            .height(58.dp)
                    )
                }
            }
        }
    }
}
