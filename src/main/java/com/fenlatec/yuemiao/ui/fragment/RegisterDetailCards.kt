/*
 * Compose pieces for paged list screens: two clickable recommendation cards that share the local
 * typography and color resources, an animated tab-indicator modifier, and footers that choose what
 * to draw below a paged list from its load state. The footers rely on the isPagingEmpty and
 * isEndReached helpers further down. They test emptiness before end-of-list, because an empty
 * finished list satisfies both. The empty case embeds an XML layout through the two inflater
 * objects. A Fragment extension builds an XPopup confirm dialog, and a small string test sits
 * alongside.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.TabPosition
import androidx.compose.material.Text
import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.debugInspectorInfo
import androidx.compose.ui.composed
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.fragment.app.Fragment
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import coil.compose.AsyncImage
import com.lxj.xpopup.XPopup
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.DepartmentVo
import com.fenlatec.yuemiao.network.bean.RecommendProductVo
import com.fenlatec.yuemiao.utils.YueMiaoLazyPagingItems

/**
 * Pairs each ARGB hex color string with an integer; list position and the integer differ, so index
 * 0 holds the pair with 5.
 */
val tabColors = listOf(
    "#FFF03F13" to 5,
    "#FF1EC59B" to 1,
    "#FFFFB944" to 2,
    "#FF333333" to 3,
    "#FFCCCCCC" to 4
)

/**
 * Only the Medium and Normal weights have their own font files here.
 */
val fontFamily = FontFamily(
    Font(R.font.font_medium, FontWeight.Medium),
    Font(R.font.font_normal, FontWeight.Normal)
)

/**
 * Only h6, subtitle1 and subtitle2 are set; the other Typography slots keep Material defaults and
 * do not use fontFamily.
 */
val typography = Typography(
    h6 = TextStyle(
        color = Color(0xFF333333),
        fontSize = 20.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = fontFamily
    ),
    subtitle1 = TextStyle(
        color = Color(0xFF333333),
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = fontFamily
    ),
    subtitle2 = TextStyle(
        color = Color(0xFF999999),
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = fontFamily
    ),
)

/**
 * Product row with a 64dp image, a name of up to two lines, and a bottom line holding price on the
 * left and city on the right; it calls onClick when tapped. Because clickable follows padding in
 * the Box modifier, the 16dp side margins are painted white but do not respond to taps.
 */
@Composable
fun DepartmentVaccineRecommendCard(vo: RecommendProductVo, onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .background(colorResource(id = R.color.color_ffffffff))
        .padding(16.dp, 0.dp)
        .clickable { onClick() }) {
        // IntrinsicSize.Min makes the row as tall as its tallest child, normally the 64dp image.
        // That gives the column's fillMaxHeight a bounded height, so the bottom-aligned price row
        // lines up with the image's bottom edge.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min)
                .padding(0.dp, 20.dp)
        ) {
            // The failure icon is also the placeholder, so it shows while the image loads as well
            // as when imgUrl cannot be loaded.
            AsyncImage(
                model = vo.imgUrl,
                contentDescription = "",
                modifier = Modifier
                    .size(64.dp)
                    .clip(RoundedCornerShape(4.dp)),
                error = painterResource(id = R.drawable.ic_failed),
                placeholder = painterResource(id = R.drawable.ic_failed)
            )
            Column(
                modifier = Modifier
                    .padding(16.dp, 0.dp, 0.dp, 0.dp)
                    .weight(1f)
                    .fillMaxHeight(),
            ) {
                Text(
                    text = vo.depaVaccName,
                    style = typography.subtitle1,
                    lineHeight = 22.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
                Row(modifier = Modifier.fillMaxSize(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = androidx.compose.ui.Alignment.Bottom) {
                    // Price appears only when positive; 0 or a negative price leaves the text
                    // empty instead of printing a zero. The explicit 12sp fontSize overrides the
                    // 14sp that subtitle2 carries.
                    Text(
                        text = if (vo.price > 0) app.ui.fragment.formatPrice(vo.price) else "",
                        color = colorResource(id = R.color.color_ffF03F13),
                        fontSize = 12.sp,
                        style = typography.subtitle2,
                    )
                    Text(
                        text = vo.city,
                        color = colorResource(id = R.color.color_ff999999),
                        fontSize = 12.sp,
                        textAlign = TextAlign.End,
                        style = typography.subtitle2
                    )
                }
            }
        }
        // Divider drawn over the bottom of the Box instead of below the row; the Box's horizontal
        // padding insets it 16dp from each side.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(0.5.dp)
                .background(colorResource(R.color.color_ffe5e5e5))
                .align(Alignment.BottomCenter)
        )
    }
}

/**
 * Clinic row: vaccine name and price on the top line, then image, name, distance and working
 * hours. As in the product card, clickable follows padding, so the top and side padding is not
 * tappable.
 */
