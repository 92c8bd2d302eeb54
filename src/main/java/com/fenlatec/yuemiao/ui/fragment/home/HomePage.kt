/*
 * Builds the home screen in Compose: a tab bar above a horizontal pager whose tabs are a fixed
 * CityTab, a fixed NearbyTab, and one H5Tab for each entry in the header's tabAdVoList. Region
 * name, region code and location come from the shared RegionViewModel as observed LiveData. A new
 * region code refreshes the recommend data and resets nearby paging, and nearby data is fetched
 * once the nearby page starts to scroll into view. checkLocationTip shows or hides a
 * location-permission tip on first composition and on each later resume, using dates kept in
 * App.storage, while tab bar exposures and clicks go to ServiceTracker.
 */
package com.fenlatec.yuemiao.ui.fragment.home

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.fragment.findNavController
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.Event
import com.fenlatec.yuemiao.ui.fragment.navigateToRegionPicker
import com.fenlatec.yuemiao.viewmodel.HomeNearbyViewModel
import com.fenlatec.yuemiao.viewmodel.HomeRecommendViewModel
import com.fenlatec.yuemiao.viewmodel.RegionViewModel
import kotlin.math.abs
import org.threeten.bp.LocalDate
import state.isPrivacyNotAccepted
import app.feed.H5Data
import tracking.ServiceTracker
import tracking.TrackData
import app.util.hasLocationPermission
import util.trackEvent

