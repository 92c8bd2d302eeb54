/*
 * Renders a scrolling page of nearby departments and their products with Jetpack Compose, and
 * builds the analytics entries its widgets report. NearbyPage reads the view model's state and
 * paging flow and shows a spinner, a no-data message or a pull-to-refresh LazyColumn, whose body
 * comes from NearbyPageContent. The department module switches between two horizontal rows of
 * department cards, and each card lists its products as nested cards. The local-service module
 * draws three filter tabs but leaves the selected index to its caller. Most cards and tabs pair an
 * impression tracker, keyed by an EntryItem from the create helpers at the top, with a click that
 * reports that entry before navigating.
 */
package app.feed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.AdVo
import com.fenlatec.yuemiao.network.bean.LocalServiceData
import com.fenlatec.yuemiao.network.bean.NearbyDepartment
import com.fenlatec.yuemiao.network.bean.NearbyDepartmentProduct
import com.fenlatec.yuemiao.ui.fragment.home.HomeFragment
import com.fenlatec.yuemiao.viewmodel.HomeNearbyViewModel
import com.fenlatec.yuemiao.viewmodel.HomeRecommendViewModel
import app.navigation2.GlobalDirections
import app.navigation.AppNavigator
import app.navigation.UriRouter
import app.ui.pullrefresh.IOSPullRefreshContainer
import region.RegionRepository
import tracking.EntryItem
import exposure.trackExposure as trackImpressionOnView
import app.util.formatDistance
import app.util.PriceFormatter

/**
 * Banner entries take a 1-based position from the list index, so index 0 becomes position 1 and a
 * label ending in -1. The ad's name is passed through without a fallback.
 */
internal fun createBannerItem(ad: AdVo, index: Int): EntryItem {
    val position = index + 1
    return EntryItem("附近-Banner", ad.name, "附近-Banner-$position", position)
}

/**
 * Product entries use the caller's tab label as their section, so the same product reports
 * differently under each department tab. The index is the product's place inside its department
 * card, so numbering restarts at 1 on every card. A null product name is reported as an empty
 * string.
 */
internal fun createProductItem(
    tabName: String,
    product: NearbyDepartmentProduct,
    index: Int,
): EntryItem {
    val position = index + 1
    return EntryItem(tabName, product.name ?: "", "商品-$position", position)
}

/**
 * Index 0 maps to the frequent-department tab and every other index to the nearby-department tab.
 * The display name doubles as the label and the position is always 1, so the two tab entries
 * differ only in section and name.
 */
internal fun createFrequentDepartmentItem(index: Int): EntryItem {
    val name = if (index == 0) "常用门诊" else "附近门诊"
    return EntryItem(if (index == 0) "附近-常用门诊" else "附近-附近门诊", name, name, 1)
}

/**
 * The receiver string is the section label, which lets NearbyDepartmentCard call this on its
 * tabName. Position is index + 1, and a null department name becomes an empty string.
 */
private fun String.departmentItem(
    department: NearbyDepartment,
    index: Int,
): EntryItem {
    val position = index + 1
    return EntryItem(this, department.name ?: "", "门诊-$position", position)
}

/**
 * The index must follow the tab order in NearbyLocalServiceModule. Indexes 1 and 2 get its second
 * and third titles, while 0 and any out-of-range index fall to the first title. Position is still
 * index + 1, so index 5 would report the first title at position 6.
 */
internal fun createLocalServiceItem(index: Int): EntryItem {
    val name =
        when (index) {
            1 -> "疫苗服务"
            2 -> "健康服务"
            else -> "全部"
        }
    val position = index + 1
    return EntryItem("附近-附近可约", name, "附近可约筛选-$position", position)
}

/**
 * Local-service product entries share a section with the filter tabs and are told apart by their
 * own label prefix. Position is index + 1.
 */
internal fun createLocalServiceProductItem(data: LocalServiceData, index: Int): EntryItem {
    val position = index + 1
    return EntryItem("附近-附近可约", data.name, "附近可约商品-$position", position)
}

