/*
 * Renders the city tab of the home feed as a pull-to-refresh list. The list holds a background
 * header image, a quick-entry grid of vaccine catalogs and health services, an optional
 * health-truth quiz card, and the community post and article feed with paging footers. CityPage
 * reads its state from HomeRecommendViewModel and runs four effects: paging near the list end, a
 * 200 ms loop that records how long posts stay visible, a content-ready notification, and a 10 s
 * timer that rotates the local service page. getPostItemList builds string item keys, and
 * parsePostKey turns them back into numeric post keys for exposure tracking. Click handlers first
 * check login through requireLogin or runIfLoggedIn, then report to AnalyticsTracker or
 * AnalyticsReporter and navigate with AppNavigator or UriRouter.
 */
package app.feed

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import state.isLoggedIn
import analytics.AnalyticsTracker
import tracking.EntryItem
import app.config.WebUrls
import com.luck.picture.lib.entity.LocalMedia
import app.navigation.AppNavigator
import app.navigation.UriRouter
import app.navigation2.GlobalDirections
import com.luck.picture.lib.basic.PictureSelector
import app.ui.pullrefresh.IOSPullRefreshContainer
import app.skeleton.FeedSkeleton
import app.util.AnalyticsReporter
import app.util.PreviewImageEngine
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.AdVo
import com.fenlatec.yuemiao.network.bean.CatalogInfo
import com.fenlatec.yuemiao.network.bean.ChooseVaccineKeywords
import com.fenlatec.yuemiao.network.bean.CommunityPostCircleListVo
import com.fenlatec.yuemiao.network.bean.HealthTruthVo
import com.fenlatec.yuemiao.network.bean.HeathServiceVo
import com.fenlatec.yuemiao.network.bean.HomeBrowsePostsRecord
import com.fenlatec.yuemiao.network.bean.HomeHeader2
import com.fenlatec.yuemiao.network.bean.LocalServiceData
import com.fenlatec.yuemiao.ui.fragment.home.HomeFragment
import com.fenlatec.yuemiao.ui.fragment.htmlToText
import com.fenlatec.yuemiao.ui.fragment.notifyHomeContentReady
import com.fenlatec.yuemiao.ui.fragment.openMiniProgram
import com.fenlatec.yuemiao.ui.fragment.showToast
import com.fenlatec.yuemiao.view.CustomPreviewFragment
import com.fenlatec.yuemiao.view.PreviewLoader
import com.fenlatec.yuemiao.viewmodel.HomeRecommendViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Reading the view model's state values during composition subscribes this composable to them, so
 * any change recomposes the page. isVisible is used only to gate the auto-rotation timer.
 */
