/*
 * Builds the home screen's top bar: a horizontally scrolling row of tabs driven by a PagerState,
 * then a location entry and a message entry with an unread dot. HomeTabBar walks the tabs list,
 * asks trackDataProvider for each tab's tracking item and renders a TabItem. That item's click
 * reports through onTabTrack, starts a pager animation, then calls the callback for that tab kind.
 * Every tab and entry also reports exposure through trackExposure, keyed by its item's toString,
 * and forwards to onEntryTrack. A tab is selected when pagerState.currentPage equals its list
 * index.
 */
package com.fenlatec.yuemiao.ui.fragment.home

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fenlatec.yuemiao.R
import app.feed.H5Data
import app.feed.noRippleClickable
import tracking.EntryItem
import exposure.trackExposure
import kotlinx.coroutines.launch

@Composable
fun HomeTabBar(
    tabs: List<HomeTab>,
    pagerState: PagerState,
    cityName: String,
    messageCount: Int,
    trackDataProvider: (HomeTab, Int) -> EntryItem,
    locationTrackData: EntryItem,
    messageTrackData: EntryItem,
    onEntryTrack: (EntryItem) -> Unit = {},
    onTabTrack: (EntryItem) -> Unit = {},
    onCityClick: () -> Unit,
    onLocationClick: () -> Unit,
    onMessageClick: () -> Unit,
    onNearbyAction: () -> Unit = {},
    onH5Click: (H5Data) -> Unit = {},
) {
    // Scope tied to this composition; animateScrollToPage suspends, so click handlers must launch
    // it here instead of calling it directly.
    val scope = rememberCoroutineScope()
    // Remembered so the tab row keeps its scroll offset across recompositions.
    val scrollState = rememberScrollState()
    Row(modifier = Modifier
        .fillMaxWidth()
        .height(48.dp)
        .padding(horizontal = 16.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
        // weight(1f) gives the tabs whatever width the location and message entries leave over,
        // and horizontalScroll lets extra tabs scroll instead of squeezing the entries.
        Row(modifier = Modifier
            .weight(1f)
            .horizontalScroll(scrollState), horizontalArrangement = Arrangement.spacedBy(16.dp), verticalAlignment = Alignment.CenterVertically) {
            tabs.forEachIndexed { index, tab ->
                val selected = pagerState.currentPage == index
                when (tab) {
                    is HomeTab.CityTab -> {
                        val trackData = trackDataProvider(tab, index)
                        // launch returns at once, so onCityClick runs before the page animation
                        // finishes.
                        TabItem(selected = selected, label = "精选", trackData = trackData, onTrack = onEntryTrack) {
                            onTabTrack(trackData)
                            // The target page is fixed at 0 here, not taken from index.
                            scope.launch { pagerState.animateScrollToPage(0) }
                            onCityClick()
                        }
                    }
                    is HomeTab.NearbyTab -> {
                        val trackData = trackDataProvider(tab, index)
                        TabItem(selected = selected, label = "附近", trackData = trackData, onTrack = onEntryTrack) {
                            onTabTrack(trackData)
                            // The target page is fixed at 1 here, not taken from index.
                            scope.launch { pagerState.animateScrollToPage(1) }
                            onNearbyAction()
                        }
                    }
                    is HomeTab.H5Tab -> {
                        val trackData = trackDataProvider(tab, index)
                        TabItem(selected = selected, label = tab.data.title, trackData = trackData, onTrack = onEntryTrack) {
                            onTabTrack(trackData)
                            // H5 tabs scroll to their own list index.
                            scope.launch { pagerState.animateScrollToPage(index) }
                            onH5Click(tab.data)
                        }
                    }
                    else -> {}
                }
            }
        }
        Spacer(modifier = Modifier.width(8.dp))
        LocationEntry(cityName = cityName, trackData = locationTrackData, onTrack = onEntryTrack, onClick = onLocationClick)
        Spacer(modifier = Modifier.width(10.dp))
        MessageEntry(count = messageCount, trackData = messageTrackData, onTrack = onEntryTrack, onClick = onMessageClick)
    }
}

@Composable
fun LocationEntry(
    cityName: String,
    trackData: EntryItem,
    onTrack: (EntryItem) -> Unit,
    onClick: () -> Unit,
) {
    // Exposure is keyed by the item's string form; the same callback reports the whole EntryItem.
    val modifier = Modifier.trackExposure(trackData.toString()) { onTrack(trackData) }
    Row(modifier = modifier.noRippleClickable(onClick), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
        Icon(painter = painterResource(id = R.drawable.ic_location_vector), contentDescription = null, modifier = Modifier.size(24.dp), tint = Color.Unspecified)
        Spacer(modifier = Modifier.width(4.dp))
        // Width is capped at 84dp on a single line, so a long city name ends in an ellipsis
        // instead of pushing the message entry off the row.
        Text(text = cityName, modifier = Modifier.widthIn(max = 84.dp), color = Color(0xFF1A2129), fontSize = 14.sp, overflow = TextOverflow.Ellipsis, softWrap = false, maxLines = 1)
    }
}

@Composable
fun MessageEntry(count: Int, trackData: EntryItem, onTrack: (EntryItem) -> Unit, onClick: () -> Unit) {
    // The 28dp box is larger than the 24dp centered icon, leaving a corner for the badge at
    // TopEnd.
    val baseModifier = Modifier.size(28.dp).trackExposure(trackData.toString()) { onTrack(trackData) }
    Box(modifier = baseModifier.noRippleClickable(onClick), contentAlignment = Alignment.TopStart) {
        Icon(painter = painterResource(id = R.drawable.ic_message_icon), contentDescription = null, modifier = Modifier
            .size(24.dp)
            .align(Alignment.Center), tint = Color.Unspecified)
        // Unread badge
        if (count > 0) {
            // Shown only for a positive count; zero or negative counts hide it, and the number
            // itself is never drawn. The border is applied before the background, so a 1dp white
            // ring surrounds the 8dp red dot.
            Box(modifier = Modifier
                .padding(top = 2.dp)
                .align(Alignment.TopEnd)
                .size(8.dp)
                .border(1.dp, Color.White, CircleShape)
                .background(Color(0xFFFF5243), CircleShape))
        }
    }
}

@Composable
fun TabItem(selected: Boolean, label: String, trackData: EntryItem, onTrack: (EntryItem) -> Unit, onClick: () -> Unit) {
    // Animates the font size between 16 and 18 whenever selected changes, instead of jumping.
    val textSize by animateFloatAsState(targetValue = if (selected) 18f else 16f)
    // These two sizes must match the animation targets above, or the measured width would not fit
    // the animated text.
    val baseTextSize = 16f
    val selectedTextSize = 18f
    val textMeasurer = rememberTextMeasurer()
    val density = LocalDensity.current
    val textColor by animateColorAsState(targetValue = if (selected) Color(0xFF1A2129) else Color(0xFF838D99))
    // Width fits both the normal and the bold label, so the tab does not jump while its size animates
    val widthForNormal = textMeasurer.measure(text = label, style = TextStyle(fontSize = baseTextSize.sp, fontWeight = FontWeight.Normal)).size.width
    val widthForBold = textMeasurer.measure(text = label, style = TextStyle(fontSize = selectedTextSize.sp, fontWeight = FontWeight.Bold)).size.width
    // Example: at density 2, a normal width of 40px and a bold width of 46px give 23dp, plus 4dp
    // of slack, for 27dp.
    val fixedWidth = with(density) { maxOf(widthForNormal, widthForBold).toDp() } + 4.dp
    // An unselected tab still gets a transparent indicator, so the 4dp bar keeps its space and
    // tabs do not shift vertically when selection changes.
    val indicatorBrush = if (selected) {
        Brush.horizontalGradient(colors = listOf(Color(0xFF017DFF), Color(0xFF886FFF)))
    } else {
        Brush.horizontalGradient(colors = listOf(Color.Transparent, Color.Transparent))
    }
    val baseModifier = Modifier.trackExposure(trackData.toString()) { onTrack(trackData) }
    // The fixed width is applied last and centers both the label and the 18dp indicator under it.
    Column(modifier = baseModifier.noRippleClickable(onClick).width(fixedWidth), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
        // Clip without wrapping keeps the label on one line inside the fixed width during the size
        // animation.
        Text(text = label, color = textColor, fontSize = textSize.sp, fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal, overflow = TextOverflow.Clip, softWrap = false, maxLines = 1)
        Spacer(modifier = Modifier.height(4.dp))
        Box(modifier = Modifier
            .width(18.dp)
            .height(4.dp)
            .background(indicatorBrush, shape = RoundedCornerShape(4.dp)))
    }
}
