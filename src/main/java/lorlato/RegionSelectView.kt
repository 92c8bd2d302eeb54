/*
 * Shows the child regions of regionCode as a wrapping grid of pickers, at most three per row with
 * equal widths. Tapping one reports it through onSelect, and the highlighted entry is whichever
 * equals selectRegion.
 */
package lorlato

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenlatec.yuemiao.network.bean.ChildRegionData
import com.fenlatec.yuemiao.viewmodel.RegionViewModel

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun RegionSelectView(
    regionCode: String,
    selectRegion: ChildRegionData?,
    onSelect: (ChildRegionData) -> Unit,
) {
    // observeAsState yields null until the LiveData emits, so the grid is empty at first.
    val childRegions = RegionViewModel.getInstance().getChildRegions(regionCode)
        .observeAsState()
    FlowRow(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.Top,
        maxItemsInEachRow = 3
    ) {
        childRegions.value?.forEach {
            val childRegionData = it
            // weight(1f) splits each row's width among its items, so a final row with fewer items
            // stretches them.
            CategoryPicker(
                it.name,
                (childRegionData == selectRegion),
                Modifier.weight(1f)
            ) {
                onSelect(childRegionData)
            }
        }
    }
}