@Composable
fun CityPage(fragment: HomeFragment, viewModel: HomeRecommendViewModel, isVisible: Boolean) {
    val lazyListState = rememberLazyListState()
    val homeHeader2 = viewModel.homeHeader.value
    val isRefreshing = viewModel.homeLoading.value
    val autoRefreshEnabled = viewModel.localServiceReady.value
    val autoRefreshVersion = viewModel.localServicePageState.value
    val posts by viewModel.communityPosts.observeAsState(emptyList())
    val healthTruth by viewModel.healthTruthState.observeAsState()
    // rememberUpdatedState lets the long-running effects keyed only on lazyListState see the
    // latest posts, health truth, loading flag and hasMore without restarting their loops.
    val currentPosts by rememberUpdatedState(posts)
    val currentHealthTruth by rememberUpdatedState(healthTruth)
    val isLoadingMore by rememberUpdatedState(viewModel.postsLoadingState.value)
    val hasMore by rememberUpdatedState(viewModel.hasMorePostsState.value)
    val loadMoreRequested = remember { mutableStateOf(false) }
    // Rebuilt only when a new posts list instance arrives, so item keys and the separate article
    // and post numbering stay stable between recompositions.
    val postItemList = remember(
        posts
    ) {
        posts.getPostItemList()
    }

    // Loads the next page once the list is scrolled close to its end
    LaunchedEffect(lazyListState) {
        // This is re-evaluated whenever the layout info or the updated states change. It is true
        // when the last visible index is within three of the item count: with 20 items, a last
        // visible index of 17 gives 17 >= 17. The content guard matters because an empty list has
        // index -1 and count 0, and -1 >= -3 would otherwise request paging at once.
        snapshotFlow {
            val layoutInfo = lazyListState.layoutInfo
            val lastVisibleIndex = layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -1
            !isLoadingMore && (currentPosts.isNotEmpty() || currentHealthTruth != null) &&
                lastVisibleIndex >= layoutInfo.totalItemsCount - 3
        }.distinctUntilChanged().collectLatest { reachedEnd ->
            loadMoreRequested.value = reachedEnd
            // distinctUntilChanged makes loadMorePosts fire once per false-to-true change, not on
            // every scroll frame. While isLoadingMore is true the flag drops to false, so a user
            // who is still near the end after a page arrives triggers the next page.
            if (reachedEnd) {
                viewModel.loadMorePosts()
            }
        }
    }

    // Records the browse time of the visible posts every 200 ms
    LaunchedEffect(lazyListState) {
        // Polls instead of observing layout changes, so dwell time keeps advancing while the list
        // sits still. The loop ends only when CityPage leaves composition or lazyListState
        // changes.
        while (true) {
            // Only items whose keys parse as post keys count. The grid, health truth card and
            // footer use default keys, which map to null and are dropped.
            val visibleKeys = lazyListState.layoutInfo.visibleItemsInfo
                .mapNotNull { parsePostKey(it.key) }
            // browseRecords belongs to the view model and is changed in place, so the start times
            // survive between ticks and recompositions.
            recordPostExposure(visibleKeys, currentPosts, viewModel.browseRecords)
            delay(200L)
        }
    }

    LaunchedEffect(homeHeader2, posts, healthTruth) {
        // The page counts as empty only when every section is missing. Any post, health truth,
        // trust ad, catalog, home service, recommend zone or ad makes it non-empty. The effect
        // reruns on each change of these inputs, so the notification can be sent more than once.
        val isEmpty = posts.isEmpty() && healthTruth == null && homeHeader2.trustAdVo == null &&
            homeHeader2.catalogVoList.orEmpty().isEmpty() &&
            homeHeader2.homeServiceList.orEmpty().isEmpty() &&
            homeHeader2.recommendZoneVoList.orEmpty().isEmpty() &&
            homeHeader2.adVoList.orEmpty().isEmpty()
        if (!isEmpty) {
            notifyHomeContentReady()
        }
    }

    // Refreshes again after 10 s while the page is visible and auto refresh is on
    LaunchedEffect(isVisible, autoRefreshEnabled, autoRefreshVersion, isRefreshing) {
        // Keying on isRefreshing and autoRefreshVersion restarts the 10 s wait whenever a refresh
        // starts or ends or the page version changes. Rotation therefore happens 10 s after the
        // last such change. Losing visibility or disabling the feature cancels the pending delay.
        if (isVisible && autoRefreshEnabled) {
            delay(10000L)
            viewModel.rotateHomeLocalServicePage()
        }
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
    ) {
        // Drawn first inside the Box, so the refresh container and list are laid out over this 412
        // dp header image.
        Image(
            painter = painterResource(id = R.drawable.bg_home_header),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .height(412.dp)
                .align(Alignment.TopCenter),
            contentScale = ContentScale.Crop,
        )
        IOSPullRefreshContainer(
            refreshing = isRefreshing,
            onRefresh = { viewModel.refreshHomePage() },
            modifier = Modifier.fillMaxSize()
        ) { contentModifier ->
            if (viewModel.homeDataLoading.value) {
                // While homeDataLoading is true, five skeleton rows replace the whole list.
                // lazyListState is remembered outside this branch, so it survives the swap.
                FeedSkeleton(5)
            } else {
                LazyColumn(
                    modifier = contentModifier,
                    state = lazyListState,
                    contentPadding = PaddingValues(
                        start = 14.dp,
                        top = 0.dp,
                        end = 14.dp,
                        bottom = HomeBottomNavigationPadding
                    ),
                    content = {
                        val categoryList = homeHeader2.catalogVoList.orEmpty()
                        if (categoryList.isNotEmpty()) {
                            // The grid appears only when there is at least one catalog. Health
                            // services are built even when their list is empty.
                            item { HomeQuickEntryGrid(buildHomeEntryItems(fragment, categoryList), buildHealthServiceItems(fragment, homeHeader2.heathServiceVoList.orEmpty())) }
                        }
                        healthTruth?.let { truth ->
                            item { CityPageHealthTruthCard(truth, fragment, viewModel) }
                        }
                        items(
                            items = postItemList,
                            key = { it.uniqueKey }
                        ) { item ->
                            CityPagePostItem(item.post, item.articleSort, item.postSort, fragment, viewModel)
                        }
                        if (postItemList.isNotEmpty()) {
                            // The footer is added only when there are posts, and it counts toward
                            // totalItemsCount in the paging check. When loading has finished and
                            // more pages remain, the item is present but empty.
                            item {
                                if (isLoadingMore) {
                                    FeedLoadingMoreFooter()
                                } else if (!hasMore) {
                                    FeedNoMoreFooter()
                                }
                            }
                        }
                    })
            }
        }
    }
}