/**
 * Chooses among three states. With no uiState it shows a spinner while isLoading is true and a
 * no-data message otherwise. Once uiState exists it shows the list even while reloading, so
 * existing content stays on screen during later loads.
 */
@Composable
fun NearbyPage(
    fragment: HomeFragment,
    recommendViewModel: HomeRecommendViewModel,
    viewModel: HomeNearbyViewModel,
    regionCode: String
) {
    val uiState = viewModel.homeNearby.value
    val isLoading = viewModel.isLoading.value
    // This is remembered before the when, so the scroll position lives in this composable rather
    // than in one branch and survives switches between the spinner, empty and content branches.
    val listState = rememberLazyListState()
    val selectedIndex = viewModel.selectedIndex.value
    val isSearching = viewModel.isSearching.value
    // Paging data is collected here, and its loadState feeds the flags below.
    val departmentProducts = viewModel.pagingFlow.collectAsLazyPagingItems()
    val isRefreshingDepartmentProducts =
        departmentProducts.loadState.refresh is LoadState.Loading
    val isLoadingDepartmentProductsAppend =
        departmentProducts.loadState.append is LoadState.Loading
    // This is false only when appending is idle and the end has been reached. A loading or error
    // append state counts as more to come, and so does an idle state that is not at the end.
    val hasMoreDepartmentProducts =
        departmentProducts.loadState.append !is LoadState.NotLoading ||
            !departmentProducts.loadState.append.endOfPaginationReached
    // The empty-search message waits until refresh has stopped. For example, searching with 0
    // items while refresh is Loading gives false, so no empty message flashes before results
    // arrive.
    val shouldShowSearchEmptyState =
        isSearching &&
            departmentProducts.itemCount == 0 &&
            departmentProducts.loadState.refresh !is LoadState.Loading
    // This drives the pull indicator and is separate from the paging refresh flag above.
    val isRefreshing = viewModel.isRefreshing.value

    when {
        // Order matters here. This branch must come before the plain null check, which would
        // otherwise also catch the loading case.
        uiState == null && isLoading -> {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center,
            ) {
                CircularProgressIndicator(
                    modifier = Modifier.size(24.dp),
                    color = Color(0xFF007DFF),
                    strokeWidth = 2.dp,
                )
            }
        }
        uiState == null -> {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = "暂无附近门诊数据",
                    fontSize = 14.sp,
                    color = Color(0xFF838D99),
                )
            }
        }
        else -> {
            // Each pull reads RegionRepository's current location at that moment and passes it,
            // together with the region code, to refreshNearbyPage.
            IOSPullRefreshContainer(
                refreshing = isRefreshing,
                onRefresh = {
                    viewModel.refreshNearbyPage(
                        regionCode,
                        RegionRepository.instance.currentLocation
                    )
                },
                modifier = Modifier
                    .fillMaxSize(),
            ) { contentModifier ->
                LazyColumn(
                    modifier = contentModifier,
                    state = listState,
                    contentPadding = PaddingValues(
                        start = 14.dp,
                        top = 0.dp,
                        end = 14.dp,
                        bottom = HomeBottomNavigationPadding
                    ),
                ) {
                    // NearbyPageContent builds the body into this LazyListScope. The region code
                    // is passed as its query argument and the selected service index as
                    // serviceType.
                    NearbyPageContent(
                        nearby = uiState,
                        showEmpty = shouldShowSearchEmptyState,
                        items = departmentProducts,
                        refreshing = isRefreshingDepartmentProducts,
                        loading = isLoadingDepartmentProductsAppend,
                        hasMore = hasMoreDepartmentProducts,
                        model = recommendViewModel,
                        fragment = fragment,
                        serviceType = selectedIndex,
                        query = regionCode,
                        nearbyModel = viewModel,
                    ).buildContent(this)
                }
            }
        }
    }
}

/**
 * Routing depends on businessType. 1001 goes to navigateToId, 2001 goes to checkUpDetailAction,
 * and any other value goes to raldeFenInspectionDetailAction. Every branch converts id to Long.
 */
