/*
 * Draws the checkup center screen in Compose, taking its starting filter values and product page
 * from the fragment and its header info and city code from the fragment's view model. Catalogs,
 * child regions, ads and the product page load through produceState. The region, catalog and sort
 * states are keys of the product page loader, so changing any of them reloads the page. The list
 * body comes from checkupCenterItems, and a bottom filter panel overlays the screen while
 * panelVisible is true. The panel shows the region, catalog or sort picker that panelTab selects,
 * and each picker shares the matching state.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.findNavController

import coil.compose.AsyncImage

import com.fenlatec.yuemiao.network.bean.AdVo
import com.fenlatec.yuemiao.network.bean.ChildRegionData
import com.fenlatec.yuemiao.network.bean.ShowCatalog

import extensions.noRippleClickable

import theme.AppStyles

/**
 * 体检中心内容
 */
class CheckupCenterContent(
    private val fragment: CheckUoCenterFragment,
    private val view: ComposeView
) {
    @Composable
    operator fun invoke() {
        rememberCoroutineScope()

        // With no keys, the producer runs once when the screen enters composition, and the list
        // stays empty until loadCatalogs sets a value.
        val catalogs = produceState(emptyList<ShowCatalog>()) { loadCatalogs() }
        // The fragment's saved selection is read only on first composition, and remember keeps it
        // across recompositions.
        val catalogState = remember { mutableStateOf(fragment.selectedCatalog) }
        val sortState = remember { mutableStateOf(fragment.sortOption) }
        // observeAsState yields null until the LiveData emits, which is why cityCode is read with
        // ?: "" below.
        val headerInfo = fragment.viewModel.headerInfo.observeAsState()
        val cityCode = fragment.viewModel.cityCode.observeAsState()

        // The city code is the key, so a new city restarts loadChildRegions. The state object is
        // not re-created, so the old list stays visible until the loader sets a new one. The
        // starting list holds only the "全城区" entry carrying the city code.
        val regions = produceState(
            mutableListOf(ChildRegionData("全城区", cityCode.value ?: "")),
            cityCode.value ?: ""
        ) { loadChildRegions(cityCode) }

        // 已选区域不属于当前城市时回到“全城区”
        val regionState = remember {
            // This runs only on first composition because remember has no key. The check is a
            // prefix test: with city "3301", a saved value of "330106" is kept and "320102" falls
            // back. With a null city code the prefix is "", so any saved region is kept.
            mutableStateOf(
                if (fragment.selectedRegion.value.startsWith(cityCode.value ?: "")) {
                    fragment.selectedRegion
                } else {
                    ChildRegionData("全城区", cityCode.value ?: "")
                }
            )
        }

        val ads = produceState(emptyList<AdVo>()) { loadAds(fragment) }
        // The fragment's cached page shows first. A change to region, catalog or sort restarts the
        // loader, and the earlier page stays on screen until a new one is set.
        val productPage = produceState(
            fragment.productPage,
            regionState.value,
            catalogState.value,
            sortState.value
        ) { loadProductPage(fragment, regionState, catalogState, sortState) }

        // panelVisible is false at first, and the close icon below sets it back to false.
        val panelVisible = remember { mutableStateOf(false) }
        // 1：区域 2：类别 3：排序
        val panelTab = remember { mutableStateOf(1) }
        // tabIndex is only passed on to checkupCenterItems.
        val tabIndex = remember { mutableStateOf(0) }

        rememberLazyGridState()
        // canScrollBackward on this list state drives both the header decoration and the top bar
        // color.
        val listState = rememberLazyListState()

        // Children stack in order: the page color, the header decoration, the content column, then
        // the filter overlay last, so the overlay draws on top.
        Box(Modifier.fillMaxSize()) {
            Box(Modifier.fillMaxSize().background(Color(0xFFF7F8F9)))
            // 列表未滚动时显示顶部渐变背景和图片
            if (!listState.canScrollBackward) {
                // The gradient ends on the page background color, so its lower edge blends into
                // the page.
                Box(
                    Modifier
                        .fillMaxWidth()
                        .height(200.dp)
                        .background(
                            Brush.verticalGradient(listOf(Color(0xFFC2E8FF), Color(0xFFF7F8F9)))
                        )
                )
                AsyncImage(
                    model = 2131231643,
                    contentDescription = "",
                    modifier = Modifier
                        .statusBarsPadding()
                        .size(100.dp)
                        .align(Alignment.TopEnd)
                )
            }
            Column(Modifier.fillMaxSize()) {
                // Once the list has scrolled, the bar turns opaque white over the content. At the
                // top it uses the color resource instead.
                val barColor =
                    if (listState.canScrollBackward) Color.White else colorResource(2131100359)
                Box(
                    Modifier
                        .background(barColor)
                        .statusBarsPadding()
                        .fillMaxWidth()
                        .height(44.dp)
                ) {
                    // The back icon pops the navigation stack through the ComposeView's nav
                    // controller.
                    AsyncImage(
                        model = 2131230863,
                        contentDescription = null,
                        modifier = Modifier
                            .padding(start = 16.dp)
                            .size(24.dp)
                            .clickable { view.findNavController().navigateUp() }
                            .align(Alignment.CenterStart)
                    )
                    Text(
                        "体检中心",
                        modifier = Modifier.align(Alignment.Center),
                        fontSize = 16.sp,
                        style = AppStyles.typography().titleStyle()
                    )
                }
                LazyColumn(
                    modifier = Modifier
                        .padding(bottom = 20.dp)
                        .fillMaxWidth(),
                    state = listState,
                    contentPadding = PaddingValues(horizontal = 0.dp, vertical = 0.dp)
                ) {
                    // Every piece of shared state is passed in, so selections made in the list and
                    // in the panel change the same objects.
                    checkupCenterItems(
                        view, headerInfo, catalogs, fragment, ads, panelVisible, panelTab,
                        regionState, catalogState, sortState, productPage, tabIndex
                    )
                }
            }
            // 筛选面板
            if (panelVisible.value) {
                // The semi-transparent scrim takes taps with an empty handler, so they do not
                // reach the list beneath. Tapping it does not close the panel.
                Box(
                    Modifier
                        .fillMaxSize()
                        .background(Color(0x44000000))
                        .noRippleClickable(onClick = {})
                ) {
                    // This sheet also takes taps with an empty handler. It is aligned to the
                    // bottom, and its top corners are rounded.
                    Column(
                        Modifier
                            .background(
                                Color.White,
                                RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)
                            )
                            .fillMaxWidth()
                            .align(Alignment.BottomCenter)
                            .padding(horizontal = 16.dp, vertical = 20.dp)
                            .noRippleClickable(onClick = {})
                    ) {
                        Row {
                            // Values 1, 2 and 3 map to the region, catalog and sort titles. Any
                            // other value gives an empty title, and the when below then shows no
                            // body.
                            val title = when (panelTab.value) {
                                1 -> "选择区域"
                                2 -> "选择类别"
                                3 -> "选择排序"
                                else -> ""
                            }
                            Text(
                                title,
                                color = Color(0xFF1A2129),
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Medium,
                                fontFamily = AppStyles.fontFamily(),
                                lineHeight = 20.sp
                            )
                            Spacer(Modifier.weight(1.0f))
                            // Padding comes after size, so the drawn image is inset inside the 14
                            // dp box. Tapping it hides the panel.
                            AsyncImage(
                                model = 2131231224,
                                contentDescription = "",
                                modifier = Modifier
                                    .size(14.dp)
                                    .padding(end = 3.dp)
                                    .noRippleClickable(onClick = { panelVisible.value = false })
                            )
                        }
                        Spacer(Modifier.height(20.dp))
                        // Each picker gets panelVisible along with its own state. The region
                        // picker also gets the loaded regions, and the sort picker gets the view.
                        when (panelTab.value) {
                            1 -> BoxWithConstraints(Modifier.fillMaxWidth()) {
                                RegionChipsBox(regions, regionState, fragment, panelVisible)
                            }

                            2 -> BoxWithConstraints(Modifier.fillMaxWidth()) {
                                CatalogListContent(catalogs, catalogState, fragment, panelVisible)
                            }

                            3 -> BoxWithConstraints(Modifier.fillMaxWidth()) {
                                SortOptionsBox(view, sortState, fragment, panelVisible)
                            }

                            else -> {}
                        }
                    }
                }
            }
        }
    }
}