// ---------------------------------------------------------------------------
// Health truth section
// ---------------------------------------------------------------------------

@Composable
private fun CityPageHealthTruthCard(healthTruth: HealthTruthVo, fragment: HomeFragment, viewModel: HomeRecommendViewModel) {
    // Submitting with no selected answer only shows a toast. The detail URL is built from
    // WebUrls.healthTruthDetailUrl by replacing the literal 123456 with the health truth id and
    // ymh5 with wx.
    HomeHealthTruthCard(
        healthTruth = healthTruth,
        onSubmit = { healthTruth, answerIds ->
            if (answerIds.isEmpty()) {
                showToast("请选择答案")
            } else {
                viewModel.submitHomeHealthyTruth(healthTruth, answerIds)
            }
        },
        onDetailClick = {
            AppNavigator.openWebUrl(
                R.id.webViewFragment,
                WebUrls.healthTruthDetailUrl
                    .replace("123456", healthTruth.id.toString())
                    .replace("ymh5", "wx")
            )
        },
        onCatalogCardClick = { requireLogin(fragment) { onHealthTruthCatalogClick(healthTruth) } },
        onCatalogWantClick = {
            requireLogin(fragment) {
                // The report runs before the toggle is requested, so reportWantClick reads
                // catalogInfo.state as it was when the user clicked.
                reportHealthTruthWantClick(healthTruth)
                viewModel.toggleHealthTruthCatalogWant(healthTruth)
            }
        },
        onCatalogReserveClick = { requireLogin(fragment) { onHealthTruthCatalogClick(healthTruth) } },
    )
}

// ---------------------------------------------------------------------------
// Catalog section
// ---------------------------------------------------------------------------

private fun buildHomeEntryItems(
    fragment: HomeFragment,
    categories: List<HomeHeader2.CatalogVo>,
): List<HomeQuickEntryItem> {
    // Exposure keys use a 1-based position, while exposeCatalog and createCatalogItem receive the
    // 0-based index and add one themselves. Both give the third catalog position 3.
    val items = categories.mapIndexed { index, category ->
        val itemIndex = index + 1
        HomeQuickEntryItem(
            name = category.name,
            iconUrl = category.iconUrl,
            badge = category.catalogLabel(),
            exposeKey = "home_catalog_${category.id}_$itemIndex",
            onExpose = { exposeCatalog(category, index) },
            onClick = {
                runIfLoggedIn(fragment) {
                    onEntryClick(createCatalogItem(category, index))
                    onCatalogClick(category)
                }
            },
        )
    }
    // Four or fewer catalogs are shown as they are. With five or more, the first four are kept and
    // a "more" entry fills slot five. For example, seven catalogs become four entries plus the
    // more entry, and four catalogs stay four with no more entry.
    if (categories.size <= 4) return items
    val moreItem = HomeQuickEntryItem(
        name = "更多疫苗",
        iconUrl = "",
        iconResId = R.drawable.ic_home_entry_more,
        exposeKey = "home_catalog_more_5",
        onExpose = { onEntryExpose(createVaccineMoreEntry()) },
        onClick = {
            runIfLoggedIn(fragment) {
                onEntryClick(createVaccineMoreEntry())
                AppNavigator.navigateToActionId(R.id.action_homefragment_to_vaccineAllFragment)
            }
        },
    )
    // The more entry opens the full vaccine list after reporting its click with the fixed position
    // 5.
    return items.take(4) + moreItem
}

private fun buildHealthServiceItems(
    fragment: HomeFragment,
    healthServices: List<HeathServiceVo>,
): List<HomeQuickEntryItem> {
    // Same layout rules as the catalog grid. A click reports first, then opens the service through
    // openHealthService using the fragment's context.
    val items = healthServices.mapIndexed { index, healthService ->
        val itemIndex = index + 1
        HomeQuickEntryItem(
            name = healthService.name,
            iconUrl = healthService.imgUrl,
            exposeKey = "health_service_${healthService.id}_$itemIndex",
            onExpose = { AnalyticsTracker.expose(createHealthServiceItem(healthService, index)) },
            onClick = {
                runIfLoggedIn(fragment) {
                    onEntryClick(createHealthServiceItem(healthService, index))
                    openHealthService(fragment.requireContext(), healthService)
                }
            },
        )
    }
    // With five or more services, the first four are kept plus a "more" entry. That entry's click
    // only reports the click after the login check; it does not navigate.
    if (healthServices.size <= 4) return items
    val moreItem = HomeQuickEntryItem(
        name = "更多服务",
        iconUrl = "",
        iconResId = R.drawable.ic_more_service,
        exposeKey = "health_service_more_5",
        onExpose = { onEntryExpose(createHealthServiceMoreEntry()) },
        onClick = { runIfLoggedIn(fragment) { onEntryClick(createHealthServiceMoreEntry()) } },
    )
    return items.take(4) + moreItem
}