internal fun NearbyDepartmentProduct.openProduct() {
    when (businessType) {
        1001 -> AppNavigator.navigateToId(id.toLong())
        2001 -> AppNavigator.navigateToDirections(GlobalDirections.checkUpDetailAction(id.toLong()))
        else -> AppNavigator.navigateToDirections(GlobalDirections.raldeFenInspectionDetailAction(id.toLong()))
    }
}

/**
 * Empty links are ignored. Any other link goes to UriRouter with the fragment's context, and
 * requireContext throws if the fragment is not attached.
 */
internal fun HomeFragment.openWebPage(link: String) {
    if (link.isEmpty()) return
    UriRouter.route(requireContext(), link)
}

/**
 * The receiver is a nullable department code. Null or empty does nothing; any other value opens
 * the department index screen for that code.
 */
internal fun String?.openLink() {
    if (this.isNullOrEmpty()) return
    AppNavigator.navigateToDirections(GlobalDirections.departmentIndexAction(this))
}

/**
 * The border comes before padding in the modifier chain, so the outline wraps the padded text
 * rather than sitting tight against it.
 */
@Composable
private fun CouponTag(text: String) {
    Box(
        modifier = Modifier
            .border(
                width = 1.dp,
                color = Color(0xFFFF6510),
                shape = RoundedCornerShape(4.dp),
            )
            .padding(horizontal = 5.dp, vertical = 3.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        Text(
            text = text,
            fontSize = 10.sp,
            lineHeight = 10.sp,
            color = Color(0xFFFF6510),
        )
    }
}

/**
 * Both department tabs share this layout. BoxWithConstraints supplies maxWidth so card width can
 * follow the available width instead of each card's content.
 */
@Composable
private fun DepartmentHorizontalListSection(
    items: List<NearbyDepartment>,
    tabName: String,
    onSelect: (EntryItem) -> Unit,
    onClickReport: (EntryItem) -> Unit,
    onProductSelect: (EntryItem) -> Unit,
    onProductClickReport: (EntryItem) -> Unit,
) {
    BoxWithConstraints(
        modifier = Modifier.fillMaxWidth(),
    ) {
        val horizontalContentPadding = 12.dp
        // With p = 12dp, a single card fills maxWidth - 2p, and several cards take 83% of that.
        // For example, maxWidth 360dp gives 336dp for one card or about 278.9dp each, so part of
        // the next card stays in view.
        val cardWidth =
            if (items.size == 1) {
                maxWidth - (horizontalContentPadding * 2)
            } else {
                (maxWidth - (horizontalContentPadding * 2)) * 0.83f
            }
        // The same 12dp value serves as side padding, bottom padding and the gap between cards.
        LazyRow(
            contentPadding =
            PaddingValues(
                start = horizontalContentPadding,
                end = horizontalContentPadding,
                bottom = horizontalContentPadding,
            ),
            horizontalArrangement = Arrangement.spacedBy(horizontalContentPadding),
        ) {
            // The index is the card's place in this list and becomes the 1-based position of its
            // department entry.
            itemsIndexed(items) { index, department ->
                NearbyDepartmentCard(
                    department = department,
                    tabName = tabName,
                    index = index,
                    onSelect = onSelect,
                    onClickReport = onClickReport,
                    onProductSelect = onProductSelect,
                    onProductClickReport = onProductClickReport,
                    modifier = Modifier.width(cardWidth),
                )
            }
        }
    }
}

/**
 * This wrapper fixes the frequent-department section label. NearbyDepartmentListPage does the same
 * with the nearby label, so the two rows differ only in data and label.
 */
@Composable
private fun FrequentDepartmentPage(
    frequentDepartments: List<NearbyDepartment>,
    onSelect: (EntryItem) -> Unit,
    onClickReport: (EntryItem) -> Unit,
    onProductSelect: (EntryItem) -> Unit,
    onProductClickReport: (EntryItem) -> Unit,
) {
    DepartmentHorizontalListSection(
        items = frequentDepartments,
        tabName = "附近-常用门诊",
        onSelect = onSelect,
        onClickReport = onClickReport,
        onProductSelect = onProductSelect,
        onProductClickReport = onProductClickReport,
    )
}

/**
 * Draws one department: its name, its address with an optional distance, up to two coupon tags,
 * and every product as a nested card.
 */
@Composable
private fun NearbyDepartmentCard(
    department: NearbyDepartment,
    tabName: String,
    index: Int,
    onSelect: (EntryItem) -> Unit,
    onClickReport: (EntryItem) -> Unit,
    onProductSelect: (EntryItem) -> Unit,
    onProductClickReport: (EntryItem) -> Unit,
    modifier: Modifier = Modifier,
) {
    // A null result here hides both the locate icon and the distance text further down.
    val distanceLabel = formatDistance(department.distance)
    val departmentItem = tabName.departmentItem(department, index)

    // Impression tracking sits outermost. Clip comes before background so the white fill gets
    // rounded corners, and clickable comes before padding so the whole padded card is tappable. A
    // tap reports the department entry first and then opens its code; a null or empty code is
    // still reported but navigates nowhere.
    Column(
        modifier = modifier
            .trackImpressionOnView(departmentItem.toString()) { onSelect(departmentItem) }
            .clip(RoundedCornerShape(12.dp))
            .background(Color.White)
            .border(
                width = 1.dp,
                color = Color(0xFFDFF0FF),
                shape = RoundedCornerShape(12.dp),
            )
            .clickable {
                onClickReport(departmentItem)
                department.code.openLink()
            }
            .padding(12.dp),
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painterResource(R.drawable.home_nearby_icon),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = department.name.orEmpty(),
                fontSize = 15.sp,
                lineHeight = 15.sp,
                fontWeight = FontWeight.SemiBold,
                color = Color(0xFF1A2129),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier.weight(1f),
            )
        }
        Spacer(modifier = Modifier.height(10.dp))
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = department.address.orEmpty(),
                fontSize = 12.sp,
                lineHeight = 12.sp,
                color = Color(0xFF898C8F),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier.weight(1f),
            )
            if (distanceLabel != null) {
                Spacer(modifier = Modifier.width(3.dp))
                Image(
                    painter = painterResource(R.drawable.locate_icon),
                    contentDescription = "",
                    modifier = Modifier.size(12.dp),
                )
                Spacer(modifier = Modifier.width(3.dp))
                Text(
                    text = distanceLabel,
                    fontSize = 12.sp,
                    lineHeight = 12.sp,
                    color = Color(0xFFB2B5B8),
                )
            }
        }
        // A null list is treated like an empty one, so no spacer or tag row is added.
        val couponLabels = department.couponLabels.orEmpty()
        if (couponLabels.isNotEmpty()) {
            Spacer(modifier = Modifier.height(10.dp))
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // Only the first two labels are shown, so three labels yield two tags.
                couponLabels.take(2).forEach { label ->
                    CouponTag(label)
                }
            }
        }
        val productInfos = department.productInfos.orEmpty()
        if (productInfos.isNotEmpty()) {
            Spacer(modifier = Modifier.height(12.dp))
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Product taps are handled by the product card's own clickable, so they open the
                // product rather than the department. That click reports a freshly built entry
                // equal to productItem and then calls openProduct.
                productInfos.forEachIndexed { productIndex, product ->
                    val productItem = createProductItem(tabName, product, productIndex)
                    NearbyDepartmentProductCard(
                        product = product,
                        item = productItem,
                        onSelect = onProductSelect,
                        onClickReport = {
                            onProductClickReport(createProductItem(tabName, product, productIndex))
                            product.openProduct()
                        },
                    )
                }
            }
        }
    }

}