@Composable
fun DepartmentVoRecommendCard(data: DepartmentVo, onClick: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(colorResource(R.color.color_ffffffff))
            .padding(16.dp, 16.dp, 16.dp, 0.dp)
            .clickable { onClick() }
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
        ) {
            // weight(1f) gives the name only the space left after the price, so a long name is cut
            // with an ellipsis instead of pushing the price off screen.
            Text(
                text = data.vaccineName,
                modifier = Modifier.weight(1f),
                style = typography.subtitle1,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // Same rule as the product card: the price text appears only when it is above zero.
            Text(
                text = if (data.price > 0) app.ui.fragment.formatPrice(data.price) else "",
                color = colorResource(id = R.color.color_ffF03F13),
                style = typography.subtitle1
            )
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(0.dp, 12.dp, 0.dp, 16.dp)
        ) {
            // load image with async image
            AsyncImage(
                model = data.imgUrl,
                contentDescription = "",
                modifier = Modifier
                    .size(40.dp)
                    .clip(RoundedCornerShape(4.dp)),
                error = painterResource(id = R.drawable.ic_failed),
                placeholder = painterResource(id = R.drawable.ic_failed),
            )
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(12.dp, 0.dp, 0.dp, 0.dp)
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                ) {
                    // The 14dp end padding keeps the name apart from the distance, and the 6dp
                    // bottom padding separates this line from the working hours.
                    Text(
                        modifier = Modifier
                            .weight(1f)
                            .padding(0.dp, 0.dp, 14.dp, 6.dp),
                        text = data.name,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = typography.subtitle2
                    )
                    // Divides distance by 1000.0 and passes 2 to formatDecimal, so 1534 becomes
                    // 1.534 before formatting and is labelled km.
                    Text(
                        text = formatDecimal(data.distance / 1000.0, 2) + " km",
                        style = typography.subtitle2
                    )
                }
                Text(
                    // if text length equals 0 ,then text = "未填写工作时间"
                    text = if (data.worktimeDesc.isEmpty()) "未填写工作时间" else data.worktimeDesc,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = typography.subtitle2
                )
            }
        }
        // The Column has no bottom padding, so this divider sits at the card's bottom edge, inset
        // 16dp by the side padding.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(0.5.dp)
                .background(colorResource(R.color.color_ffe5e5e5))
        )
    }
}

/**
 * Places an indicator of the given width centered under the current tab. Width and position both
 * animate over 250ms whenever the tab or the width changes. composed gives each use its own
 * animation state, and the inspector info reports the tab position.
 */
fun Modifier.customTabIndicatorOffset(
    currentTabPosition: TabPosition,
    width: Dp,
    paddingValues: PaddingValues = PaddingValues(0.dp)
): Modifier = composed(
    inspectorInfo = debugInspectorInfo {
        name = "customTabIndicatorOffset"
        value = currentTabPosition
    }
) {
    // 动画定义，分别是宽度和偏移量
    val indicatorWidth by animateDpAsState(targetValue = width, tween(250, easing = FastOutSlowInEasing))
    // Centers the indicator on the tab. For a tab spanning 0dp to 100dp with width 20dp, the
    // offset is (0 + 100 − 20) / 2 = 40dp, so the indicator covers 40dp to 60dp.
    val indicatorOffset by animateDpAsState(targetValue = (((currentTabPosition.left + currentTabPosition.right) - width) / 2), tween(250, easing = FastOutSlowInEasing))

    // paddingValues可以让指示器在width属性的基础上，实际变得更窄或更宽
    this
        .fillMaxWidth()
        .padding(paddingValues)
        .wrapContentSize(Alignment.BottomStart)//将当前控件方向，放在BottomStart，即底部偏左位置
        .offset(x = indicatorOffset, y = 0.dp)
        .width(indicatorWidth)
        .clip(RoundedCornerShape(4.dp))
}

/**
 * Footer below a paged list. It shows an end-of-list note once append has finished with no more
 * pages and a loading note while the next page loads. It draws nothing otherwise, for example
 * after a failed append. The two notes can never both apply, since isEndReached requires append to
 * be NotLoading.
 */