/**
 * A non-empty defaultLabel wins. Otherwise the first label with isDisplay 1 and position 1 is
 * used. If neither exists, the badge text is empty.
 */
private fun HomeHeader2.CatalogVo.catalogLabel(): String {
    if (defaultLabel.isNotEmpty()) {
        return defaultLabel
    }
    return labels.firstOrNull { it.isDisplay == 1 && it.position == 1 }?.label ?: ""
}

/**
 * Like the other create functions below, this turns a 0-based index into a 1-based position. The
 * position is used both in the entry's third text field and as its numeric position, so index 0
 * becomes "-1" and 1.
 */
private fun createCatalogItem(
    category: HomeHeader2.CatalogVo,
    index: Int,
): EntryItem {
    val itemIndex = index + 1
    return EntryItem("精选-疫苗服务入口", category.name, "疫苗服务入口-$itemIndex", itemIndex)
}

private fun createCityBannerItem(
    ad: AdVo,
    index: Int,
): EntryItem {
    val itemIndex = index + 1
    return EntryItem("精选-Banner", ad.name, "精选-Banner-$itemIndex", itemIndex)
}

private fun createLocalServiceItem(
    data: LocalServiceData,
    index: Int,
): EntryItem {
    val itemIndex = index + 1
    return EntryItem("精选-今日可约", data.name, "本地服务商品-$itemIndex", itemIndex)
}

internal fun createSearchItem(
    titlehint: String,
): EntryItem {
    // An empty hint falls back to fixed text, and the search box is always reported at position 1.
    return EntryItem("精选-搜索", titlehint.ifEmpty { "搜索" }, "搜索框", 1)
}

private fun createHealthServiceItem(
    healthService: HeathServiceVo,
    index: Int,
): EntryItem {
    val itemIndex = index + 1
    return EntryItem("精选-健康项目入口", healthService.name, "健康项目入口-$itemIndex", itemIndex)
}

private fun createHomeServiceItem(
    service: HomeHeader2.HomeService,
    index: Int,
): EntryItem {
    val itemIndex = index + 1
    return EntryItem("精选-常用工具", service.name, "常用工具-$itemIndex", itemIndex)
}

private fun createSearchKeywordItem(
    keywords: ChooseVaccineKeywords,
    index: Int,
): EntryItem {
    val itemIndex = index + 1
    return EntryItem("精选-搜索热词", keywords.name, "搜索热词-$itemIndex", itemIndex)
}

private fun createTrustBarItem(ad: AdVo): EntryItem {
    // A null or empty adContent falls back to the ad name.
    val adContent = ad.adContent ?: ""
    val entryItem = if (adContent.isEmpty()) ad.name else adContent
    return EntryItem("精选-信任条", entryItem, "信任条", 1)
}

private fun createMoreSchedulingItem(): EntryItem {
    return EntryItem("精选-今日可约", "更多", "更多", 1)
}

private fun createHealthServiceMoreEntry(): EntryItem {
    // Position 5 matches the slot the more entry takes after take(4) in buildHealthServiceItems.
    return EntryItem("精选-健康项目入口", "更多服务", "健康项目入口-更多", 5)
}

private fun createVaccineMoreEntry(): EntryItem {
    return EntryItem("精选-疫苗服务入口", "更多疫苗", "疫苗服务入口-更多", 5)
}

internal fun onCatalogClick(catalogVo: HomeHeader2.CatalogVo) {
    AppNavigator.navigate(GlobalDirections.vaccineListAction(catalogVo.id))
}

private fun openCatalogInfo(info: CatalogInfo) {
    // A zero or negative refCatalogId opens nothing.
    if (info.refCatalogId <= 0) {
        return
    }
    // Product type 1 opens the vaccine page, anything else the product page
    if (info.productType == 1) {
        AppNavigator.navigate(GlobalDirections.vaccineDetailAction(info.refCatalogId.toLong()))
    } else {
        AppNavigator.navigate(GlobalDirections.vaccineProductListAction(customName = info.name.orEmpty(), customId = info.refCatalogId.toLong()))
    }
}

/**
 * Posts without catalogInfo are ignored. onHealthTruthCatalogClick applies the same rule to health
 * truths.
 */
internal fun onPostCatalogClick(post: CommunityPostCircleListVo.Data.Post) {
    val catalogInfo = post.catalogInfo ?: return
    openCatalogInfo(catalogInfo)
}