/**
 * Draws a translucent white panel with only the bottom corners rounded, centring the message. The
 * caller's modifier is applied first, so any size or padding it sets wraps this background.
 */
@Composable
internal fun NearbyDepartmentEmptyState(
    modifier: Modifier = Modifier,
    text: String,
) {
    Box(
        modifier =
            modifier
                .background(
                    color = Color.White.copy(alpha = 0.72f),
                    shape = RoundedCornerShape(bottomStart = 12.dp, bottomEnd = 12.dp),
                )
                .padding(vertical = 28.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = text,
            fontSize = 13.sp,
            color = Color(0xFF8A9AAF),
        )
    }
}

/**
 * Same row as FrequentDepartmentPage, but reported under the nearby-department label.
 */
@Composable
private fun NearbyDepartmentListPage(
    nearbyDepartments: List<NearbyDepartment>,
    onSelect: (EntryItem) -> Unit,
    onClickReport: (EntryItem) -> Unit,
    onProductSelect: (EntryItem) -> Unit,
    onProductClickReport: (EntryItem) -> Unit,
) {
    DepartmentHorizontalListSection(
        items = nearbyDepartments,
        tabName = "附近-附近门诊",
        onSelect = onSelect,
        onClickReport = onClickReport,
        onProductSelect = onProductSelect,
        onProductClickReport = onProductClickReport,
    )
}