@Composable
fun <T : Any> LazyPagingItems<T>.footer() {
    val strAppend = this.loadState.append
    when  {
        this.isEndReached() -> {
            Text(
                text = "- 没有更多内容了 -",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(0.dp, 24.dp, 0.dp, 24.dp),
                color = colorResource(R.color.color_ff999999),
                fontSize = 12.sp,
                textAlign = TextAlign.Center,
            )
        }
        strAppend is LoadState.Loading -> {
            Text(
                text = "加载中…",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(0.dp, 24.dp, 0.dp, 24.dp),
                color = colorResource(R.color.color_ff999999),
                fontSize = 12.sp,
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * Like footer, but first checks isPagingEmpty and embeds the XML empty layout in that case. That
 * check must come first: a finished list with no items also satisfies isEndReached and would
 * otherwise show the end-of-list note over an empty screen. A failed refresh also counts as empty,
 * whatever the item count.
 */
@Composable
fun <T : Any> LazyPagingItems<T>.footerWithEmpty() {
    val strAppend = this.loadState.append
    when {
        this.isPagingEmpty() -> {
            // 通过 ViewBinding 引入 XML 布局
            AndroidViewBinding(NetworkNullInflater)
        }
        this.isEndReached() -> {
            Text(
                text = "- 已经到底了 -",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(0.dp, 24.dp, 0.dp, 24.dp),
                color = colorResource(R.color.color_ff999999),
                fontSize = 12.sp,
                textAlign = TextAlign.Center,
            )
        }
        strAppend is LoadState.Loading -> {
            Text(
                text = "加载中…",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(0.dp, 24.dp, 0.dp, 24.dp),
                color = colorResource(R.color.color_ff999999),
                fontSize = 12.sp,
                textAlign = TextAlign.Center
            )
        }
    }
}

// 为 YueMiaoLazyPagingItems<T> 定义 Composable 函数
@Composable
fun <T : Any> YueMiaoLazyPagingItems<T>.footerWithEmpty() {
    val strAppend = this.loadState.append

    when {
        // Same order and rules as the LazyPagingItems version, using the YueMiao helpers and the
        // EmptyStateInflater layout.
        this.isYueMiaoPagingEmpty() -> {
            AndroidViewBinding(EmptyStateInflater)
        }
        this.isYueMiaoEndReached() -> {
            Text(
                text = "- 已经到底了 -",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(0.dp, 24.dp, 0.dp, 24.dp),
                color = colorResource(R.color.color_ff999999),
                fontSize = 12.sp,
                textAlign = TextAlign.Center,
            )
        }
        strAppend is LoadState.Loading -> {
            Text(
                text = "加载中…",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(0.dp, 24.dp, 0.dp, 24.dp),
                color = colorResource(R.color.color_ff999999),
                fontSize = 12.sp,
                textAlign = TextAlign.Center
            )
        }
    }
}

// 为 LazyPagingItems<T> 定义扩展函数
fun <T : Any> LazyPagingItems<T>.isPagingEmpty(): Boolean {
    // True when refresh has finished, append has reached the end and no item loaded, or when
    // refresh failed. For example, a NotLoading refresh with end reached and itemCount 0 gives
    // true; with itemCount 3 it gives false unless refresh is an Error.
    return (this.loadState.refresh is LoadState.NotLoading && this.loadState.append.endOfPaginationReached && this.itemCount < 1) || this.loadState.refresh is LoadState.Error
}

// 为 YueMiaoLazyPagingItems<T> 定义扩展函数
fun <T : Any> YueMiaoLazyPagingItems<T>.isYueMiaoPagingEmpty(): Boolean {
    // Same test as isPagingEmpty, applied to YueMiaoLazyPagingItems.
    return (this.loadState.refresh is LoadState.NotLoading && this.loadState.append.endOfPaginationReached && this.itemCount < 1) || this.loadState.refresh is LoadState.Error
}

/**
 * True only when append is idle and the source has signalled that no further pages exist; a
 * Loading or Error append gives false.
 */
fun <T : Any> LazyPagingItems<T>.isEndReached(): Boolean {
    return this.loadState.append is LoadState.NotLoading && this.loadState.append.endOfPaginationReached
}

/**
 * Same test as isEndReached, applied to YueMiaoLazyPagingItems.
 */
fun <T : Any> YueMiaoLazyPagingItems<T>.isYueMiaoEndReached(): Boolean {
    return this.loadState.append is LoadState.NotLoading && this.loadState.append.endOfPaginationReached
}

/**
 * True when two consecutive 8 characters appear anywhere: "1888" gives true, "808" gives false,
 * and an empty string gives false.
 */
fun String.containsDoubleEight(): Boolean {
    return this.contains("88")
}


/**
 * Shows an XPopup confirm dialog built on the fragment's context. The listeners are wrapped in
 * lambdas and passed positionally to asConfirm along with the texts, isSingleContain and layoutId,
 * so the argument order must follow that method's parameter order. cancelEnable goes to k, and F
 * is called on the built popup.
 */
fun Fragment.showConfirmDialog(
    title: CharSequence = "",//标题
    content: CharSequence = "",//内容
    cancelBtnText: CharSequence = "",//取消按钮文字
    confirmBtnText: CharSequence = "",//确认按钮文字
    confirmListener: () -> Unit,
    cancelListener: () -> Unit,
    layoutId: Int,
    isSingleContain: Boolean = false,
    cancelEnable: Boolean = true
) {
    XPopup.Builder(context)
        .k(cancelEnable)
        .asConfirm(
            title,
            content,
            cancelBtnText,
            confirmBtnText,
            { confirmListener.invoke() },
            { cancelListener.invoke() },
            isSingleContain,
            layoutId,
        )
        .F()
}
