/*
 * Hosts a Compose screen for checkup products inside a fragment. The fragment requests banner ads
 * once in onCreate, sends its lifecycle and visibility callbacks to FragmentLifecycleHook, and
 * builds a ComposeView that collects region, banner and paged product data from two
 * fragment-scoped view models. One LazyColumn stacks a header with a search row, a catalogue strip
 * and ads, then a filter bar, then products two per row. A bottom sheet lets the user pick a
 * district or a sort order, and each choice is written straight into the view model's writable
 * values. City results from listenForCityResult go to handleChooseCity, which updates the region
 * values, and a region code change reloads the filter options.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowColumn
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.paging.compose.collectAsLazyPagingItems
import com.google.android.material.composethemeadapter.MdcTheme
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.AdVo
import com.fenlatec.yuemiao.network.bean.ChildRegionData
import com.fenlatec.yuemiao.network.bean.ShowCatalog
import com.fenlatec.yuemiao.ui.fragment.listenForCityResult
import com.fenlatec.yuemiao.ui.fragment.ChooseCityResult
import com.fenlatec.yuemiao.ui.fragment.appFontFamily
import com.fenlatec.yuemiao.ui.fragment.AppFonts.getTypography
import com.fenlatec.yuemiao.view.AdsView
import com.fenlatec.yuemiao.viewmodel.AdvertisementViewModel
import ads.AdPlacement
import tracking.FragmentLifecycleHook
import app.feed.noRippleClickable
import app.checkup.ui.CheckupSelectionType
import lorlato.CategoryPicker
import lorlato.ModalBottomSheetDialog
import lorlato.RegionSelectView
import app.checkup.ui.CheckupCategory
import app.settings.PageTitle

/**
 * The fragment owns both view models and passes itself down to the composables. Members that are
 * not given a view model as a parameter, such as CatalogSection and handleChooseCity, read
 * checkupViewModel directly.
 */
@PageTitle("健康服务")
class CheckupCenterFragment : Fragment() {
    /**
     * Scoped to this fragment by viewModels(). getAds in onCreate and getAdFlow in
     * CheckupCenterScreen reach the same instance, so the screen sees the result of the request
     * made earlier.
     */
    val advertisementViewModel: AdvertisementViewModel by viewModels()

    /**
     * CheckupCenterScreen receives this same instance as its viewModel parameter. Both paths
     * therefore read and write one shared set of flows.
     */
    val checkupViewModel: CheckupCenterViewModel by viewModels()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Called after super, so the hook always receives a view that has already been created.
        FragmentLifecycleHook.onFragmentViewCreated(this, view, savedInstanceState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, so each fragment instance has one listener, and recreating the
        // view does not add another.
        listenForCityResult { handleChooseCity(it) }
        // Requested once per fragment instance, not on every view recreation. The screen then
        // collects the APP_CHECKUP_INDEX flow; the product list loads its own ads.
        advertisementViewModel.getAds(AdPlacement.APP_CHECKUP_INDEX)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // With this strategy the composition is disposed when the fragment's view lifecycle is
            // destroyed, not when the view is detached from its window. Remembered state therefore
            // lasts as long as the view does.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MdcTheme {
                    // The fragment is passed down so HeaderSection can cast requireView() to
                    // ComposeView, and so AdsView and the product grid receive a Fragment.
                    CheckupCenterScreen(checkupViewModel, this@CheckupCenterFragment)
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // onPause, onResume, setUserVisibleHint and onHiddenChanged each call super first and then
        // forward to the hook. The hook therefore sees every pause, resume, user-visible-hint
        // change and hidden change this fragment receives.
        FragmentLifecycleHook.onFragmentPause(this)
    }

    override fun onResume() {
        super.onResume()
        FragmentLifecycleHook.onFragmentResume(this)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentLifecycleHook.onFragmentUserVisibleHint(this, isVisibleToUser)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentLifecycleHook.onFragmentHiddenChanged(this, hidden)
    }