private fun onHealthTruthCatalogClick(healthTruth: HealthTruthVo) {
    val catalogInfo = healthTruth.catalogInfo ?: return
    openCatalogInfo(catalogInfo)
}

private fun openHealthService(context: Context, healthService: HeathServiceVo) {
    // Forward type 20 opens a mini program when it has a link
    if (healthService.forwardType == 20 && !healthService.miniappLinkUrl.isNullOrEmpty()) {
        openMiniProgram(healthService.miniappLinkUrl, healthService.miniappOriginId)
        return
    }
    if (!healthService.appLinkUrl.isNullOrEmpty()) {
        UriRouter.route(context, healthService.appLinkUrl)
    } else if (!healthService.linkUrl.isNullOrEmpty()) {
        UriRouter.route(context, healthService.linkUrl)
    }
}

private fun onSearchKeywordClick(fragment: HomeFragment, keywords: ChooseVaccineKeywords) {
    // Types 0 and 1 always open search, even with an empty name. Type 2 routes to the first
    // non-empty of appJumpUrl, jumpUrl and url, falling back to search by name. Any other type
    // searches only when the name is non-empty.
    when (keywords.type) {
        0, 1 -> AppNavigator.navigate(GlobalDirections.homeSearchAction(keywords.name, true))
        2 -> {
            var jumpUrl = keywords.appJumpUrl
            if (jumpUrl.isEmpty()) {
                jumpUrl = keywords.jumpUrl
            }
            if (jumpUrl.isEmpty()) {
                jumpUrl = keywords.url
            }
            if (jumpUrl.isNotEmpty()) {
                UriRouter.route(fragment.requireContext(), jumpUrl)
            } else if (keywords.name.isNotEmpty()) {
                AppNavigator.navigate(GlobalDirections.homeSearchAction(keywords.name, true))
            }
        }
        else -> if (keywords.name.isNotEmpty()) {
            AppNavigator.navigate(GlobalDirections.homeSearchAction(keywords.name, true))
        }
    }
}

// ---------------------------------------------------------------------------
// Post list
// ---------------------------------------------------------------------------

private fun List<CommunityPostCircleListVo.Data.Post>.getPostItemList(): List<RenderedPost> {
    // Keys take the form "post:<id*10+species>#<n>", where n counts earlier entries with the same
    // key, so repeated posts still get the unique keys LazyColumn requires. Articles (species
    // other than 1) and posts are numbered separately from 1. For example, [article id 7 species
    // 2, post id 7, post id 7] gives post:72#0, post:71#0 and post:71#1. The article gets index 1
    // and the two posts get indices 1 and 2.
    val occurrences = mutableMapOf<Long, Int>()
    var articleIndex = 0
    var postIndex = 0
    return map { post ->
        val key = post.toPostKey()
        val occurrence = (occurrences[key] ?: 0).also { occurrences[key] = it + 1 }
        RenderedPost(post, "post:$key#$occurrence", if (post.species == 1) null else ++articleIndex, if (post.species == 1) ++postIndex else null)
    }
}

/**
 * Reverses the key format from getPostItemList by dropping the prefix and the occurrence suffix,
 * so "post:71#1" gives 71. A non-numeric middle part gives null, Long keys pass through unchanged,
 * and any other key type gives null.
 */
private fun parsePostKey(rawKey: Any?): Long? = when (rawKey) {
    is String -> if (rawKey.startsWith("post:")) rawKey.substringAfter("post:").substringBefore('#').toLongOrNull() else null
    is Long -> rawKey
    else -> null
}

/**
 * Only species 1 posts whose packed key is currently visible are tracked. A first sighting stores
 * state 0 with its start time. A later tick at least 500 ms after the start marks state 1 and
 * reports once. With 200 ms ticks from time 0, the ticks at 200 and 400 are too early and the one
 * at 600 reports.
 */
private fun recordPostExposure(
    exposedKeys: List<Long>,
    posts: List<CommunityPostCircleListVo.Data.Post>,
    browseList: MutableList<HomeBrowsePostsRecord>
) {
    val now = System.currentTimeMillis()
    val visiblePosts = posts
        .filter { it.species == 1 }
        .filter { it.toPostKey() in exposedKeys }

    visiblePosts.forEach { post ->
        val index = browseList.indexOfFirst { it.id == post.id }
        // Records are matched by post id, so duplicate entries of the same post share one record.
        if (index == -1) {
            browseList.add(HomeBrowsePostsRecord().apply {
                id = post.id
                state = 0
                startTime = now
            })
        } else {
            val record = browseList[index]
            // A post counts as browsed after staying visible for 500 ms
            if (record.state == 0 && now - record.startTime >= 500L) {
                record.state = 1
                AnalyticsReporter.getInstance().reportPostBrowse(post.id, post.topicName, "平台首页")
            }
        }
    }
    // Unreported records whose post is no longer visible are dropped, so scrolling away before 500
    // ms restarts the timer on return. Reported records are kept, so a post is reported only once
    // while the list persists. Dividing the key by 10 recovers the id, for example 71 / 10 = 7, as
    // long as species is from 0 to 9.
    browseList.removeAll { record ->
        record.state == 0 && exposedKeys.none { it / 10 == record.id }
    }
}