@Composable
fun HomePage(fragment: HomeFragment, unreadCount: Int) {
    // viewModel() scopes both view models to the current ViewModelStoreOwner, so they outlive
    // recomposition; RegionViewModel is instead a single shared instance.
    val recommendViewModel: HomeRecommendViewModel = viewModel()
    val nearbyViewModel: HomeNearbyViewModel = viewModel()
    val homeHeaderInfo = recommendViewModel.homeHeader.value
    val regionViewModel = RegionViewModel.instance

    // Each observeAsState starts from the view model's current value, so the first frame already
    // has a region before any LiveData emission.
    val regionName by regionViewModel.cityName.observeAsState(regionViewModel.getCity())
    val regionCode by regionViewModel.regionCodeLiveData.observeAsState(regionViewModel.regionCode)
    val trackInfo by regionViewModel.locationLiveData.observeAsState(regionViewModel.currentLocation)

    // rememberSaveable keeps the tip flag across configuration changes, so a rotation does not
    // hide a visible tip.
    val showLocationTip = rememberSaveable { mutableStateOf(false) }
    val lifecycleOwner = LocalLifecycleOwner.current

    // The mapped list is rebuilt only when the tabAdVoList reference changes, and a null list
    // gives no ad tabs.
    val adTabItems = remember(homeHeaderInfo.tabAdVoList) {
        homeHeaderInfo.tabAdVoList.orEmpty().map { ad ->
            H5Data(ad.id.toString(), ad.name, ad.linkUrl)
        }
    }

    // Tabs are always ordered city, nearby, then ads, so with two ads the list has four entries
    // and the ads sit at indices 2 and 3. regionName is a key although the body does not read it,
    // so a region change also produces a new list.
    val tabs = remember(regionName, adTabItems) {
        val staticTabs = listOf(
            HomeTab.CityTab,
            HomeTab.NearbyTab
        )
        val dynamicTabs = adTabItems.map { item ->
            HomeTab.H5Tab(data = item)
        }
        staticTabs + dynamicTabs
    }

    // The page count lambda is read again on layout, so the pager follows changes in tabs.size.
    val pagerState = rememberPagerState { tabs.size }
    // With the current static tabs these give 0 and 1. The -1 checks below only matter if a static
    // tab is ever left out.
    val cityIndex = tabs.indexOf(HomeTab.CityTab)
    val nearbyIndex = tabs.indexOf(HomeTab.NearbyTab)
    // getOrNull gives null instead of throwing if the current page is past the end of a list that
    // has just shrunk.
    val currentTab = tabs.getOrNull(pagerState.currentPage)
    val isRecommendTab = cityIndex != -1 && pagerState.currentPage == cityIndex

    // How much of the nearby tab is on screen while the pager scrolls, from 0 to 1.
    val nearbyProgress = if (nearbyIndex == -1) {
        0f
    } else {
        val progress = when {
            // The nearby page is current, so any offset in either direction reduces visibility.
            // For example, an offset of -0.3 gives 0.7.
            pagerState.currentPage == nearbyIndex -> 1f - abs(pagerState.currentPageOffsetFraction)
            // The page just before nearby is current and is being dragged toward it. For example,
            // page 0 with an offset of 0.4 gives 0.4, and a negative offset is clamped to 0.
            pagerState.currentPage < nearbyIndex && pagerState.currentPage + 1 == nearbyIndex ->
                pagerState.currentPageOffsetFraction.coerceIn(0f, 1f)
            // This is the mirror case from the page just after nearby: page 2 with an offset of
            // -0.25 gives 0.25.
            pagerState.currentPage > nearbyIndex && pagerState.currentPage - 1 == nearbyIndex ->
                (-pagerState.currentPageOffsetFraction).coerceIn(0f, 1f)
            else -> 0f
        }
        // The final clamp keeps alpha and the fetch condition within 0 to 1 whichever branch ran.
        progress.coerceIn(0f, 1f)
    }

    // This restarts on every new region code, and a null or empty code skips both the refresh and
    // the paging reset.
    LaunchedEffect(regionCode) {
        val code = regionCode.orEmpty()
        if (code.isNotEmpty()) {
            recommendViewModel.refreshHomePage(code)
            nearbyViewModel.resetPaging(code)
        }
    }

    // Because nearbyProgress is a key, each frame of a swipe that changes it restarts this effect
    // and calls fetchNearbyData again while progress is above zero. Unlike the effect above, an
    // empty code is passed through here.
    LaunchedEffect(nearbyProgress, nearbyIndex, regionCode, trackInfo) {
        val code = regionCode.orEmpty()
        if (nearbyIndex != -1 && nearbyProgress > 0f) {
            nearbyViewModel.fetchNearbyData(code, trackInfo)
        }
    }

    // A region or location change reloads nearby data only when isFetching is true at that moment.
    // Otherwise the fetch effect above handles it the next time the nearby page comes into view.
    LaunchedEffect(regionCode, trackInfo) {
        val code = regionCode.orEmpty()
        if (nearbyViewModel.isFetching.value) {
            nearbyViewModel.reloadHomeNearby(code, trackInfo)
        }
    }

    // The Unit key runs this once each time HomePage enters composition.
    LaunchedEffect(Unit) {
        checkLocationTip(fragment, showLocationTip)
    }

    // Keying on lifecycleOwner registers the observer again for a new owner. onDispose removes it
    // so a page that has left composition no longer reacts to resumes.
    DisposableEffect(lifecycleOwner) {
        // The resume replayed while the observer is added is skipped; the first check above covers it.
        var attached = false
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME && attached) {
                checkLocationTip(fragment, showLocationTip)
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        // Setting this only after addObserver returns is what makes the replayed resume get
        // skipped. Setting it earlier would run a second check together with the LaunchedEffect
        // one.
        attached = true
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(R.color.home_page_background)),
        contentAlignment = Alignment.TopStart
    ) {
        // The gradient backdrop is composed only while part of the nearby page is visible, and its
        // alpha follows the swipe, so it fades in as nearby slides in.
        if (nearbyProgress > 0f) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(470.dp)
                    .alpha(nearbyProgress)
                    .background(
                        brush = Brush.verticalGradient(
                            colors = listOf(Color(0xFFADD0FF), Color(0xFFC2E7FF), Color(0xFFF3F4F5))
                        )
                    )
            )
        }

        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(44.dp))
            val displayLocation = regionName.orEmpty()
            // Tab ranks run from 1 to tabs.size, the location entry is rank 1, and the message
            // entry takes tabs.size + 2. With four tabs, that gives the message entry rank 6.
            HomeTabBar(tabs = tabs,
                pagerState = pagerState,
                cityName = displayLocation,
                messageCount = unreadCount,
                trackDataProvider = { tab, index -> mapTabToTrack(tab, index) },
                locationTrackData = buildBannerTrack(regionName.orEmpty(), currentTab),
                messageTrackData = TrackData(
                    pageValue = "首页顶部TAB",
                    moduleValue = "消息",
                    btnValue = "消息",
                    rankValue = tabs.size + 2
                ),
                onEntryTrack = { trackData -> ServiceTracker.trackExposure(trackData) },
                onTabTrack = { trackData -> ServiceTracker.trackClick(trackData) },
                onCityClick = {},
                onLocationClick = {
                    ServiceTracker.trackButtonClick("首页顶部TAB", "城市", null, null)
                    if (isPrivacyNotAccepted()) fragment.showPrivacyPopup()
                    else {
                        // The button click is always tracked, but the counting event and the
                        // navigation happen only after privacy is accepted. Otherwise only the
                        // privacy popup opens.
                        fragment.trackEvent(Event.home_address_count)
                        fragment.navigateToRegionPicker()
                    }
                },
                onMessageClick = {
                    ServiceTracker.trackButtonClick("首页顶部TAB", "消息", null, null)
                    if (isPrivacyNotAccepted()) fragment.showPrivacyPopup()
                    else {
                        fragment.trackEvent(Event.home_msg_count)
                        fragment.findNavController()
                            .navigate(R.id.action_homeFragment_to_messageFragment)
                    }
                }
            )
            // weight(1f) gives the pager all the height left under the spacer and the tab bar.
            // cityActive is true only while the current page is the city tab.
            HomePager(
                modifier = Modifier.weight(1f),
                fragment = fragment,
                recommendViewModel = recommendViewModel,
                nearbyViewModel = nearbyViewModel,
                regionCode = regionCode.orEmpty(),
                tabs = tabs,
                pagerState = pagerState,
                cityActive = isRecommendTab,
            )
        }

        if (showLocationTip.value) {
            // The tip is drawn last in the Box and raised with zIndex, so it sits above the pager.
            // Both callbacks store today's date as the close date, which keeps checkLocationTip
            // from showing the tip again on the same day. The requestPermission callback can turn
            // the tip back on, and HomeFragment decides when that callback runs.
            LocationPermissionTip(
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .padding(start = 16.dp, end = 16.dp, top = 100.dp)
                    .zIndex(1f),
                onTipClick = {
                    App.storage.putString("locationBubbleCloseDate", LocalDate.now().toString())
                    showLocationTip.value = false
                    if (isPrivacyNotAccepted()) fragment.showPrivacyPopup()
                    else fragment.requestPermission { showLocationTip.value = true }
                },
                onClose = {
                    App.storage.putString("locationBubbleCloseDate", LocalDate.now().toString())
                    showLocationTip.value = false
                },
            )
        }
    }
}

