/*
 * Draws a two-tab review screen: a tab row with a count badge, then either a list of orders
 * waiting for a review or a paged list of reviewed ones. The pending list comes from a single
 * produceState load, and the callbacks of that load also set the badge count and the survey flag.
 * The reviewed tab reads from a Pager that is kept across recompositions. The selected tab is
 * stored in fragment.selectedTab: tab clicks write it, and the when block below reads it to choose
 * the content. Each tab shows an empty-state image and text when its data is empty, and the empty
 * pending tab can add a survey card.
 */
package com.fenlatec.yuemiao.ui.fragment.review

import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.compose.collectAsLazyPagingItems
import coil.compose.AsyncImage
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.Review
import common.appTypography
import common.isEmpty
import components.BadgeBox
import kotlinx.coroutines.launch
import app.lottery.clickableItem
import widget.flatButton

/**
 * Tab content of [MyReviewsFragment]: orders waiting for a review and orders already reviewed.
 */
@Composable
fun PagerContent(
    fragment: MyReviewsFragment,
    view: ComposeView,
) {
    // Scope tied to this composable's place in the composition; the button handlers below launch
    // into it, so leaving the composition cancels work they started.
    val scope = rememberCoroutineScope()
    // Order matters: index 0 must stay the pending tab and index 1 the reviewed tab, because the
    // badge check and the when branches below test those exact indexes.
    val tabList = listOf("待评价", "已评价")
    // Set only by the onCount callback of the pending load. It stays 0 until that callback runs,
    // and while it is 0 no badge is drawn.
    var pendingCount by remember { mutableStateOf(0) }
    // Starts as an empty string, so the survey card stays hidden until onSurveyFlag reports "1" or
    // a button sets it to "0".
    var surveyFlag by remember { mutableStateOf("") }
    // The producer has no keys, so it runs once each time this composable enters the composition.
    // Until loadPendingReviews returns, the list is empty, so the pending tab shows its empty
    // state while loading.
    val pendingReviews by produceState(initialValue = emptyList<Review>()) {
        // Also fills in the badge count and the survey flag
        value = loadPendingReviews(
            onCount = { pendingCount = it },
            onSurveyFlag = { surveyFlag = it },
        )
    }
    // Remembering the Pager keeps the same paging source factory across recompositions. Each page
    // asks for 10 items, and a fresh ReviewedPagingSource is built whenever the Pager needs a new
    // source. The state is never reassigned here.
    val reviewedPager by remember {
        mutableStateOf(Pager(PagingConfig(pageSize = 10)) { ReviewedPagingSource() })
    }

    Column {
        Row(
            modifier = Modifier.fillMaxWidth(),
        ) {
            // Each tab gets weight(1f), so the row splits its width evenly. A tap stores the tab
            // index in the fragment, and that value is read both here for styling and below for
            // the content.
            tabList.forEachIndexed { index, s ->
                val selected = index == fragment.selectedTab

                Box(
                    modifier =
                    Modifier
                        .weight(1f)
                        .height(48.dp)
                        .clickableItem { fragment.selectedTab = index },
                ) {
                    // The badge is drawn only on tab 0 and only when the count is positive. For
                    // example, pendingCount = 3 shows "3" next to the tab title, while 0 shows a
                    // bare title.
                    BadgeBox(
                        badge = {
                            if (index == 0 && pendingCount > 0) {
                                Text(
                                    text = "$pendingCount",
                                    fontSize = 10.sp,
                                    color = Color.White,
                                )
                            }
                        },
                        modifier = Modifier.align(Alignment.Center),
                    ) {
                        Text(
                            text = s,
                            fontSize = 16.sp,
                            fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
                        )
                    }
                    // Indicator under the selected tab
                    if (selected) {
                        // Short bar pinned to the bottom centre of the 48dp tab box and lifted 8dp
                        // by the padding. Because it sits inside the selected check, only one tab
                        // shows it at a time.
                        Spacer(
                            modifier =
                            Modifier
                                .padding(bottom = 8.dp)
                                .size(
                                    width = 12.dp,
                                    height = 4.dp,
                                )
                                .background(
                                    color = colorResource(id = R.color.colorPrimary),
                                    shape = RoundedCornerShape(4.dp),
                                )
                                .align(Alignment.BottomCenter),
                        )
                    }
                }
            }
        }
        // Any selectedTab value other than 0 or 1 matches no branch, so only the tab row is drawn.
        when (fragment.selectedTab) {
            0 ->
                if (pendingReviews.isEmpty()) {
                    Column(
                        modifier =
                        Modifier
                            .fillMaxSize()
                            .background(color = colorResource(id = R.color.bg_f5f5f5)),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // Empty state: an 80dp top gap, a 160dp image, then the explanation text,
                        // all centred horizontally.
                        Spacer(modifier = Modifier.height(80.dp))
                        AsyncImage(
                            model = R.drawable.construction,
                            contentDescription = "",
                            modifier = Modifier.size(size = 160.dp),
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                        Text(
                            text = "暂无可评价的预约单\n评价暂处于试运营阶段，仅对部分预约单开放",
                            color = Color(0xFF898C8F),
                            fontSize = 14.sp,
                            textAlign = TextAlign.Center,
                            lineHeight = 24.sp,
                            style = appTypography.medium,
                        )
                        // Survey card, shown only when the flag is "1"
                        if (surveyFlag == "1") {
                            // The weighted spacer takes all the leftover height of the full-size
                            // column, which pushes the survey card down to the bottom, above the
                            // 40dp gap.
                            Spacer(modifier = Modifier.weight(1f))
                            Column(
                                modifier =
                                Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 16.dp)
                                    .background(
                                        color = Color.White,
                                        shape = RoundedCornerShape(8.dp),
                                    )
                                    .padding(16.dp),
                            ) {
                                // Header image in a fixed 76 by 16dp box, separated from the
                                // question by the thin divider below.
                                AsyncImage(
                                    model = R.drawable.ic_radio_button_unchecked_green_24dp,
                                    contentDescription = "",
                                    modifier =
                                    Modifier.size(
                                        width = 76.dp,
                                        height = 16.dp,
                                    ),
                                )
                                Spacer(modifier = Modifier.height(16.dp))
                                Divider(
                                    color = Color(0xFFEBEBEB),
                                    thickness = 0.5.dp,
                                )
                                Spacer(modifier = Modifier.height(16.dp))
                                Text(
                                    text = "您在完成疫苗接种或体检后，会对门诊进行评价吗？",
                                    color = colorResource(id = R.color.flat_btn_txt),
                                    fontSize = 16.sp,
                                    textAlign = TextAlign.Start,
                                    lineHeight = 24.sp,
                                    style = appTypography.medium,
                                )
                                Spacer(modifier = Modifier.height(16.dp))
                                Row {
                                    // Both answer buttons share the same style: equal weights give
                                    // each one half the row width minus the 16dp gap.
                                    flatButton(
                                        text = "不会",
                                        textSize = 14.sp,
                                        textColor = colorResource(id = R.color.flat_btn_txt),
                                        backgroundColor = Color(0xFFF7F8F9),
                                        shape = RoundedCornerShape(8.dp),
                                        modifier = Modifier
                                            .weight(1f)
                                            .height(40.dp)
                                            .border(0.5.dp, colorResource(id = R.color.primary), RoundedCornerShape(8.dp)),
                                    ) {
                                        // Setting the flag to "0" makes the check above fail on
                                        // the next recomposition, so the whole card disappears.
                                        scope.launch {
                                            surveyFlag = "0"
                                        }
                                    }
                                    Spacer(modifier = Modifier.width(16.dp))
                                    flatButton(
                                        text = "会",
                                        textSize = 14.sp,
                                        textColor = colorResource(id = R.color.flat_btn_txt),
                                        backgroundColor = Color(0xFFF7F8F9),
                                        shape = RoundedCornerShape(8.dp),
                                        modifier = Modifier
                                            .weight(1f)
                                            .height(40.dp)
                                            .border(0.5.dp, colorResource(id = R.color.primary), RoundedCornerShape(8.dp)),
                                    ) {
                                        // Same effect as the other button: the card hides. Neither
                                        // handler here sends the chosen answer anywhere.
                                        scope.launch {
                                            surveyFlag = "0"
                                        }
                                    }
                                }
                            }
                            Spacer(modifier = Modifier.height(40.dp))
                        }
                    }
                } else {
                    // A scrolling Column composes every pending review at once rather than lazily.
                    // The bottom padding comes before verticalScroll in the modifier chain, so it
                    // sits outside the scrolled area.
                    Column(
                        modifier =
                        Modifier
                            .fillMaxSize()
                            .background(color = colorResource(id = R.color.bg_f5f5f5))
                            .padding(bottom = 16.dp)
                            .verticalScroll(rememberScrollState()),
                    ) {
                        // Each card is preceded by a 12dp gap, which also gives the first card its
                        // space from the tabs. The index is not used.
                        pendingReviews.forEachIndexed { _, review ->
                            Spacer(modifier = Modifier.height(12.dp))
                            Row(
                                modifier =
                                Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 16.dp)
                                    .background(
                                        color = Color.White,
                                        shape = RoundedCornerShape(8.dp),
                                    )
                                    .padding(16.dp),
                            ) {
                                // The same placeholder drawable is used while the department image
                                // loads and when loading fails. It is cropped into a 64dp square
                                // with 4dp rounded corners.
                                AsyncImage(
                                    model = review.depaImgUrl,
                                    contentDescription = null,
                                    modifier = Modifier.size(size = 64.dp).clip(RoundedCornerShape(4.dp)),
                                    placeholder =
                                    painterResource(
                                        id = R.drawable.ph_general,
                                    ),
                                    error =
                                    painterResource(
                                        id = R.drawable.ph_general,
                                    ),
                                    contentScale = ContentScale.Crop,
                                )
                                Spacer(modifier = Modifier.width(12.dp))
                                Column(
                                    modifier = Modifier.weight(1f),
                                ) {
                                    // Goods name on one line, cut with an ellipsis when too long.
                                    // The weight(1f) column gives it whatever width is left beside
                                    // the image.
                                    Text(
                                        text = review.goodsName,
                                        color = colorResource(id = R.color.flat_btn_txt),
                                        fontSize = 16.sp,
                                        lineHeight = 16.sp,
                                        overflow = TextOverflow.Ellipsis,
                                        maxLines = 1,
                                        style = appTypography.semibold,
                                    )
                                    Spacer(modifier = Modifier.height(10.dp))
                                    // The 64dp end padding shortens the line available to the
                                    // department name before it is ellipsized.
                                    Text(
                                        text = review.depaName,
                                        modifier = Modifier.padding(end = 64.dp),
                                        color = Color(0xFF898C8F),
                                        fontSize = 14.sp,
                                        lineHeight = 14.sp,
                                        overflow = TextOverflow.Ellipsis,
                                        maxLines = 1,
                                        style = appTypography.medium,
                                    )
                                    // Aligned to the end of the text column, so the button sits
                                    // under the name at the card's right edge.
                                    flatButton(
                                        text = "评价",
                                        textSize = 12.sp,
                                        fontWeight = FontWeight.Medium,
                                        shape = RoundedCornerShape(12.dp),
                                        modifier = Modifier
                                            .size(width = 56.dp, height = 24.dp)
                                            .align(Alignment.End),
                                    ) {
                                        // Launched in the composition scope, so openReviewEditor
                                        // receives the hosting ComposeView together with the
                                        // tapped review.
                                        scope.launch {
                                            openReviewEditor(view, review)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

            1 -> {
                // Collection starts only while tab 1 is selected. Switching tabs removes this call
                // from the composition, and coming back collects again from the same remembered
                // Pager.
                val reviewedItems = reviewedPager.flow.collectAsLazyPagingItems()
                // The empty state here depends on the isEmpty extension from common applied to the
                // paging items, so its exact meaning during loading comes from that helper.
                if (reviewedItems.isEmpty()) {
                    Column(
                        modifier =
                        Modifier
                            .fillMaxSize()
                            .background(color = colorResource(id = R.color.bg_f5f5f5)),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        Spacer(modifier = Modifier.height(80.dp))
                        AsyncImage(
                            model = R.drawable.construction,
                            contentDescription = "",
                            modifier = Modifier.size(size = 160.dp),
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                        Text(
                            text = "您还未评价过预约单",
                            color = Color(0xFF898C8F),
                            fontSize = 14.sp,
                            textAlign = TextAlign.Center,
                            lineHeight = 24.sp,
                            style = appTypography.medium,
                        )
                    }
                } else {
                    // Lazy list with 12dp padding above and below and 12dp between items, so only
                    // visible rows are composed.
                    LazyColumn(
                        modifier =
                        Modifier
                            .fillMaxSize()
                            .background(color = colorResource(id = R.color.bg_f5f5f5)),
                        contentPadding = PaddingValues(vertical = 12.dp),
                        verticalArrangement = Arrangement.spacedBy(12.dp),
                    ) {
                        // Reading reviewedItems[index] lets paging load more pages as rows near
                        // the end are composed. A null item, which has not loaded yet, draws
                        // nothing for that slot.
                        items(count = reviewedItems.itemCount) { index ->
                            reviewedItems[index]?.let { review ->
                                ReviewedItem(review = review, view = view)
                            }
                        }
                    }
                }
            }
        }
    }
}