/**
 * Shows a tab header over one department row. A tab appears only when its list is non-empty, and
 * the saved selectedTab (0 frequent, 1 nearby) is reconciled with which lists have data.
 */
@Composable
internal fun NearbyDepartmentModule(
    frequentDepartments: List<NearbyDepartment>,
    nearbyDepartments: List<NearbyDepartment>,
    onTabSelect: (EntryItem) -> Unit,
    onTabClickReport: (EntryItem) -> Unit,
    onSelect: (EntryItem) -> Unit,
    onClickReport: (EntryItem) -> Unit,
    onProductSelect: (EntryItem) -> Unit,
    onProductClickReport: (EntryItem) -> Unit,
) {
    val frequentTabItem = frequentDepartments.isNotEmpty()
    val nearbyTabItem = nearbyDepartments.isNotEmpty()
    // rememberSaveable computes the initial value only once and restores it after recreation.
    // Later data changes therefore go through the LaunchedEffect below, not through this
    // initializer.
    var selectedTab by rememberSaveable {
        mutableStateOf(if (frequentTabItem) 0 else 1)
    }

    // This re-runs whenever either list turns empty or non-empty. The current tab is kept if its
    // list has items, moves to 1 when only the nearby list has items, and otherwise falls back to
    // 0.
    LaunchedEffect(frequentTabItem, nearbyTabItem) {
        selectedTab = when {
            selectedTab == 0 && frequentTabItem -> 0
            selectedTab == 1 && nearbyTabItem -> 1
            !frequentTabItem && nearbyTabItem -> 1
            else -> 0
        }
    }

    // Picks the visible row even if selectedTab is stale. With both lists filled it follows
    // selectedTab; with only frequent filled it is true; with only nearby filled it is false. With
    // both lists empty it is true, so the frequent row renders with an empty list.
    val showFrequent =
        (selectedTab == 0 && frequentTabItem) ||
            (selectedTab != 1 || !nearbyTabItem) && (frequentTabItem || !nearbyTabItem)
    // The header is hidden only when both lists are empty.
    val showTabs = frequentTabItem || nearbyTabItem
    Column(
        modifier =
        Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(14.dp))
            .background(Brush.verticalGradient(listOf(Color(0xFFDFF0FF), Color.White)))
            .border(
                width = 1.dp,
                color = Color.White,
                shape = RoundedCornerShape(14.dp),
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        if (showTabs) {
            Row(
                modifier = Modifier.padding(top = 19.dp, start = 12.dp, end = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(18.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // Tab highlighting comes from showFrequent, so at most one shown tab is bold. A
                // click reports first and then sets selectedTab, which recomposes showFrequent.
                if (frequentTabItem) {
                    NearbyDepartmentTab(
                        title = "常用门诊",
                        item = createFrequentDepartmentItem(0),
                        selected = showFrequent,
                        onSelect = onTabSelect,
                        onClickReport = {
                            onTabClickReport(createFrequentDepartmentItem(0))
                            selectedTab = 0
                        },
                    )
                }
                if (nearbyTabItem) {
                    NearbyDepartmentTab(
                        title = "附近门诊",
                        item = createFrequentDepartmentItem(1),
                        selected = !showFrequent,
                        onSelect = onTabSelect,
                        onClickReport = {
                            onTabClickReport(createFrequentDepartmentItem(1))
                            selectedTab = 1
                        },
                    )
                }
            }
            Spacer(modifier = Modifier.height(15.dp))
        }

        if (showFrequent) {
            FrequentDepartmentPage(
                frequentDepartments = frequentDepartments,
                onSelect = onSelect,
                onClickReport = onClickReport,
                onProductSelect = onProductSelect,
                onProductClickReport = onProductClickReport,
            )
        } else {
            NearbyDepartmentListPage(
                nearbyDepartments = nearbyDepartments,
                onSelect = onSelect,
                onClickReport = onClickReport,
                onProductSelect = onProductSelect,
                onProductClickReport = onProductClickReport,
            )
        }

    }
}

/**
 * Draws one product row: name, current price, an optional struck-through regular price, and a
 * booking count, followed by an arrow. The click lambda comes from the department card and already
 * does both the reporting and the navigation.
 */
@Composable
private fun NearbyDepartmentProductCard(
    product: NearbyDepartmentProduct,
    item: EntryItem,
    onSelect: (EntryItem) -> Unit,
    onClickReport: () -> Unit,
) {
    // A count at or below zero shows nothing, 1 to 49 shows a generic phrase without the number,
    // and 50 or more shows the count. For example, 120 produces the numbered text with 120.
    val subscribedText =
        when {
            product.subscribedNum <= 0 -> null
            product.subscribedNum < 50 -> "已有多人预约"
            else -> "已有${product.subscribedNum}人预约"
        }
    // Clip before background rounds the grey fill, and clickable before padding makes the whole
    // padded row tappable.
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .trackImpressionOnView(item.toString()) { onSelect(item) }
                .clip(RoundedCornerShape(8.dp))
                .background(Color(0xFFF1F5FA))
                .clickable(onClick = onClickReport)
                .padding(horizontal = 10.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = product.name.orEmpty(),
                fontSize = 14.sp,
                lineHeight = 14.sp,
                fontWeight = FontWeight.Medium,
                color = Color(0xFF1A2129),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            Spacer(modifier = Modifier.height(10.dp))
            Text(
                text =
                    buildAnnotatedString {
                        withStyle(
                            SpanStyle(
                                fontSize = 11.sp,
                                color = Color(0xFFFF4700),
                            ),
                        ) {
                            append("¥")
                        }
                        withStyle(
                            SpanStyle(
                                fontSize = 14.sp,
                                color = Color(0xFFFF4700),
                            ),
                        ) {
                            // activityPrice wins when it is present. Without it, the regular price
                            // is the only amount shown.
                            append(PriceFormatter.formatCents(product.activityPrice ?: product.price))
                        }
                        // Only when an activity price exists is the regular price appended after a
                        // slash with a line through it. For example, activity 8000 and price 10000
                        // show both, each formatted by PriceFormatter.
                        if (product.activityPrice != null) {
                            withStyle(
                                SpanStyle(
                                    fontSize = 12.sp,
                                    color = Color(0xFFB2B5B8),
                                ),
                            ) {
                                append(" /")
                            }
                            withStyle(
                                SpanStyle(
                                    fontSize = 12.sp,
                                    color = Color(0xFFB2B5B8),
                                    textDecoration = TextDecoration.LineThrough,
                                ),
                            ) {
                                append(PriceFormatter.formatCents(product.price))
                            }
                        }
                        withStyle(
                            SpanStyle(
                                fontSize = 12.sp,
                                color = Color(0xFFB2B5B8),
                            ),
                        ) {
                            // The styled block always runs but appends only when booking text
                            // exists, so a zero count leaves no separator behind.
                            if (subscribedText != null) {
                                append(" ｜$subscribedText")
                            }
                        }
                    },
            )
        }
        Image(
            painter = painterResource(R.drawable.arrow_to_right),
            contentDescription = null,
            modifier = Modifier.size(14.dp),
        )
    }

}

/**
 * Font weight and colour switch on selected, and the entry's string form serves as the impression
 * key.
 */
@Composable
private fun NearbyDepartmentTab(
    title: String,
    item: EntryItem,
    selected: Boolean,
    onSelect: (EntryItem) -> Unit,
    onClickReport: () -> Unit,
) {
    Text(
        text = title,
        fontSize = 16.sp,
        lineHeight = 16.sp,
        fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Normal,
        color = if (selected) Color(0xFF1A2129) else Color(0xFF838D99),
        modifier =
        Modifier
            .trackImpressionOnView(item.toString()) { onSelect(item) }
            .clickable(onClick = onClickReport),
    )
}

/**
 * Draws a title with three segmented tabs on a panel with only the top corners rounded. The
 * selection is not stored here: a click only passes the index to onTabClickReport, so the
 * highlight moves only when the caller supplies a new selectedIndex.
 */
@Composable
internal fun NearbyLocalServiceModule(
    selectedIndex: Int,
    onItemSelect: (EntryItem) -> Unit = {},
    onTabClickReport: (Int) -> Unit,
) {
    // The order must match createLocalServiceItem, which maps each index to the same titles for
    // reporting.
    val tabs = listOf("全部", "疫苗服务", "健康服务")
    Column(
        modifier =
        Modifier
            .fillMaxWidth()
            .background(
                Color.White,
                RoundedCornerShape(
                    topStart = 14.dp,
                    topEnd = 14.dp,
                    bottomStart = 0.dp,
                    bottomEnd = 0.dp,
                ),
            )
            .padding(horizontal = 12.dp, vertical = 14.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = "附近服务",
                fontSize = 16.sp,
                lineHeight = 16.sp,
                fontWeight = FontWeight.SemiBold,
                color = Color(0xFF1A2129),
                modifier = Modifier.weight(1f),
            )
            Row(
                modifier =
                Modifier
                    .clip(RoundedCornerShape(6.dp))
                    .background(Color(0xFFF1F5F9))
                    .padding(1.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                tabs.forEachIndexed { index, title ->
                    NearbyLocalServiceTab(
                        title = title,
                        item = createLocalServiceItem(index),
                        selected = selectedIndex == index,
                        onSelect = onItemSelect,
                        onClickReport = {
                            onTabClickReport(index)
                        },
                    )
                }
            }
        }
        // The divider's top padding separates it from the tab row inside the panel's own 14dp
        // vertical padding.
        Divider(
            color = Color(0xFFEDEDED),
            thickness = 0.5.dp,
            modifier = Modifier.padding(top = 16.dp),
        )
    }

}

@Composable
private fun NearbyLocalServiceTab(
    title: String,
    item: EntryItem,
    selected: Boolean,
    onSelect: (EntryItem) -> Unit,
    onClickReport: () -> Unit,
) {
    // Both branches return a Brush so one background call covers them. The unselected gradient
    // repeats the same colour, which gives a flat fill.
    val background =
        if (selected) {
            Brush.horizontalGradient(
                colors = listOf(Color(0xFF017DFF), Color(0xFF886FFF)),
            )
        } else {
            Brush.horizontalGradient(
                colors = listOf(Color(0xFFF1F5F9), Color(0xFFF1F5F9)),
            )
        }
    Box(
        modifier =
        Modifier
            .trackImpressionOnView(item.toString()) { onSelect(item) }
            .clip(RoundedCornerShape(5.dp))
            .background(background)
            .clickable(onClick = onClickReport)
            .padding(horizontal = 10.dp, vertical = 3.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = title,
            fontSize = 13.sp,
            fontWeight = FontWeight.Medium,
            lineHeight = 20.sp,
            color = if (selected) Color.White else Color(0xFF898C8F),
        )
    }
}