/**
 * Packs the id and species into one number: id 7 with species 1 gives 71.
 */
private fun CommunityPostCircleListVo.Data.Post.toPostKey() = id * 10 + species

/**
 * Uses the content as plain text, then the digest, then the title, taking the first that is
 * non-empty.
 */
private fun articleText(post: CommunityPostCircleListVo.Data.Post): String {
    var text = htmlToText(post.content) ?: ""
    if (text.isEmpty()) {
        text = htmlToText(post.digest) ?: ""
    }
    return if (text.isEmpty()) post.title else text
}

/**
 * Uses the content as plain text, then the title, then the topic name.
 */
private fun postText(post: CommunityPostCircleListVo.Data.Post): String {
    var text = htmlToText(post.content) ?: ""
    if (text.isEmpty()) {
        text = post.title
    }
    return if (text.isEmpty()) post.topicName else text
}

/**
 * Non-anonymous authors are always shown. An anonymous value of 1 is shown only to the logged-in
 * user who wrote the post, and any other value hides the author.
 */
private fun isAuthorShown(post: CommunityPostCircleListVo.Data.Post): Boolean {
    if (post.anonymous == 0) {
        return true
    }
    if (post.anonymous == 1 && App.currentUser() != null && App.currentUser()!!.id == post.userId) {
        return true
    }
    return false
}

/**
 * Requires login, then builds the preview list from the post's media. Content type 3, or a post
 * flagged as containing video, yields one video with the second attachment as source and the first
 * as cover. Content type 4 mixes images and videos from attachmentPlus. Any other type treats each
 * attachment as an image.
 */
private fun previewPostMedia(fragment: HomeFragment, post: CommunityPostCircleListVo.Data.Post, index: Int) {
    if (!isLoggedIn()) {
        fragment.goToLogin()
        return
    }
    val mediaList = ArrayList<LocalMedia>()
    if (post.contentType != 3 && post.isContainVideo != 1) {
        if (post.contentType == 4) {
            for (attachment in post.attachmentPlus) {
                if (attachment.type == "img") {
                    mediaList.add(LocalMedia.generateHttpAsLocalMedia(attachment.attachments.firstOrNull() ?: ""))
                    continue
                }
                // Video attachments hold the cover first and the video second
                val videoUrl = attachment.attachments.getOrNull(1) ?: ""
                if (videoUrl.isNotEmpty()) {
                    val media = LocalMedia.generateHttpAsLocalMedia(videoUrl)
                    media.setVideoThumbnailPath(attachment.attachments.firstOrNull() ?: "")
                    mediaList.add(media)
                }
            }
        } else {
            for (attachment in post.attachments) {
                mediaList.add(LocalMedia.generateHttpAsLocalMedia(attachment.toString()))
            }
        }
    } else {
        val videoUrl = post.attachments.getOrNull(1)?.toString() ?: ""
        if (videoUrl.isNotEmpty()) {
            val media = LocalMedia.generateHttpAsLocalMedia(videoUrl)
            media.setVideoThumbnailPath(post.attachments.firstOrNull()?.toString() ?: "")
            mediaList.add(media)
        }
    }
    // With no media, the preview is not opened.
    if (mediaList.isEmpty()) {
        return
    }
    // Preview layout type 2 is injected with a custom layout, and 0 is returned for every other
    // type. The start index is capped at the last media index, so a tap index past the end opens
    // the last item.
    PictureSelector.create(fragment.requireActivity())
        .openPreview()
        .setImageEngine(PreviewImageEngine())
        .setVideoPlayerEngine(PreviewLoader())
        .isAutoVideoPlay(false)
        .isLoopAutoVideoPlay(false)
        .isHidePreviewDownload(false)
        .isPreviewFullScreenMode(true)
        .setInjectLayoutResourceListener { _, type -> if (type == 2) R.layout.ps_custom_fragment_preview else 0 }
        .setInjectActivityPreviewFragment { CustomPreviewFragment.newInstance() }
        .startActivityPreview(index.coerceAtMost(mediaList.lastIndex), false, mediaList)
}