/**
 * When permission is held, the tip is hidden. Otherwise the first check records today and requests
 * permission at once if privacy is accepted, instead of showing the tip. Later checks show the tip
 * unless it was closed on the same day.
 */
private fun checkLocationTip(fragment: HomeFragment, showLocationTip: MutableState<Boolean>) {
    if (fragment.hasLocationPermission()) {
        showLocationTip.value = false
    } else {
        val today = LocalDate.now().toString()
        // Only whether this value is empty is checked, never the date itself, so it just marks
        // whether the first request has already happened.
        val fineLocationDate = App.storage.getString("getFineLocationDate", "")
        if (fineLocationDate.isNullOrEmpty()) {
            App.storage.putString("getFineLocationDate", today)
            showLocationTip.value = false
            if (!isPrivacyNotAccepted()) {
                fragment.requestPermission { showLocationTip.value = true }
            }
        } else {
            // The tip shows again unless it was closed today.
            val closeDate = App.storage.getString("locationBubbleCloseDate", "")
            showLocationTip.value = closeDate.isNullOrEmpty() || closeDate != today
        }
    }
}

/**
 * Draws a white card holding a message, a gradient button that calls onTipClick, and a close icon
 * at the top end that calls onClose. It keeps no state, so the caller decides when it is shown.
 */
@Composable
private fun LocationPermissionTip(
    modifier: Modifier = Modifier,
    onTipClick: () -> Unit,
    onClose: () -> Unit,
) {
    val shape = RoundedCornerShape(8.dp)
    // shadow comes before background, so the shadow is drawn under the rounded white fill. clip =
    // false leaves the content unclipped.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .shadow(elevation = 8.dp, shape = shape, clip = false)
            .background(Color.White, shape)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 8.dp, top = 8.dp, end = 16.dp, bottom = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "开启位置授权，为您提供附近门诊服务",
                modifier = Modifier.weight(1f),
                color = Color(0xFF54585C),
                fontSize = 14.sp
            )
            Box(
                modifier = Modifier
                    .background(
                        brush = Brush.horizontalGradient(
                            colors = listOf(Color(0xFF0180FF), Color(0xFF00B8FF))
                        ),
                        shape = RoundedCornerShape(999.dp)
                    )
                    .clickable(onClick = onTipClick)
                    .padding(horizontal = 10.dp, vertical = 6.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = "立即开启",
                    color = Color.White,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium
                )
            }
        }
        // As the Box's second child, the close icon is drawn over the Row at the top end corner.
        Image(
            painter = painterResource(R.drawable.ic_close_card),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .size(20.dp)
                .clickable(onClick = onClose)
        )
    }
}

/**
 * The rank is index + 1 for every tab kind, so an H5Tab at index 2 gets rank 3 and a btnValue
 * ending in -3, with its title as the module value.
 */
private fun buildTrackDataForTab(tab: HomeTab, index: Int): TrackData {
    return when (tab) {
        is HomeTab.CityTab -> TrackData(
            pageValue = "首页顶部TAB",
            moduleValue = "精选",
            btnValue = "精选TAB",
            rankValue = index + 1
        )
        is HomeTab.NearbyTab -> TrackData(
            pageValue = "首页顶部TAB",
            moduleValue = "附近",
            btnValue = "附近TAB",
            rankValue = index + 1
        )
        is HomeTab.H5Tab -> TrackData(
            pageValue = "首页顶部TAB",
            moduleValue = tab.data.title,
            btnValue = "广告位TAB-${index + 1}",
            rankValue = index + 1
        )
    }
}

/**
 * The rank is always 1. The page and button values switch when the current tab is NearbyTab, so
 * the same location entry is reported under a different page on the nearby tab.
 */
private fun buildBannerTrack(name: String, tab: HomeTab?): TrackData = TrackData(
    pageValue = if (tab == HomeTab.NearbyTab) "附近-位置信息" else "首页顶部TAB",
    moduleValue = name,
    btnValue = if (tab == HomeTab.NearbyTab) "位置信息" else "城市",
    rankValue = 1
)

/**
 * This is the trackDataProvider passed to HomeTabBar, which supplies each tab and its index.
 */
private fun mapTabToTrack(tab: HomeTab, index: Int): TrackData {
    return buildTrackDataForTab(tab, index)
}
