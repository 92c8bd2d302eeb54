/*
 * Renders a two-tab review screen in Compose: a tab row whose selected index is read from and
 * written to fragment.reviewCount, above a body that switches on that same index. Tab 0 shows a
 * list of Review items produced through produceState by ReviewListLoader. That tab also has an
 * empty-state view and a yes/no survey card shown while status equals "1". Tab 1 shows a paged
 * list collected from a Pager built on PagingSourceFactory. The composable creates two state
 * holders, pendingCount and statusState, and hands both to the loader, so any values it writes
 * reach the tab badges and the survey card.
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
import androidx.navigation.findNavController
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.compose.collectAsLazyPagingItems

import review.ui.YMBadgedBox as BadgeBox
import coil.compose.AsyncImage
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.Review
import com.fenlatec.yuemiao.ui.fragment.isPagingEmpty
import com.fenlatec.yuemiao.ui.fragment.typography
import com.fenlatec.yuemiao.view.YueMiaoTextButton
import app.lottery.clickableItem

import kotlinx.coroutines.launch

/**
 * Holds the owning fragment, whose reviewCount property serves as the selected tab index, and the
 * ComposeView, which is passed on to the submit action and to the paged row builder.
 */
class ReviewsContentComposable(
    private val fragment: MyReviewsFragment,
    private val view: ComposeView
) {
    /**
     * Declared as operator invoke so an instance can be called like a composable function.
     * Everything remembered below lives only as long as this call stays in the composition.
     */
    @Composable
    operator fun invoke() {
        // This scope is tied to the composition, so coroutines launched from the survey buttons or
        // handed to the submit action are cancelled when this content leaves the screen.
        val coroutineScope = rememberCoroutineScope()

        // Tab labels for "awaiting review" and "reviewed". Their indices 0 and 1 are what gets
        // compared with fragment.reviewCount and matched by the when below, so reordering this
        // list changes which body each tab shows.
        val tabs = listOf("待评价", "已评价")
        // Nullable count starting at 0. The same holder goes to the loader and to every tab's
        // badge, and remember keeps it across recompositions so writes to it are not lost.
        val pendingCount = remember { mutableStateOf<Int?>(0) }
        // The holder itself is given to the loader, while the delegated status var below reads and
        // writes the same value. Only "1" shows the survey card; the initial empty string, null or
        // any other value hides it.
        val statusState = remember { mutableStateOf<String?>("") }
        var status by statusState

        // Starts as an empty list, so tab 0 shows its empty-state view until the producer
        // publishes items. With no keys, the producer runs once on entering composition and is
        // cancelled on leaving.
        val reviews by produceState(initialValue = emptyList<Review>()) {
            ReviewListLoader(pendingCount, statusState)(this)
        }
        // The Pager is built once and remembered with a page size of 10, so switching away from
        // tab 1 and back reuses the same Pager. The Pager calls the lambda whenever it needs a new
        // PagingSourceFactory source.
        val reviewsFlow by remember { mutableStateOf(Pager(PagingConfig(10)) { PagingSourceFactory() }) }

        Column {
            Row(modifier = Modifier.fillMaxWidth()) {
                tabs.forEachIndexed { index, tab ->
                    val isSelected = index == fragment.reviewCount
                    // Each of the two boxes takes weight 1f, so each gets half the row width at a
                    // fixed 48dp height. A click writes the tab's index into the fragment, and the
                    // next composition reads it back to pick the highlight and the body.
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .height(48.dp)
                            .clickableItem { fragment.reviewCount = index },
                    ) {
                        // The badge lambda and the label both delegate to helper objects invoked
                        // with the current scope. Every tab passes its own index together with the
                        // shared pendingCount, leaving any per-tab choice to BadgeContent.
                        BadgeBox(
                            badge = {
                                // 待评价的右上角显示待评价的数量
                                BadgeContent(index, pendingCount)(this)
                            },
                            modifier = Modifier.align(Alignment.Center)
                        ) {
                            LabelContent(isSelected, tab)(this)
                        }
                        // 表示选中的标识
                        if (isSelected) {
                            // The underline is a 12x4dp rounded bar aligned to bottom centre.
                            // Because padding comes before size in the chain, the bar sits 8dp
                            // above the bottom edge of the 48dp box.
                            Spacer(
                                modifier = Modifier
                                    .padding(bottom = 8.dp)
                                    .size(width = 12.dp, height = 4.dp)
                                    .background(
                                        color = colorResource(R.color.red),
                                        shape = RoundedCornerShape(4.dp)
                                    )
                                    .align(Alignment.BottomCenter)
                            )
                        }
                    }
                }
            }
            // The body is chosen by the same fragment.reviewCount that drives the tab highlight: 0
            // renders the list from produceState and 1 renders the paged list.
            when (fragment.reviewCount) {
                0 -> {
                    // An empty list covers two cases: a finished load with no items, and the time
                    // before the producer first sets a value, because the initial value is
                    // emptyList.
                    when (reviews.isEmpty()) {
                        true -> {
                            // Full-size grey column with centred content. The content stacks down
                            // from an 80dp top gap.
                            Column(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .background(colorResource(id = R.color.gray_f7f7fc)),
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                Spacer(modifier = Modifier.height(80.dp))
                                AsyncImage(
                                    model = R.drawable.ic_calendar,
                                    contentDescription = "",
                                    modifier = Modifier.size(160.dp)
                                )
                                Spacer(modifier = Modifier.height(8.dp))
                                Text(
                                    style = typography.subtitle1,
                                    text = "暂无可评价的预约单\n评价暂处于试运营阶段，仅对部分预约单开放",
                                    color = Color(0xFF898C8F),
                                    fontSize = 14.sp,
                                    lineHeight = 24.sp,
                                    textAlign = TextAlign.Center
                                )
                                // The check is a string comparison, so only exactly "1" shows the
                                // card. For example, a loader writing "0" or null leaves just the
                                // image and text placeholder.
                                if (status == "1") {
                                    // This weighted spacer takes all the remaining height of the
                                    // full-size column, pushing the survey card toward the bottom.
                                    Spacer(modifier = Modifier.weight(1f))
                                    Column(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .padding(horizontal = 16.dp)
                                            .background(
                                                color = Color.White,
                                                shape = RoundedCornerShape(8.dp)
                                            )
                                            .padding(all = 16.dp)
                                    ) {
                                        AsyncImage(
                                            model = R.drawable.ic_yuemiao,
                                            contentDescription = "",
                                            modifier = Modifier.size(width = 76.dp, height = 16.dp)
                                        )
                                        Spacer(modifier = Modifier.height(16.dp))
                                        Divider(color = Color(0xFFEBEBEB), thickness = 0.5.dp)
                                        Spacer(modifier = Modifier.height(16.dp))
                                        Text(
                                            style = typography.subtitle1,
                                            text = "您在完成疫苗接种或体检后，会对门诊进行评价吗？",
                                            color = colorResource(id = R.color.black_1a),
                                            fontSize = 16.sp,
                                            lineHeight = 24.sp,
                                            textAlign = TextAlign.Start
                                        )
                                        Spacer(modifier = Modifier.height(16.dp))
                                        Row {
                                            YueMiaoTextButton(
                                                text = "不会",
                                                fontSize = 14.sp,
                                                color = colorResource(id = R.color.black_1a),
                                                backgroundColor = Color(0xFFF7F8F9),
                                                shape = RoundedCornerShape(8.dp),
                                                modifier = Modifier
                                                    .weight(1f)
                                                    .height(40.dp)
                                                    .border(
                                                        width = 0.5.dp,
                                                        color = colorResource(id = R.color.red_ff3731),
                                                        shape = RoundedCornerShape(8.dp)
                                                    )
                                            ) {
                                                // Both answers only set status to the empty string.
                                                // That fails the "1" check, so the card disappears
                                                // on the next recomposition.
                                                coroutineScope.launch {
                                                    status = ""
                                                }
                                            }
                                            Spacer(modifier = Modifier.width(16.dp))
                                            YueMiaoTextButton(
                                                text = "会",
                                                fontSize = 14.sp,
                                                color = colorResource(id = R.color.black_1a),
                                                backgroundColor = Color(0xFFF7F8F9),
                                                shape = RoundedCornerShape(8.dp),
                                                modifier = Modifier
                                                    .weight(1f)
                                                    .height(40.dp)
                                                    .border(
                                                        width = 0.5.dp,
                                                        color = colorResource(id = R.color.red_ff3731),
                                                        shape = RoundedCornerShape(8.dp)
                                                    )
                                            ) {
                                                coroutineScope.launch {
                                                    status = ""
                                                }
                                            }
                                        }
                                    }
                                    // This 40dp gap exists only inside the survey branch. When the
                                    // card is hidden, the column ends after the text.
                                    Spacer(modifier = Modifier.height(40.dp))
                                }
                            }
                        }
                        // A non-empty list renders every item at once in a scrollable column
                        // rather than lazily. The bottom padding is applied outside
                        // verticalScroll, so it stays fixed beneath the scrolling area.
                        false ->
                            Column(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .background(colorResource(id = R.color.gray_f7f7fc))
                                    .padding(bottom = 16.dp)
                                    .verticalScroll(rememberScrollState())
                            ) {
                                // Each item gets a 12dp spacer above its card, so the first card
                                // also starts 12dp below the tab row.
                                reviews.forEach {
                                    Spacer(modifier = Modifier.height(12.dp))
                                    // Padding before and after the background gives each white
                                    // rounded card a 16dp outer side margin and 16dp of inner
                                    // padding.
                                    Row(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .padding(horizontal = 16.dp)
                                            .background(
                                                color = Color.White,
                                                RoundedCornerShape(8.dp)
                                            )
                                            .padding(16.dp)
                                    ) {
                                        // Loads it.depaImgUrl with Coil. The placeholder drawable
                                        // is shown while loading and again if the request fails.
                                        // FillBounds stretches the image to the 64dp square before
                                        // it is clipped to 4dp corners.
                                        AsyncImage(
                                            model = it.depaImgUrl,
                                            contentDescription = null,
                                            modifier = Modifier
                                                .size(64.dp)
                                                .clip(RoundedCornerShape(4.dp)),
                                            error = painterResource(R.drawable.review_image_placeholder),
                                            placeholder = painterResource(R.drawable.review_image_placeholder),
                                            contentScale = ContentScale.FillBounds
                                        )
                                        Spacer(modifier = Modifier.width(12.dp))
                                        Column(modifier = Modifier.weight(1f)) {
                                            Text(
                                                style = typography.h6,
                                                text = it.goodsName,
                                                color = colorResource(id = R.color.black_1a),
                                                fontSize = 16.sp,
                                                lineHeight = 16.sp,
                                                maxLines = 1,
                                                overflow = TextOverflow.Ellipsis,
                                                modifier = Modifier
                                            )
                                            Spacer(modifier = Modifier.height(10.dp))
                                            // Limited to one line with an ellipsis, and given 64dp
                                            // of end padding. Long department names are therefore
                                            // cut off before the right edge of the text column.
                                            Text(
                                                style = typography.subtitle1,
                                                text = it.depaName,
                                                color = Color(0xFF898C8F),
                                                fontSize = 14.sp,
                                                lineHeight = 14.sp,
                                                maxLines = 1,
                                                overflow = TextOverflow.Ellipsis,
                                                modifier = Modifier.padding(end = 64.dp)
                                            )
                                            // Aligned to the end of the text column, below the two
                                            // lines of text. On click it builds a
                                            // LaunchSubmitReviewAction from the shared scope, the
                                            // clicked item and the view, then invokes it
                                            // immediately.
                                            YueMiaoTextButton(
                                                text = "评价",
                                                fontSize = 12.sp,
                                                fontWeight = FontWeight.Normal,
                                                shape = RoundedCornerShape(12.dp),
                                                modifier = Modifier
                                                    .size(width = 56.dp, height = 24.dp)
                                                    .align(Alignment.End)
                                            ) {
                                                // The server first checks that the booking may still be reviewed.
                                                LaunchSubmitReviewAction(coroutineScope, it, view)()
                                            }
                                        }
                                    }
                                }
                            }
                    }
                }
                1 -> {
                    // The remembered Pager's flow is collected only while this branch is composed.
                    // Leaving tab 1 stops collection, and returning resumes collecting from the
                    // same Pager.
                    val lazyPagingItems = reviewsFlow.flow.collectAsLazyPagingItems()
                    when {
                        // isPagingEmpty is a project helper on the paging items. When it returns
                        // true, a centred placeholder replaces the list; otherwise the LazyColumn
                        // shows the rows.
                        lazyPagingItems.isPagingEmpty() ->
                            Column(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .background(colorResource(id = R.color.gray_f7f7fc)),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                Spacer(modifier = Modifier.height(80.dp))
                                AsyncImage(
                                    model = R.drawable.ic_calendar,
                                    contentDescription = "",
                                    modifier = Modifier.size(160.dp)
                                )
                                Spacer(modifier = Modifier.height(8.dp))
                                Text(
                                    style = typography.subtitle1,
                                    text = "您还未评价过预约单",
                                    color = Color(0xFF898C8F),
                                    fontSize = 14.sp,
                                    lineHeight = 24.sp,
                                    textAlign = TextAlign.Center,
                                )
                            }
                        else -> LazyColumn(
                            modifier = Modifier
                                .fillMaxSize()
                                .background(color = colorResource(id = R.color.gray_f7f7fc)),
                            contentPadding = PaddingValues(vertical = 12.dp),
                            verticalArrangement = Arrangement.spacedBy(12.dp),
                        ) {
                            // ReviewListBuilder emits the row content into this LazyListScope from
                            // the paging items and the view. The column adds 12dp of padding at
                            // top and bottom and 12dp between rows.
                            ReviewListBuilder(lazyPagingItems, view)(this)
                        }
                    }
                }
            }
        }
    }
}