/**
 * getPostItemList gives postIndex only to species 1 items and articleIndex only to the others, so
 * each branch below receives its own numbering. When the index is null, the exposure key and
 * callback are omitted.
 */
@Composable
private fun CityPagePostItem(
    item: CommunityPostCircleListVo.Data.Post,
    articleIndex: Int?,
    postIndex: Int?,
    fragment: HomeFragment,
    viewModel: HomeRecommendViewModel,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(horizontal = 14.dp)
    ) {
        Spacer(modifier = Modifier.height(24.dp))
        if (item.species == 1) {
            // Image taps skip requireLogin because previewPostMedia checks login itself.
            FeedPostItem(
                item = item,
                exposeKey = if (postIndex != null) "service_science_post_${item.id}_$postIndex" else null,
                onExpose = if (postIndex != null) {
                    { exposePost(item, postIndex) }
                } else null,
                onLikeClick = { target ->
                    requireLogin(fragment) {
                        // The click is reported before the like toggle is requested. The want and
                        // book handlers below use the same report-then-act order.
                        clickPostLike(postIndex)
                        viewModel.togglePostLike(target)
                    }
                },
                onCommentClick = { target ->
                    requireLogin(fragment) {
                        clickPostComment(postIndex)
                        reportPostClick(target)
                    }
                },
                onCatalogClick = { target -> requireLogin(fragment) { onPostCatalogClick(target) } },
                onTopicClick = { target -> requireLogin(fragment) { reportPostClick(target) } },
                onContentClick = { target -> requireLogin(fragment) { clickPost(target, postIndex) } },
                onImageClick = { target, index -> previewPostMedia(fragment, target, index) },
                onWantClick = { target -> requireLogin(fragment) { reportPostWantClick(target) } },
                onWantToggle = { target ->
                    requireLogin(fragment) {
                        clickPostWant(postIndex)
                        viewModel.togglePostCatalogWant(target)
                    }
                },
                onBookClick = { target ->
                    requireLogin(fragment) {
                        clickPostBook(postIndex)
                        onPostCatalogClick(target)
                    }
                },
            )
        } else {
            // The exposure key is passed as extra and the exposure reporter as onServiceClick.
            FeedArticleItem(
                post = item,
                extra = if (articleIndex != null) "health_article_${item.id}_$articleIndex" else null,
                onServiceClick = if (articleIndex != null) {
                    { exposeHealthArticle(item, articleIndex) }
                } else null,
                onClick = { target -> requireLogin(fragment) { clickHealthArticle(target, articleIndex) } },
                onCatalogCardClick = { target -> requireLogin(fragment) { onPostCatalogClick(target) } },
                onCatalogWantClick = { target ->
                    requireLogin(fragment) {
                        clickPostWant(articleIndex)
                        viewModel.togglePostCatalogWant(target)
                    }
                },
                onCatalogReserveClick = { target ->
                    requireLogin(fragment) {
                        clickPostBook(articleIndex)
                        onPostCatalogClick(target)
                    }
                },
            )
        }

        Divider(
            modifier = Modifier.padding(top = 24.dp),
            color = Color(0xFFEBEBEB),
            thickness = 0.5.dp,
        )
    }
}

// ---------------------------------------------------------------------------
// Tracking
// ---------------------------------------------------------------------------

private fun exposeCatalog(catalogVo: HomeHeader2.CatalogVo, index: Int) {
    AnalyticsTracker.expose(createCatalogItem(catalogVo, index))
}

private fun exposeHomeService(service: HomeHeader2.HomeService, index: Int) {
    AnalyticsTracker.expose(createHomeServiceItem(service, index))
}

private fun exposeVaccineMore() {
    AnalyticsTracker.expose(createVaccineMoreEntry())
}

internal fun onEntryClick(entry: EntryItem) {
    AnalyticsTracker.click(entry)
}

internal fun onEntryExpose(entry: EntryItem) {
    AnalyticsTracker.expose(entry)
}

/**
 * Non-positive catalog ids are not reported. The state picks between two want labels, the current
 * city code is attached, and the remaining fields are sent as empty strings.
 */
private fun reportWantClick(info: CatalogInfo) {
    if (info.refCatalogId <= 0) {
        return
    }
    AnalyticsReporter.getInstance().reportWantClick(
        "平台首页",
        if (info.state) "已想打" else "想打",
        info.refCatalogId,
        "",
        "",
        "",
        "",
        "",
        App.currentCityCode(),
        "",
        ""
    )
}

private fun reportPostWantClick(post: CommunityPostCircleListVo.Data.Post) {
    val catalogInfo = post.catalogInfo ?: return
    reportWantClick(catalogInfo)
}

