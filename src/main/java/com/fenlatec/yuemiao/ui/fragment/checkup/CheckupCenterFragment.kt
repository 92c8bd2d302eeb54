/*
 * Shows a checkup center screen in a fragment through Compose: a header with city and banner ads,
 * a sticky filter bar, a two-column grid of paged products and a footer. The view model supplies a
 * flow whose values are paging flows, and the screen collects whichever one is current. City and
 * region code come from preference flows that start from stored values. Tapping the filter bar
 * records which section was tapped and opens a dialog. Choices made in the dialog are written back
 * into the view model's child region and sort option flows.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.collectAsLazyPagingItems
import com.fenlatec.yuemiao.network.bean.ChildRegionData
import com.fenlatec.yuemiao.ui.fragment.footerWithEmpty
import app.checkup.ui.CheckupSelectionType

class CheckupCenterFragment : BaseVBFragment<FragmentCheckupCenterBinding>(
    FragmentCheckupCenterBinding::inflate
) {

    /**
     * Scoped to this fragment, so the same model instance is reused across recompositions of the
     * screen.
     */
    private val viewModel: CheckupCenterViewModel by viewModels()

    override fun FragmentCheckupCenterBinding.initView() {

        composable {
            CheckupCenterScreen(viewModel, this@CheckupCenterFragment)
        }
    }

    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun CheckupCenterScreen(model: CheckupCenterViewModel, fragment: Fragment) {
        // Each time the outer flow emits a new paging flow, collectAsLazyPagingItems collects that
        // one instead, so the grid follows the latest source.
        val pagingSource by model.concatenatedItemsFlow.collectAsStateWithLifecycle()
        val items = pagingSource.collectAsLazyPagingItems()

        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.surface),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The stored values act as initial state until the flows emit, so the header has a
            // city from the first frame.
            val city = HospitalFilterSPUtils.cityFlow.collectAsState(initial = MyApp.mmkv.city)
            val regionCode =
                HospitalFilterSPUtils.regionCodeFlow.collectAsState(initial = MyApp.mmkv.regionCode)
            val bannerAds = model.loadSceneBanner("ENTRANCE_INNERBANNER").collectAsState(initial = listOf())
            val showFilter = rememberSaveable { mutableStateOf(false) }
            val selectedModule = rememberSaveable { mutableStateOf<CheckupSelectionType?>(null) }
            val state = rememberLazyListState()

            // Runs on first composition and again whenever city or region code changes. For
            // example, with region "3301" a child region "330106" matches the prefix and is kept,
            // but after switching to region "3201" it is reset. A null region code gives an empty
            // prefix, which matches any child region, so nothing is reset.
            LaunchedEffect(key1 = city.value, key2 = regionCode.value) {
                // Reset to the whole city when the selected district does not belong to the current region
                if (!model.childRegionFlow.value.value.startsWith(regionCode.value ?: "")) {
                    model.childRegionFlow.value =
                        ChildRegionData("全城区", regionCode.value ?: "")
                }
            }
            LazyColumn(
                state = state,
                contentPadding = PaddingValues(0.dp),
                modifier = Modifier.fillMaxSize(),
                content = {
                    item {
                        headerSection(
                            cityName = city.value ?: "",
                            bannerAds = bannerAds.value,
                            location = regionCode.value ?: "",
                            fragment = fragment,
                        )
                    }
                    stickyHeader {
                        // The bar reports the tapped section; storing it before the dialog shows
                        // tells the dialog which filter content to render.
                        filterBar(model) {
                            showFilter.value = true
                            selectedModule.value = it
                        }
                    }

                    items(
                        count = (items.itemCount + 1) / 2
                    ) { rowIndex ->
                        val firstIndex = rowIndex * 2
                        // Two products share a row. With 5 items, the count is (5+1)/2 = 3 rows.
                        // Row 2 has firstIndex 4 and secondIndex 5, which is past the end, so its
                        // second slot gets null.
                        val secondIndex = firstIndex + 1

                        productRow(
                            firstItem = items[firstIndex],
                            secondItem = if (secondIndex < items.itemCount)
                                items[secondIndex] else null,
                            childRegion = model.childRegionFlow.value,
                            fragment = fragment,
                        )
                    }

                    item {
                        // Placed after the product rows, so it receives the same paging items as
                        // the grid.
                        footerWithEmpty(items = items)
                    }
                }
            )

            // Visibility is bound to showFilter. Each selection callback updates the matching view
            // model flow and then closes the dialog.
            Dialog(
                state = showFilter,
                fullScreen = false,
                onDismissRequest = {
                    showFilter.value = false
                }, content = {
                    RegionBasedFilterContent(
                        model = model,
                        section = selectedModule.value,
                        onRegionSelected = {
                            model.childRegionFlow.value = it
                            showFilter.value = false
                        },
                        onCategorySelected = {
                            model.sortOptionFlow.value = it
                            showFilter.value = false
                        },
                        onDismiss = { showFilter.value = false }
                    )
                }
            )
        }
    }

}