    /**
     * Collects the ad, city and region state and the paged products, then draws a background layer
     * under a column with the top bar and the list. The sheet is declared last in the Box, so it
     * is composed above everything else. showSheet and currentType use remember, not
     * rememberSaveable, so an open sheet is not restored after the activity is recreated.
     */
    @Composable
    fun CheckupCenterScreen(
        viewModel: CheckupCenterViewModel,
        fragment: Fragment,
    ) {
        // The initial value is an empty list, so AdsView first receives no banners and recomposes
        // once the ad flow emits.
        val bannerAdList by advertisementViewModel.getAdFlow(AdPlacement.APP_CHECKUP_INDEX).collectAsState(
            emptyList(),
        )
        // city comes from regionCodeFlow, which handleChooseCity fills with the city name. The
        // region code itself comes from defaultRegionCodeFlow.
        val city by viewModel.regionCodeFlow.collectAsState()
        val regionCode by viewModel.defaultRegionCodeFlow.collectAsState()
        // Runs on first composition and again each time a different regionCode is collected. A new
        // city choice therefore reloads the filter options.
        LaunchedEffect(regionCode) {
            viewModel.loadFilterOption()
        }
        // Reading items[index] during composition is what makes the paging library fetch further
        // pages. Entries that are not loaded yet come back as null.
        val items = viewModel.pages.collectAsLazyPagingItems()
        var showSheet by remember { mutableStateOf(false) }
        var currentType by remember { mutableStateOf(CheckupSelectionType.REGION) }

        val lazyListState = rememberLazyListState()

        Box(modifier = Modifier
            .fillMaxSize()
        ) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color(0xFFF7F8F9))
            )

            // derivedStateOf makes this block recompose only when the boolean flips, not on every
            // scroll change. The value is true while item 0, the header, is still the first
            // visible item.
            val showTopBar by remember {
                derivedStateOf { lazyListState.firstVisibleItemIndex == 0 }
            }

            // Drawn before the Column, so the gradient and the corner image sit behind the top bar
            // and the header. They disappear once the header scrolls out of view.
            if (showTopBar) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(200.dp)
                        .background(
                            Brush.verticalGradient(
                                listOf(
                                    Color(0xFFC2E8FF),
                                    Color(0xFFF7F8F9),
                                ),
                            ),
                        ),
                )

                k.e_2.a(
                    R.drawable.checkup_header_bg,
                    null,
                    Modifier
                        .statusBarsPadding()
                        .size(100.dp)
                        .align(Alignment.TopEnd),
                )
            }

            Column(
                modifier = Modifier.fillMaxSize(),
            ) {
                // light is true while the header is visible, which switches the bar to the grey
                // resource color; otherwise the bar is white.
                TopBar(light = showTopBar)

                // Item 0 is the header, item 1 is the filter bar, and each later item is a row of
                // two products. The row count is (itemCount + 1) / 2. With 5 products that gives 3
                // rows, and row 2 takes index 4 with a null right side, because 5 < 5 is false.
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    state = lazyListState,
                ) {
                    item {
                        HeaderSection(city, regionCode, bannerAdList, fragment)
                    }
                    item {
                        // FilterBar reports which button was pressed. The type is stored before
                        // the sheet opens, so the title and the content match that button.
                        FilterBar(viewModel) {
                            currentType = it
                            showSheet = true
                        }
                    }
                    // Products are laid out two per row
                    items((items.itemCount + 1) / 2) { index ->
                        ProductRow(
                            items[index * 2],
                            if (index * 2 + 1 < items.itemCount) items[index * 2 + 1] else null,
                            viewModel.childRegionFlow.value,
                            fragment,
                        )
                    }
                }
            }

            // The title comes from an exhaustive when over the three selection types. FilterBar
            // only sends REGION or CATEGORY, and any type other than REGION shows the sort list.
            ModalBottomSheetDialog(
                showSheet,
                title = when (currentType) {
                    CheckupSelectionType.REGION -> "选择区域"
                    CheckupSelectionType.CATEGORY -> "排序"
                    CheckupSelectionType.FILTER -> "筛选"
                },
                onClose = { showSheet = false },
            ) {
                // The sheet's choices, as the catalogue list's popup (OptionPopupContent) has them: a district or a sort.
                if (currentType == CheckupSelectionType.REGION) RegionSelectView(regionCode, viewModel.childRegionFlow.value) {
                    // The chosen district replaces the current value, and the sheet closes in the
                    // same click.
                    viewModel.childRegionFlow.value = it
                    showSheet = false
                } else for (sort in CheckupCategory.entries) CategoryPicker(sort.label, viewModel.sortOptionFlow.value == sort, Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
                    // One CategoryPicker is built per CheckupCategory entry. The entry equal to
                    // the current sort is marked as selected, and choosing one stores it and
                    // closes the sheet.
                    viewModel.sortOptionFlow.value = sort
                    showSheet = false
                }
            }
        }
    }


    @Composable
    fun TopBar(light: Boolean) {
        // When light is false, the bar uses plain white, so it stays opaque over list content
        // scrolling underneath.
        val bg = if (light) colorResource(R.color.surface_gray) else Color.White

        Box(
            modifier = Modifier
                .background(bg)
                .statusBarsPadding()
                .fillMaxWidth()
                .height(44.dp),
            contentAlignment = Alignment.TopStart,

            ) {

            k.e_2.a(
                R.drawable.search_back,
                null,
                Modifier
                    .padding(start = 16.dp)
                    .size(24.dp)
                    .clickable { }
                    .align(Alignment.CenterStart)
            )

            // The explicit fontSize of 16.sp overrides the size from the h6 style. The rest of
            // that style still applies.
            Text(
                "健康服务",
                fontSize = 16.sp,
                modifier = Modifier
                    .align(Alignment.Center),
                style = getTypography().h6
            )

        }

    }


    /**
     * Two equal-width buttons: one shows the current district's name and reports REGION, the other
     * shows the current sort label and reports CATEGORY. Both labels are read from the view
     * model's values at composition time.
     */
    @Composable
    fun FilterBar(
        viewModel: CheckupCenterViewModel,
        onClick: (CheckupSelectionType) -> Unit,
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White)
                .padding(horizontal = 16.dp, vertical = 12.dp),
        ) {
            val regionData = viewModel.childRegionFlow.value
            FilterButton(
                text = regionData.name,
                modifier = Modifier.weight(1f),
                onClick = { onClick(CheckupSelectionType.REGION) },
            )
            // A fixed 12 dp gap. Both buttons have weight 1f, so each gets half of the width that
            // is left.
            Spacer(
                modifier = Modifier
                    .width(12.dp),
            )
            FilterButton(
                text = viewModel.sortOptionFlow.value.label,
                modifier = Modifier.weight(1f),
                onClick = { onClick(CheckupSelectionType.CATEGORY) },
            )
        }
    }

    @Composable
    fun FilterButton(text: String, modifier: Modifier, onClick: () -> Unit) {
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top,
            modifier = Modifier
                .then(modifier)
                .background(Color(0xFFF7F8F9), RoundedCornerShape(8.dp))
                .clickable { onClick() }
                .padding(vertical = 8.dp),
        ) {
            Text(
                text = text,
                fontSize = 12.sp,
                color = Color(0xFF1A2129),
            )
            k.e_2.a(
                R.drawable.arrow_down,
                null,
                Modifier
                    .size(16.dp),
            )
        }
    }


    /**
     * Builds a rounded white row with the city name and a search hint, then an entry image, the
     * catalogue strip and the banner ads, all inset 16 dp horizontally and 20 dp from the top.
     */
    @Composable
    fun HeaderSection(
        city: String,
        regionCode: String,
        bannerAds: List<AdVo>,
        fragment: Fragment,
    ) {
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 20.dp),
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White, RoundedCornerShape(8.dp)),
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.noRippleClickable { },
                ) {
                    Text(
                        text = city,
                        modifier = Modifier
                            .padding(start = 12.dp)
                            .padding(vertical = 11.dp),
                        color = Color(0xFF1A2129),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = appFontFamily(),
                        lineHeight = 18.sp,
                    )
                    k.e_2.a(R.drawable.arrow_down, "", Modifier.size(16.dp))
                }

                // A spacer 0.5 dp wide and 18 dp high, filled with a light grey, acts as a
                // vertical divider between the city and the search hint.
                Spacer(
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .width(0.5.dp)
                        .height(18.dp)
                        .background(Color(0xFFEBEBEB)),
                )

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .noRippleClickable { },
                ) {
                    k.e_2.a(
                        R.drawable.ic_step_start_todo,
                        "",
                        Modifier
                            .padding(start = 8.dp)
                            .size(16.dp),
                    )
                    Text(
                        text = "请输入产品名称",
                        modifier = Modifier.padding(start = 8.dp),
                        color = Color(0xFFC8CACC),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = appFontFamily(),
                        lineHeight = 18.sp,
                    )
                }
            }

            k.e_2.a(
                R.drawable.ic_checkup_center_entry,
                "",
                Modifier
                    .padding(top = 12.dp, bottom = 12.dp)
                    .size(288.dp, 14.dp)
                    .align(Alignment.CenterHorizontally),
            )

            // A catalogue opens its package list (as the centre's other version does, NavigateToCatalogAction).
            CatalogSection { NavigateToCatalogAction(fragment.requireView() as ComposeView, it)() }

            Spacer(modifier = Modifier.height(12.dp))

            // Receives the same placement that was requested in onCreate and collected in
            // CheckupCenterScreen.
            AdsView(fragment, bannerAds, AdPlacement.APP_CHECKUP_INDEX, source = "")
        }
    }


    /**
     * Splits the catalogue list into chunks of 8. With one chunk or none, it shows a pager whose
     * row holds that chunk. With more chunks, it shows every catalogue in a horizontally scrolling
     * flow of two-item columns, with a thumb that tracks the scroll position. For example, 13
     * catalogues give chunks of 8 and 5, so the flow layout is used.
     */
    @OptIn(ExperimentalFoundationApi::class, ExperimentalLayoutApi::class)
    @Composable
    fun CatalogSection(onClick: (ShowCatalog) -> Unit) {
        val catalogList = checkupViewModel.catalogList
        // Catalogs grouped into pages
        val catalogs = remember { derivedStateOf { catalogList.value.chunked(8) } }
        // The page count is read through a lambda, so the pager follows the current number of
        // chunks. An empty catalogue list gives 0 pages, and nothing is drawn.
        val rowState = rememberPagerState() { catalogs.value.size }
        val scrollState = rememberScrollState()
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .background(Color.White, shape = RoundedCornerShape(14.dp))
                .padding(12.dp, 12.dp, 12.dp, 8.dp),
        ) {

            // This branch covers 0 to 8 catalogues. All of them are laid out in one 130 dp row on
            // the pager's only page.
            if (catalogs.value.size <= 1) {
                HorizontalPager(state = rowState)
                { index ->
                    Row(
                        verticalAlignment = Alignment.Top,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(130.dp),
                    ) {
                        catalogs.value[index].forEach {
                            CatalogItem(
                                it,
                                onClick,
                            )
                        }
                    }
                }
            } else if (catalogs.value.size > 1) {
                // At most two items per column inside a 130 dp height. SpaceBetween pushes the two
                // 58 dp items apart. Thirteen catalogues make 7 columns, and the last column holds
                // one item.
                FlowColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .horizontalScroll(scrollState)
                        .height(130.dp),
                    verticalArrangement = Arrangement.SpaceBetween,
                    horizontalArrangement = Arrangement.Center,
                    maxItemsInEachColumn = 2,
                ) {
                    catalogList.value.forEach { catalog ->
                        CatalogItem(
                            catalog,
                            onClick,
                        )
                    }
                }

                Spacer(modifier = Modifier.height(10.dp))

                // Scroll position indicator
                BoxWithConstraints(
                    Modifier
                        .width(20.dp)
                        .height(4.dp)
                        .align(Alignment.CenterHorizontally)
                        .background(
                            Color(0x14000000),
                            shape = RoundedCornerShape(2.5.dp),
                        ),
                ) {
                    // The track is 20 dp wide and the thumb is half of that, 10 dp. The offset is
                    // (20 − 10) × progress. For a scroll value of 150 out of a maximum of 300,
                    // progress is 0.5, which gives 5 dp. When the content fits, maxValue is 0, and
                    // the guard keeps progress at 0 instead of dividing by zero.
                    val thumbWidth = maxWidth / 2
                    val progress = if (scrollState.maxValue > 0) {
                        scrollState.value.toFloat() / scrollState.maxValue
                    } else {
                        0f
                    }
                    Box(
                        Modifier
                            .offset(x = (maxWidth - thumbWidth) * progress)
                            .width(thumbWidth)
                            .fillMaxHeight()
                            .background(
                                MaterialTheme.colors.primary,
                                shape = RoundedCornerShape(2.5.dp),
                            ),
                    )
                }
            }
        }
    }


    /**
     * The default modifier sets an 85 by 58 dp cell. A caller who passes a different modifier
     * replaces that size, because clickable is chained onto whatever is given.
     */
    @Composable
    fun CatalogItem(
        data: ShowCatalog,
        onClick: (ShowCatalog) -> Unit,
        modifier: Modifier = Modifier.size(85.dp, 58.dp),
    ) {
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = modifier.clickable { onClick(data) },
        ) {
            Spacer(modifier = Modifier.height(6.dp))
            k.e_2.b(
                data.catalogIcon,
                "",
                Modifier.size(29.dp),
                painterResource(R.drawable.seckill_placeholder),
                painterResource(R.drawable.seckill_placeholder),
            )
            Spacer(modifier = Modifier.height(8.dp))
            // Long catalogue names are cut to one centred line ending in an ellipsis.
            Text(
                text = data.name,
                modifier = Modifier.fillMaxWidth(),
                color = Color(0xFF1A2129),
                fontSize = 13.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = appFontFamily(),
                textAlign = TextAlign.Center,
                lineHeight = 16.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }


    /**
     * Each side has weight 1f, so a lone left product still takes only half the row. A null side,
     * such as a missing right item or a page not yet loaded, leaves an empty box.
     */
    @Composable
    fun ProductRow(
        left: CheckUpUiState?,
        right: CheckUpUiState?,
        childRegionData: ChildRegionData,
        fragment: Fragment,
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White)
                .padding(horizontal = 16.dp, vertical = 10.dp),
        ) {
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.TopStart,
            ) {
                left?.let {
                    CheckupCenterProductGrid(
                        fragment,
                        left,
                        childRegionData,
                    )
                }
            }
            Spacer(modifier = Modifier.width(11.dp))
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.TopStart,
            ) {
                right?.let {
                    CheckupCenterProductGrid(
                        fragment,
                        right,
                        childRegionData,
                    )
                }
            }
        }
    }

    /**
     * Stores the chosen city name and code. The new code restarts the LaunchedEffect in
     * CheckupCenterScreen. The district is reset to the 全城区 entry for the new code unless the
     * current district's value contains that code as a substring. For example, a value of "1234"
     * with a new code of "5678" resets the district, while a code of "23" keeps it.
     */
    internal fun handleChooseCity(result: ChooseCityResult) {
        checkupViewModel.regionCodeFlow.value = result.cityName
        checkupViewModel.defaultRegionCodeFlow.value = result.regionCode
        if (checkupViewModel.childRegionFlow.value.value.contains(result.regionCode).not()) {
            checkupViewModel.childRegionFlow.value =
                ChildRegionData(name = "全城区", result.regionCode)
        }
    }
}