private fun reportHealthTruthWantClick(healthTruth: HealthTruthVo) {
    val catalogInfo = healthTruth.catalogInfo ?: return
    reportWantClick(catalogInfo)
}

private fun reportPostClick(post: CommunityPostCircleListVo.Data.Post) {
    AnalyticsReporter.getInstance().reportPostClick(post.id.toString(), post.topicName, "平台首页")
}

/**
 * Sends two click events: one with the article title, and one with the article text and a
 * position-numbered name. A null index becomes position 0.
 */
private fun clickHealthArticle(post: CommunityPostCircleListVo.Data.Post, index: Int?) {
    AnalyticsTracker.clickContent("精选-健康科普", post.title, "健康科普内容", index ?: 0)
    clickHealthArticleContent(post, index)
}

private fun exposeHealthArticle(post: CommunityPostCircleListVo.Data.Post, index: Int?) {
    AnalyticsTracker.exposeContent("精选-健康科普", post.title, "健康科普内容", index ?: 0)
    exposeHealthArticleContent(post, index)
}

private fun clickHealthArticleContent(post: CommunityPostCircleListVo.Data.Post, index: Int?) {
    val position = index ?: 0
    AnalyticsTracker.clickContent("精选-健康科普", articleText(post), "精选-健康科普内容-$position", position)
}

private fun exposeHealthArticleContent(post: CommunityPostCircleListVo.Data.Post, index: Int?) {
    val position = index ?: 0
    AnalyticsTracker.exposeContent("精选-健康科普", articleText(post), "精选-健康科普内容-$position", position)
}

private fun clickPostComment(index: Int?) {
    // A null index appears as the text null inside the name, while the numeric position falls back
    // to 0. The like, book, want, click and expose helpers below do the same.
    AnalyticsTracker.clickContent("精选-健康科普", "精选-健康科普-评论", "精选-健康科普-评论$index", index ?: 0)
}

private fun clickPostLike(index: Int?) {
    AnalyticsTracker.clickContent("精选-健康科普", "精选-健康科普-点赞", "精选-健康科普-点赞$index", index ?: 0)
}

private fun clickPostBook(index: Int?) {
    AnalyticsTracker.clickContent("精选-健康科普", "精选-健康科普-预约", "精选-健康科普-预约$index", index ?: 0)
}

private fun clickPostWant(index: Int?) {
    AnalyticsTracker.clickContent("精选-健康科普", "精选-健康科普-想打", "精选-健康科普-想打$index", index ?: 0)
}

private fun clickPost(post: CommunityPostCircleListVo.Data.Post, index: Int?) {
    AnalyticsTracker.clickContent("精选-健康科普", postText(post), "精选-健康科普内容-$index", index ?: 0)
}

private fun exposePost(post: CommunityPostCircleListVo.Data.Post, index: Int?) {
    AnalyticsTracker.exposeContent("精选-健康科普", postText(post), "精选-健康科普内容-$index", index ?: 0)
}

/**
 * Logged-out users are sent to login and the action is skipped. runIfLoggedIn below behaves the
 * same way.
 */
private fun requireLogin(fragment: HomeFragment, action: () -> Unit) {
    if (!isLoggedIn()) {
        fragment.goToLogin()
        return
    }
    action()
}

private fun runIfLoggedIn(fragment: HomeFragment, action: () -> Unit) {
    if (!isLoggedIn()) {
        fragment.goToLogin()
        return
    }
    action()
}

// ---------------------------------------------------------------------------
// Footers
// ---------------------------------------------------------------------------

@Composable
private fun FeedLoadingMoreFooter() {
    // The rounded bottom corners close the white card formed by the posts above; FeedNoMoreFooter
    // uses the same shape.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = Color.White,
                shape = RoundedCornerShape(
                    bottomEnd = 12.dp,
                    bottomStart = 12.dp
                )
            )
            .padding(top = 16.dp, bottom = 12.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top,
    ) {
        CircularProgressIndicator(
            modifier = Modifier.size(14.dp),
            color = Color(0xFFB2B5B8),
            strokeWidth = 2.dp,
        )
        Text(
            text = "加载中…",
            modifier = Modifier.padding(start = 8.dp),
            color = Color(0xFFB2B5B8),
            fontSize = 12.sp,
        )
    }
}

@Composable
private fun FeedNoMoreFooter() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White, RoundedCornerShape(bottomEnd = 12.dp, bottomStart = 12.dp))
            .padding(vertical = 12.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = "没有更多了",
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 8.dp),
            color = Color(0xFF838D99),
            fontSize = 12.sp,
            textAlign = TextAlign.Center,
        )
    }
}
