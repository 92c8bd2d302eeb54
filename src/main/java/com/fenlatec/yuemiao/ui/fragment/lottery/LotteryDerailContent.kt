/*
 * Renders a vaccine lottery detail screen in Jetpack Compose from `fragment.lotteryDetail`, the
 * fragment's current time and three boundary times kept in `MutableState`. The class keeps the
 * state holders, coroutine scope and bottom sheet state that the fragment hands in, and
 * `renderContent` is its single entry point. The screen has a scrolling body, then a bottom bar
 * whose style and action depend on `buttonType`, then an optional agreement dialog. Taps write
 * shared state and then act on it: they set `selectedIndex` before showing the sheet, flip
 * `agreementChecked`, set `isDialogVisible`, or call methods on the fragment.
 */
package com.fenlatec.yuemiao.ui.fragment.lottery

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import coil.compose.AsyncImage
import com.fenlatec.yuemiao.R
import com.google.accompanist.web.WebView
import com.google.accompanist.web.rememberWebViewStateWithHTMLData
import com.fenlatec.yuemiao.ui.fragment.lottery.CalendarLogger
import com.fenlatec.yuemiao.ui.fragment.lottery.WeekdayFormatter
import com.fenlatec.yuemiao.ui.fragment.lottery.SeckillDateUtils
import com.fenlatec.yuemiao.ui.fragment.lottery.ImageCheckBox
import app.ui.fragment.PriceFormatter as PriceFormat
import app.lottery.fontFamily as defaultFontFamily
import com.fenlatec.yuemiao.ui.fragment.lottery.wrapHtml
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDateTime
import util.formatDayCount
import util.formatTimeUnit
import com.fenlatec.yuemiao.ui.fragment.lottery.AppButton
import app.lottery.click as clickableWithoutRipple
import com.fenlatec.yuemiao.ui.fragment.lottery.numberFontFamily

/**
 * 渲染摇号详情内容
 */
@OptIn(ExperimentalMaterialApi::class)
class LotteryDerailContent(
    private val isDialogVisible: MutableState<Boolean>,
    private val fragment: LotteryDerailFragment,
    private val startTime: MutableState<LocalDateTime>,
    private val endTime: MutableState<LocalDateTime>,
    private val openTime: MutableState<LocalDateTime>,
    private val scope: CoroutineScope,
    private val scrollState: ModalBottomSheetState,
    private val selectedIndex: MutableState<Int>,
    private val composeView: ComposeView,
    private val agreementChecked: MutableState<Boolean>
) {
    /**
     * 渲染详情页面内容
     */
    @Composable
    fun renderContent() {
        // `item` is read once per composition, and every section below renders from this local.
        // The two image-preview click handlers are the exception: they read
        // `fragment.lotteryDetail` again at the moment of the tap.
        val item = fragment.lotteryDetail
        // The outer column splits the screen in two. The scrolling body takes the height left
        // over, and the divider and action area below it keep only their own height, so they stay
        // pinned at the bottom.
        Column(modifier = Modifier.fillMaxSize()) {
            // `weight(1f)` gives the body whatever height remains after the bottom bar, and
            // `verticalScroll` scrolls the content inside that height. The negative spacing pulls
            // each child 20dp up over the one before it. With only the banner and the white panel
            // as children, the panel's rounded top covers the bottom 20dp of the banner.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy((-20).dp)
            ) {
                // `ContentScale.FillWidth` scales the banner drawable to the full column width and
                // keeps its aspect ratio, so the banner's height follows the image.
                AsyncImage(
                    model = R.drawable.lottery_detail_banner,
                    contentDescription = "",
                    modifier = Modifier.fillMaxWidth(),
                    contentScale = ContentScale.FillWidth
                )
                // An `id` of -1 draws only the offline placeholder inside the white panel. The
                // bottom divider and button are still chosen from `buttonType`, independently of
                // this check.
                if (item.id == -1L) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(Color.White, RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
                            .padding(horizontal = 0.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Spacer(modifier = Modifier.height(120.dp))
                        AsyncImage(model = R.drawable.ic_offline, contentDescription = "", modifier = Modifier.size(144.dp))
                        Text(text = "该活动已下线", color = Color(0xFFC8CACC), fontSize = 16.sp, fontWeight = FontWeight.Normal)
                    }
                } else {
                    // This is the white panel. Only its top corners are rounded, to match the
                    // overlap with the banner. Its horizontal padding is zero, so the thick
                    // divider, the web view and the image sections can set their own insets.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(Color.White, RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
                            .padding(horizontal = 0.dp)
                    ) {
                        // This inner column gives a 16dp side inset to the title, price, status
                        // row, statistics, timeline, department card and the text sections.
                        // Everything from the thick divider onward sits outside it.
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp)
                        ) {
                            Spacer(modifier = Modifier.height(20.dp))
                            // The vaccine name is capped at two lines and ends in an ellipsis.
                            // With `lineHeight` at 24sp, the block is never taller than 48sp.
                            Text(text = item.vaccineName,
                                color = colorResource(R.color.lottery_text_secondary),
                                fontSize = 20.sp, fontWeight = FontWeight.Bold,
                                fontFamily = defaultFontFamily,
                                lineHeight = 24.sp,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 2)
                            Spacer(modifier = Modifier.height(12.dp))
                            // The raw `item.price` goes straight to `PriceFormat.format`; no
                            // conversion happens here.
                            Text(text = PriceFormat.format(item.price),
                                color = Color(0xFFFF5243),
                                fontSize = 20.sp, fontWeight = FontWeight.Bold,
                                fontFamily = defaultFontFamily)
                            // The status row is chosen by comparing `fragment.currentTime` with
                            // the three boundaries, tested in order, and the first match wins. The
                            // comparisons are strict. So if the boundaries are in ascending order
                            // and the current time equals `startTime`, `endTime` or `openTime`
                            // exactly, no branch matches and no status row is drawn in that
                            // composition.
                            if (fragment.currentTime.isBefore(startTime.value)) {
                                Spacer(modifier = Modifier.height(12.dp))
                                Row(modifier = Modifier
                                    .fillMaxWidth()
                                    .background(Color(0x14C8CACC), RoundedCornerShape(10.dp))
                                    .padding(horizontal = 16.dp, vertical = 10.dp)) {
                                    // This is the before-start state. A grey label and a faint
                                    // grey background (alpha byte 0x14, about 8% opacity) mark the
                                    // phase.
                                    Text(text = "未开始", color = Color(0xFFC8CACC), fontSize = 12.sp,
                                        fontWeight = FontWeight.Bold, fontFamily = defaultFontFamily)
                                    // A spacer with weight 1 takes all free width, which pushes
                                    // the countdown text to the right edge of the row.
                                    Spacer(modifier = Modifier.weight(1f))
                                    // The countdown string is built from the four fields of
                                    // `fragment.countdown`. Days go through `formatDayCount`, and
                                    // the other fields go through `formatTimeUnit`. If those
                                    // return D, H, M and S, the text reads D天H时M分S秒 followed by
                                    // the suffix. The three countdown rows differ only in this
                                    // suffix; which moment the fields count toward is decided
                                    // outside this class.
                                    Text(text = formatDayCount(fragment.countdown.days) + "天" + formatTimeUnit(fragment.countdown.hours) + "时" + formatTimeUnit(fragment.countdown.minutes) + "分" + formatTimeUnit(fragment.countdown.seconds) + "秒 报名开始",
                                        color = colorResource(R.color.lottery_text_secondary), fontSize = 12.sp, fontWeight = FontWeight.Normal)
                                }
                            } else if (fragment.currentTime.isAfter(startTime.value) && fragment.currentTime.isBefore(endTime.value)) {
                                // This branch applies strictly after `startTime` and strictly
                                // before `endTime`. The row gets a blue label on a background of
                                // the same blue at 0x14 alpha.
                                Spacer(modifier = Modifier.height(12.dp))
                                Row(modifier = Modifier
                                    .fillMaxWidth()
                                    .background(Color(0x140078F5), RoundedCornerShape(10.dp))
                                    .padding(horizontal = 16.dp, vertical = 10.dp)) {
                                    Text(text = "报名中", color = Color(0xFF0078F5), fontSize = 12.sp,
                                        fontWeight = FontWeight.Bold, fontFamily = defaultFontFamily)
                                    Spacer(modifier = Modifier.weight(1f))
                                    // This is the same countdown string as the before-start row,
                                    // with the suffix 报名截止.
                                    Text(text = formatDayCount(fragment.countdown.days) + "天" + formatTimeUnit(fragment.countdown.hours) + "时" + formatTimeUnit(fragment.countdown.minutes) + "分" + formatTimeUnit(fragment.countdown.seconds) + "秒 报名截止",
                                        color = colorResource(R.color.lottery_text_secondary), fontSize = 12.sp, fontWeight = FontWeight.Normal)
                                }
                            } else if (fragment.currentTime.isAfter(endTime.value) && fragment.currentTime.isBefore(openTime.value)) {
                                // This branch applies strictly after `endTime` and strictly before
                                // `openTime`. It uses a dark tint with the secondary text colour
                                // for the label.
                                Spacer(modifier = Modifier.height(12.dp))
                                Row(modifier = Modifier
                                    .fillMaxWidth()
                                    .background(Color(0x141A2129), RoundedCornerShape(10.dp))
                                    .padding(horizontal = 16.dp, vertical = 10.dp)) {
                                    Text(text = "报名结束", color = colorResource(R.color.lottery_text_secondary), fontSize = 12.sp,
                                        fontWeight = FontWeight.Bold, fontFamily = defaultFontFamily)
                                    Spacer(modifier = Modifier.weight(1f))
                                    Text(text = formatDayCount(fragment.countdown.days) + "天" + formatTimeUnit(fragment.countdown.hours) + "时" + formatTimeUnit(fragment.countdown.minutes) + "分" + formatTimeUnit(fragment.countdown.seconds) + "秒 结果公示",
                                        color = colorResource(R.color.lottery_text_secondary), fontSize = 12.sp, fontWeight = FontWeight.Normal)
                                }
                            } else if (fragment.currentTime.isAfter(openTime.value)) {
                                // This branch applies after `openTime`. The row is solid blue with
                                // a white label, and it is the only status row with a tappable
                                // link.
                                Spacer(modifier = Modifier.height(12.dp))
                                Row(modifier = Modifier
                                    .fillMaxWidth()
                                    .background(Color(0xFF0078F5), RoundedCornerShape(10.dp))
                                    .padding(horizontal = 16.dp, vertical = 10.dp)) {
                                    Text(text = "结果公示", color = Color.White, fontSize = 12.sp,
                                        fontWeight = FontWeight.Bold, fontFamily = defaultFontFamily)
                                    Spacer(modifier = Modifier.weight(1f))
                                    // Passing `indication = null` removes the ripple. The
                                    // `remember`ed interaction source keeps the same object across
                                    // recompositions, so no new one is made each frame.
                                    Row(modifier = Modifier.clickable(
                                        interactionSource = remember { MutableInteractionSource() },
                                        indication = null
                                    ) {
                                        // 打开中签名单 (the sheet's page 0)
                                        selectedIndex.value = 0
                                        // `show()` is a suspending function, so it has to run in a
                                        // coroutine from `scope`. Because `selectedIndex` is
                                        // written before the launch, the sheet content already
                                        // sees the new page when the animation starts.
                                        scope.launch { scrollState.show() }
                                    }) {
                                        Text(text = "查看中签名单", color = colorResource(R.color.link_blue), fontSize = 12.sp,
                                            fontWeight = FontWeight.Normal)
                                        Spacer(modifier = Modifier.width(2.dp))
                                        AsyncImage(model = R.drawable.ic_arrow_right_blue, contentDescription = "", modifier = Modifier.size(14.dp))
                                    }
                                }
                            }
                            Spacer(modifier = Modifier.height(20.dp))
                            Divider(modifier = Modifier.fillMaxWidth(), color = colorResource(R.color.divider_light), thickness = 0.5.dp)
                            Spacer(modifier = Modifier.height(20.dp))
                            // The two statistics cards each take `weight(1f)` around a fixed 16dp
                            // gap, so they split the width equally. For example, a 360dp screen
                            // minus the 32dp side insets leaves 328dp; minus the 16dp gap that is
                            // 312dp, or 156dp per card.
                            Row(modifier = Modifier.fillMaxWidth()) {
                                Column(modifier = Modifier
                                    .weight(1f)
                                    .background(Color(0x140CC785), RoundedCornerShape(10.dp))
                                    .padding(horizontal = 20.dp, vertical = 18.dp)) {
                                    Row(verticalAlignment = Alignment.CenterVertically) {
                                        AsyncImage(model = R.drawable.ic_lottery_success, contentDescription = "", modifier = Modifier.size(16.dp))
                                        Spacer(modifier = Modifier.width(8.dp))
                                        Text(text = "中签名额", color = Color(0xFF0CC785), fontSize = 12.sp,
                                            fontWeight = FontWeight.Bold, fontFamily = defaultFontFamily)
                                    }
                                    Spacer(modifier = Modifier.height(10.dp))
                                    // Bottom alignment puts the 12sp 人 unit on the baseline area
                                    // of the larger 20sp number instead of centring it.
                                    Row(verticalAlignment = Alignment.Bottom) {
                                        // `lotteryNum` is shown with a plain `toString()`, so
                                        // there is no digit grouping; 12000 shows as 12000. The
                                        // number uses `numberFontFamily`, while the unit beside it
                                        // uses the default family.
                                        Text(text = item.lotteryNum.toString(), color = Color(0xFF0CC785), fontSize = 20.sp,
                                            fontWeight = FontWeight.Normal, fontFamily = numberFontFamily)
                                        Spacer(modifier = Modifier.width(4.dp))
                                        Text(text = "人", color = Color(0xFF0CC785), fontSize = 12.sp,
                                            fontWeight = FontWeight.Normal, fontFamily = defaultFontFamily)
                                    }
                                }
                                Spacer(modifier = Modifier.width(16.dp))
                                Column(modifier = Modifier
                                    .weight(1f)
                                    .background(Color(0x140078F5), RoundedCornerShape(10.dp))
                                    .padding(horizontal = 20.dp, vertical = 18.dp)) {
                                    Row(verticalAlignment = Alignment.CenterVertically) {
                                        AsyncImage(model = R.drawable.ic_lottery_notice, contentDescription = "", modifier = Modifier.size(16.dp))
                                        Spacer(modifier = Modifier.width(8.dp))
                                        Text(text = "报名人数", color = Color(0xFF0078F5), fontSize = 12.sp,
                                            fontWeight = FontWeight.Bold, fontFamily = defaultFontFamily)
                                    }
                                    Spacer(modifier = Modifier.height(10.dp))
                                    Row(verticalAlignment = Alignment.Bottom) {
                                        // `registerNum` is shown the same way as the quota count,
                                        // with a plain `toString()` in the number font and a
                                        // smaller unit aligned to the bottom.
                                        Text(text = item.registerNum.toString(), color = Color(0xFF0078F5), fontSize = 20.sp,
                                            fontWeight = FontWeight.Normal, fontFamily = numberFontFamily)
                                        Spacer(modifier = Modifier.width(4.dp))
                                        Text(text = "人", color = Color(0xFF0078F5), fontSize = 12.sp,
                                            fontWeight = FontWeight.Normal, fontFamily = defaultFontFamily)
                                    }
                                }
                            }
                            Spacer(modifier = Modifier.height(40.dp))
                            // 报名、截止、公示三个阶段的进度条
                            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                                // The timeline row is made of 30dp outer margins, three 24dp step
                                // icons, four 10dp spacers and two connectors with weight 1 that
                                // share the rest. With 328dp of inner width: 328 − 60 − 72 − 40 =
                                // 156dp, so each connector is 78dp long.
                                Spacer(modifier = Modifier.width(30.dp))
                                // The first step icon switches to its done drawable once the
                                // current time is strictly after `startTime`.
                                AsyncImage(
                                    model = if (fragment.currentTime.isAfter(startTime.value)) R.drawable.ic_step_start_done else R.drawable.ic_step_start_todo,
                                    contentDescription = "", modifier = Modifier.size(24.dp))
                                Spacer(modifier = Modifier.width(10.dp))
                                // The first connector turns solid blue only after `endTime`,
                                // meaning once the second step is reached. Before that it is
                                // dashed, even while registration is open.
                                if (fragment.currentTime.isAfter(endTime.value)) {
                                    Spacer(modifier = Modifier
                                        .weight(1f)
                                        .height(2.dp)
                                        .background(Color(0xFF0078F5)))
                                } else {
                                    // This dashed connector has no height, so in a row centred
                                    // vertically it collapses to a zero-height box at the row's
                                    // middle. `drawBehind` draws at y = 0 of that box with a 2dp
                                    // stroke centred on it. The line therefore covers the same
                                    // band as the solid 2dp bar. The dashes are 4dp on and 4dp
                                    // off; at a density of 2.0, that is 8px each.
                                    Spacer(modifier = Modifier
                                        .weight(1f)
                                        .drawBehind {
                                            drawLine(
                                                color = Color(0xFFC8CACC),
                                                start = Offset(0f, 0f),
                                                end = Offset(size.width, 0f),
                                                strokeWidth = 2.dp.toPx(),
                                                pathEffect = PathEffect.dashPathEffect(floatArrayOf(4.dp.toPx(), 4.dp.toPx()))
                                            )
                                        })
                                }
                                Spacer(modifier = Modifier.width(10.dp))
                                // The second step icon switches to done strictly after `endTime`,
                                // the same moment the first connector turns solid.
                                AsyncImage(
                                    model = if (fragment.currentTime.isAfter(endTime.value)) R.drawable.ic_step_end_done else R.drawable.ic_step_end_todo,
                                    contentDescription = "", modifier = Modifier.size(24.dp))
                                Spacer(modifier = Modifier.width(10.dp))
                                // The second connector turns solid only after `openTime`.
                                // Otherwise it uses the same zero-height dashed line as the first
                                // connector.
                                if (fragment.currentTime.isAfter(openTime.value)) {
                                    Spacer(modifier = Modifier
                                        .weight(1f)
                                        .height(2.dp)
                                        .background(Color(0xFF0078F5)))
                                } else {
                                    Spacer(modifier = Modifier
                                        .weight(1f)
                                        .drawBehind {
                                            drawLine(
                                                color = Color(0xFFC8CACC),
                                                start = Offset(0f, 0f),
                                                end = Offset(size.width, 0f),
                                                strokeWidth = 2.dp.toPx(),
                                                pathEffect = PathEffect.dashPathEffect(floatArrayOf(4.dp.toPx(), 4.dp.toPx()))
                                            )
                                        })
                                }
                                Spacer(modifier = Modifier.width(10.dp))
                                // The third step icon switches to done strictly after `openTime`,
                                // in step with the second connector turning solid.
                                AsyncImage(
                                    model = if (fragment.currentTime.isAfter(openTime.value)) R.drawable.ic_step_open_done else R.drawable.ic_step_open_todo,
                                    contentDescription = "", modifier = Modifier.size(24.dp))
                                Spacer(modifier = Modifier.width(30.dp))
                            }
                            Spacer(modifier = Modifier.height(16.dp))
                            // `SpaceBetween` puts the three step labels at the left edge, the
                            // centre and the right edge. This row has a 14dp inset, while the date
                            // row below has none.
                            Row(modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 14.dp),
                                horizontalArrangement = Arrangement.SpaceBetween,
                                verticalAlignment = Alignment.CenterVertically) {
                                Text(text = "开始报名", color = colorResource(R.color.lottery_text_secondary), fontSize = 14.sp,
                                    fontWeight = FontWeight.Bold, fontFamily = defaultFontFamily)
                                Text(text = "结束报名", color = colorResource(R.color.lottery_text_secondary), fontSize = 14.sp,
                                    fontWeight = FontWeight.Bold, fontFamily = defaultFontFamily)
                                Text(text = "公示结果", color = colorResource(R.color.lottery_text_secondary), fontSize = 14.sp,
                                    fontWeight = FontWeight.Bold, fontFamily = defaultFontFamily)
                            }
                            Spacer(modifier = Modifier.height(10.dp))
                            Row(modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.SpaceBetween,
                                verticalAlignment = Alignment.CenterVertically) {
                                // Each date is built from the plain month and day numbers with no
                                // zero padding; March 5 gives "3月5号 ". The
                                // `WeekdayFormatter.format` output for the same `LocalDateTime`
                                // follows it.
                                Text(text = "${startTime.value.monthValue}月${startTime.value.dayOfMonth}号 " + WeekdayFormatter.format(startTime.value),
                                    color = Color(0xFF898C8F), fontSize = 12.sp, fontWeight = FontWeight.Normal)
                                Text(text = "${endTime.value.monthValue}月${endTime.value.dayOfMonth}号 " + WeekdayFormatter.format(endTime.value),
                                    color = Color(0xFF898C8F), fontSize = 12.sp, fontWeight = FontWeight.Normal)
                                Text(text = "${openTime.value.monthValue}月${openTime.value.dayOfMonth}号 " + WeekdayFormatter.format(openTime.value),
                                    color = Color(0xFF898C8F), fontSize = 12.sp, fontWeight = FontWeight.Normal)
                            }
                            Spacer(modifier = Modifier.height(32.dp))
                            // The border comes before the padding in the modifier chain, so the
                            // outline encloses the 16dp vertical padding and the 16dp/10dp side
                            // padding. A tap calls `fragment.toDepartmentDetail()` without a
                            // ripple.
                            Row(modifier = Modifier
                                .border(0.5.dp, colorResource(R.color.divider_light), RoundedCornerShape(8.dp))
                                .padding(vertical = 16.dp)
                                .padding(start = 16.dp, end = 10.dp)
                                .fillMaxWidth()
                                .clickableWithoutRipple { fragment.toDepartmentDetail() }) {
                                // `item.imgUrl` is loaded asynchronously. The same placeholder
                                // drawable is shown while the image loads and again if loading
                                // fails.
                                AsyncImage(
                                    model = item.imgUrl,
                                    contentDescription = "",
                                    modifier = Modifier.size(40.dp),
                                    placeholder = painterResource(R.drawable.lottery_prize_placeholder),
                                    error = painterResource(R.drawable.lottery_prize_placeholder)
                                )
                                Spacer(modifier = Modifier.width(10.dp))
                                // This column takes whatever width is left after the 40dp image
                                // and the 10dp spacer.
                                Column(modifier = Modifier.weight(1f)) {
                                    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                                        // Giving the name `weight(1f)` inside its row means the
                                        // 14dp arrow always keeps its room at the right. A long
                                        // name is cut to one line with an ellipsis.
                                        Text(text = item.depaName, modifier = Modifier.weight(1f),
                                            color = colorResource(R.color.lottery_text_secondary), fontSize = 14.sp,
                                            fontWeight = FontWeight.Bold, fontFamily = defaultFontFamily,
                                            overflow = TextOverflow.Ellipsis, maxLines = 1)
                                        Spacer(modifier = Modifier.width(10.dp))
                                        AsyncImage(model = R.drawable.ic_arrow_right_small, contentDescription = "", modifier = Modifier.size(14.dp))
                                    }
                                    // The 24dp end padding equals the 10dp spacer plus the 14dp
                                    // arrow beside the name. The address is therefore cut off at
                                    // the same right edge as the name above it.
                                    Text(text = item.address, modifier = Modifier.padding(end = 24.dp),
                                        color = Color(0xFF898C8F), fontSize = 12.sp, fontWeight = FontWeight.Normal,
                                        overflow = TextOverflow.Ellipsis, maxLines = 1)
                                }
                            }
                            Spacer(modifier = Modifier.height(20.dp))
                            // The rules section starts the header pattern used by each later text
                            // section: a 4×12dp rounded accent bar, a 16dp gap and a bold title.
                            // The body text is inset 20dp, and the section ends with a thin
                            // divider.
                            Column(modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 20.dp)) {
                                Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                                    Spacer(modifier = Modifier
                                        .size(4.dp, 12.dp)
                                        .background(colorResource(R.color.lottery_step_dot), RoundedCornerShape(2.dp)))
                                    Spacer(modifier = Modifier.width(16.dp))
                                    Text(text = "参与规则", color = colorResource(R.color.lottery_text_secondary), fontSize = 16.sp,
                                        fontWeight = FontWeight.Bold, fontFamily = defaultFontFamily)
                                }
                                Spacer(modifier = Modifier.height(20.dp))
                                // The rule text is fixed here and does not come from `item`.
                                // Paragraphs are separated by the blank lines produced by "\n\n".
                                Text(text = "1.同一证件号码仅可同时参与一个相同疫苗小类（如二价HPV）的摇号活动，需等待参与的同小类疫苗（二价HPV）摇号结束或取消当前参与的同小类疫苗（二价HPV）摇号后，进行其他同小类疫苗（二价HPV）摇号活动\n\n2.只允许在报名期间内取消活动报名，报名结束后将无法取消活动报名\n\n3.报名人员需要与预约人员保持一致\n\n4.已参与疫苗摇号活动的用户，可通过【疫苗摇号-我的摇号】页面查看您的摇号结果\n\n5.公示摇号结果后，平台将会通过约苗公众号微信服务/约苗APP/短信（具体通知形式以用户使用或关注的渠道）通知中签用户，中签者需在中签公示结果后3小时内完成疫苗预约，逾期视为放弃名额",
                                    modifier = Modifier.padding(horizontal = 20.dp),
                                    color = colorResource(R.color.lottery_text_secondary), fontSize = 14.sp,
                                    fontWeight = FontWeight.Bold, fontFamily = defaultFontFamily,
                                    lineHeight = 22.sp)
                                Spacer(modifier = Modifier.height(20.dp))
                                Divider(modifier = Modifier.fillMaxWidth(), color = colorResource(R.color.divider_light), thickness = 0.5.dp)
                            }
                            // The restrictions section appears if any one of five fields sets a
                            // limit. The birthday strings use `isNotBlank`, so whitespace-only
                            // values count as absent. `limitRegionName` and `idCardRequired` use
                            // `isNotEmpty`, so a whitespace-only value there still shows the
                            // section.
                            if (item.birthdayStart.isNotBlank()
                                || item.birthdayEnd.isNotBlank()
                                || item.sexRequired != 0
                                || item.limitRegionName.isNotEmpty()
                                || item.idCardRequired.isNotEmpty()) {
                                Column(modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(top = 20.dp)) {
                                    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                                        Spacer(modifier = Modifier
                                            .size(4.dp, 12.dp)
                                            .background(colorResource(R.color.lottery_step_dot), RoundedCornerShape(2.dp)))
                                        Spacer(modifier = Modifier.width(16.dp))
                                        Text(text = "限制条件", color = colorResource(R.color.lottery_text_secondary), fontSize = 16.sp,
                                            fontWeight = FontWeight.Bold, fontFamily = defaultFontFamily)
                                    }
                                    Spacer(modifier = Modifier.height(20.dp))
                                    // `buildString` collects the restriction sentences in a fixed
                                    // order: birth-date range, sex, region, then ID-number prefix.
                                    // It numbers them and appends them as one string.
                                    val restrictionText = buildString {
                                        val restrictions = ArrayList<String>()
                                        // A birthday string is parsed with
                                        // `SeckillDateUtils.parse` only when it is not blank;
                                        // otherwise it stays null. Only `year`, `monthValue` and
                                        // `dayOfMonth` of the parsed result are used below.
                                        val birthdayStart = if (item.birthdayStart.isNotBlank()) {
                                            SeckillDateUtils.parse(item.birthdayStart)
                                        } else {
                                            null
                                        }
                                        val birthdayEnd = if (item.birthdayEnd.isNotBlank()) {
                                            SeckillDateUtils.parse(item.birthdayEnd)
                                        } else {
                                            null
                                        }
                                        // The sentence is chosen by which dates exist: both give a
                                        // range, only the start gives "after", only the end gives
                                        // "before", and neither gives an empty string. For
                                        // example, a start date of 2010-01-02 alone produces
                                        // 仅限身份证日期在2010年1月2日之后的用户 followed by a newline, with no
                                        // zero padding.
                                        val dateLimit = if (birthdayStart != null && birthdayEnd != null) {
                                            "仅限身份证日期在" + birthdayStart.year + "年" + birthdayStart.monthValue + "月" + birthdayStart.dayOfMonth + "日到" + birthdayEnd.year + "年" + birthdayEnd.monthValue + "月" + birthdayEnd.dayOfMonth + "日之间的用户\n"
                                        } else if (birthdayStart != null) {
                                            "仅限身份证日期在" + birthdayStart.year + "年" + birthdayStart.monthValue + "月" + birthdayStart.dayOfMonth + "日之后的用户\n"
                                        } else if (birthdayEnd != null) {
                                            "仅限身份证日期在" + birthdayEnd.year + "年" + birthdayEnd.monthValue + "月" + birthdayEnd.dayOfMonth + "日之前的用户\n"
                                        } else {
                                            ""
                                        }
                                        // The empty-string case is skipped here, so the numbering
                                        // never counts a blank entry.
                                        if (dateLimit.isNotEmpty()) {
                                            restrictions.add(dateLimit)
                                        }
                                        // `sexRequired` 0 adds nothing. The value 2 gives 女性, and
                                        // every other non-zero value gives 男性.
                                        if (item.sexRequired != 0) {
                                            restrictions.add("仅限" + (if (item.sexRequired == 2) "女性" else "男性") + "用户\n")
                                        }
                                        if (item.limitRegionName.isNotEmpty()) {
                                            // The region name is inserted exactly as stored,
                                            // between 仅限 and 区域用户.
                                            restrictions.add("仅限" + item.limitRegionName + "区域用户\n")
                                        }
                                        if (item.idCardRequired.isNotEmpty()) {
                                            // ASCII commas in `idCardRequired` become 、, and the
                                            // list goes on its own tab-indented line. For example,
                                            // "11,12" yields 只允许证件号开头为以下位数用户报名, then a newline, a
                                            // tab, 11、12 and a newline. Full-width commas are left
                                            // as they are.
                                            restrictions.add("只允许证件号开头为以下位数用户报名\n\t" + item.idCardRequired.replace(",", "、") + "\n")
                                        }
                                        // Entries are numbered from 1 in the order they were
                                        // collected. Each entry already ends in "\n", so they are
                                        // joined with an empty separator. With only sex 2 and a
                                        // region, the result is "1. 仅限女性用户\n2. 仅限…区域用户\n". The
                                        // final newline stays in the displayed text.
                                        append(restrictions.mapIndexed { index, restriction -> "${index + 1}. $restriction" }.joinToString(""))
                                    }
                                    Text(text = restrictionText,
                                        modifier = Modifier.padding(horizontal = 20.dp),
                                        color = colorResource(R.color.lottery_text_secondary), fontSize = 14.sp,
                                        fontWeight = FontWeight.Normal, fontFamily = defaultFontFamily,
                                        lineHeight = 22.sp)
                                    Spacer(modifier = Modifier.height(20.dp))
                                    Divider(modifier = Modifier.fillMaxWidth(), color = colorResource(R.color.divider_light), thickness = 0.5.dp)
                                }
                            }
                            // The dose section appears when `isSubscribeAll` is 1 or when
                            // `vaccineIndex` has non-blank content.
                            if (item.isSubscribeAll == 1 || item.vaccineIndex.isNotBlank()) {
                                Column(modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(top = 20.dp)) {
                                    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                                        Spacer(modifier = Modifier
                                            .size(4.dp, 12.dp)
                                            .background(colorResource(R.color.lottery_step_dot), RoundedCornerShape(2.dp)))
                                        Spacer(modifier = Modifier.width(16.dp))
                                        Text(text = "可预约针次", color = colorResource(R.color.lottery_text_secondary), fontSize = 16.sp,
                                            fontWeight = FontWeight.Bold, fontFamily = defaultFontFamily)
                                    }
                                    Spacer(modifier = Modifier.height(20.dp))
                                    // `isSubscribeAll == 1` takes priority over `vaccineIndex`.
                                    // Otherwise `vaccineIndex` must be integers separated by plain
                                    // commas with no spaces: `toInt` throws on a piece such as "
                                    // 2" or an empty piece. Each number must also be a valid index
                                    // into `CalendarLogger.chineseNumerals()`, or the lookup
                                    // throws. For "1,3", the result is 第, element 1, 针, then 、,
                                    // then 第, element 3, 针.
                                    val doseText = if (item.isSubscribeAll == 1) {
                                        "一次预约多针"
                                    } else {
                                        item.vaccineIndex.split(",")
                                            .map { it.toInt() }
                                            .map { "第" + CalendarLogger.chineseNumerals()[it] + "针" }
                                            .joinToString("、")
                                    }
                                    Text(text = doseText,
                                        modifier = Modifier.padding(horizontal = 20.dp),
                                        color = colorResource(R.color.lottery_text_secondary), fontSize = 14.sp,
                                        fontWeight = FontWeight.Normal, fontFamily = defaultFontFamily,
                                        lineHeight = 22.sp)
                                    Spacer(modifier = Modifier.height(20.dp))
                                    Divider(modifier = Modifier.fillMaxWidth(), color = colorResource(R.color.divider_light), thickness = 0.5.dp)
                                }
                            }
                            // The description section appears only when `description` is
                            // non-empty, and the text is shown exactly as stored.
                            if (item.description.isNotEmpty()) {
                                Column(modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(top = 20.dp)) {
                                    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                                        Spacer(modifier = Modifier
                                            .size(4.dp, 12.dp)
                                            .background(colorResource(R.color.lottery_step_dot), RoundedCornerShape(2.dp)))
                                        Spacer(modifier = Modifier.width(16.dp))
                                        Text(text = "摇号说明", color = colorResource(R.color.lottery_text_secondary), fontSize = 16.sp,
                                            fontWeight = FontWeight.Bold, fontFamily = defaultFontFamily)
                                    }
                                    Spacer(modifier = Modifier.height(20.dp))
                                    Text(text = item.description,
                                        modifier = Modifier.padding(horizontal = 20.dp),
                                        color = colorResource(R.color.lottery_text_secondary), fontSize = 14.sp,
                                        fontWeight = FontWeight.Normal, fontFamily = defaultFontFamily,
                                        lineHeight = 22.sp)
                                    Spacer(modifier = Modifier.height(20.dp))
                                    Divider(modifier = Modifier.fillMaxWidth(), color = colorResource(R.color.divider_light), thickness = 0.5.dp)
                                }
                            }
                            Spacer(modifier = Modifier.height(20.dp))
                        }
                        // This 8dp divider sits outside the inset column, so it spans the panel's
                        // full width. It separates the text sections from the HTML and image
                        // sections below.
                        Divider(modifier = Modifier.fillMaxWidth(), color = colorResource(R.color.divider_thick), thickness = 8.dp)
                        if (item.vaccineDescription.isNotEmpty()) {
                            // Before `wrapHtml`, three literal replacements are applied to
                            // `vaccineDescription`. Every '#' character is removed, wherever it
                            // appears. The exact text "height: 100%" becomes "height: auto", and
                            // the exact text "padding:24px 16px" becomes "padding:0px 16px". Any
                            // variant with different spacing passes through unchanged.
                            WebView(
                                state = rememberWebViewStateWithHTMLData(
                                    wrapHtml(item.vaccineDescription
                                        .replace("#", "")
                                        .replace("height: 100%", "height: auto")
                                        .replace("padding:24px 16px", "padding:0px 16px"))
                                ),
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 16.dp)
                            )
                        }
                        // The packaging-image section is composed only when `packingImgUrls` has
                        // at least one entry.
                        if (item.packingImgUrls.isNotEmpty()) {
                            Column(modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp, vertical = 24.dp)) {
                                // The `Box` stacks the title over the 24dp icon. Both start at the
                                // top-left corner, and the title's padding moves it 16dp right and
                                // 12dp down. The title therefore overlaps the icon's lower-right
                                // 8dp × 12dp area.
                                Box(modifier = Modifier.fillMaxWidth()) {
                                    AsyncImage(model = R.drawable.ic_lottery_rule, contentDescription = "", modifier = Modifier.size(24.dp))
                                    Text(text = "包装盒示例（具体以门诊为准）",
                                        modifier = Modifier.padding(start = 16.dp, top = 12.dp),
                                        color = colorResource(R.color.lottery_text_secondary), fontSize = 16.sp,
                                        fontWeight = FontWeight.Bold, fontFamily = defaultFontFamily,
                                        letterSpacing = 0.sp)
                                }
                                Spacer(modifier = Modifier.height(20.dp))
                                // Each thumbnail is 80dp wide and is followed by an 8dp spacer,
                                // including the last one. The row's content is therefore n × 88dp
                                // wide; five images give 440dp, which scrolls sideways on narrower
                                // screens.
                                Row(modifier = Modifier
                                    .fillMaxWidth()
                                    .horizontalScroll(rememberScrollState())) {
                                    // Each thumbnail is clipped to 8dp rounded corners and has a
                                    // tap handler without a ripple. The handler captures the
                                    // thumbnail's position in the list as its index.
                                    item.packingImgUrls.forEachIndexed { index, url ->
                                        AsyncImage(
                                            model = url,
                                            contentDescription = "",
                                            modifier = Modifier
                                                .size(80.dp)
                                                .clip(RoundedCornerShape(8.dp))
                                                .clickable(
                                                    interactionSource = remember { MutableInteractionSource() },
                                                    indication = null
                                                ) {
                                                    // The handler passes `composeView`, the whole list
                                                    // read from `fragment.lotteryDetail` at tap time,
                                                    // and the tapped index. The first thumbnail opens
                                                    // the preview at index 0.
                                                    fragment.previewImages(composeView, fragment.lotteryDetail.packingImgUrls, index)
                                                }
                                        )
                                        Spacer(modifier = Modifier.width(8.dp))
                                    }
                                }
                            }
                        }
                        // The instructions section repeats the packaging-image layout, using
                        // `instructionsUrls` and the title 说明书.
                        if (item.instructionsUrls.isNotEmpty()) {
                            Column(modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp, vertical = 24.dp)) {
                                Box(modifier = Modifier.fillMaxWidth()) {
                                    AsyncImage(model = R.drawable.ic_lottery_rule, contentDescription = "", modifier = Modifier.size(24.dp))
                                    Text(text = "说明书",
                                        modifier = Modifier.padding(start = 16.dp, top = 12.dp),
                                        color = colorResource(R.color.lottery_text_secondary), fontSize = 16.sp,
                                        fontWeight = FontWeight.Bold, fontFamily = defaultFontFamily,
                                        letterSpacing = 0.sp)
                                }
                                Spacer(modifier = Modifier.height(20.dp))
                                Row(modifier = Modifier
                                    .fillMaxWidth()
                                    .horizontalScroll(rememberScrollState())) {
                                    item.instructionsUrls.forEachIndexed { index, url ->
                                        AsyncImage(
                                            model = url,
                                            contentDescription = "",
                                            modifier = Modifier
                                                .size(80.dp)
                                                .clip(RoundedCornerShape(8.dp))
                                                .clickable(
                                                    interactionSource = remember { MutableInteractionSource() },
                                                    indication = null
                                                ) {
                                                    // As with the packaging images, the full
                                                    // `instructionsUrls` list is read from the fragment
                                                    // when the tap happens, together with the
                                                    // thumbnail's index.
                                                    fragment.previewImages(composeView, fragment.lotteryDetail.instructionsUrls, index)
                                                }
                                        )
                                        Spacer(modifier = Modifier.width(8.dp))
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // The divider is drawn for every `buttonType` except -1, including values the `when`
            // below leaves empty. For example, 7 draws the divider with no button under it.
            if (item.buttonType != -1) {
                Divider(modifier = Modifier.fillMaxWidth(), color = colorResource(R.color.divider_light), thickness = 0.5.dp)
            }
            // `buttonType` selects the button's colours and action, and the label is always
            // `item.buttonTitle`. Types 0, 3, 5 and 6 pass empty click handlers and differ only in
            // colour. Type 1 is the agreement-gated registration, type 2 calls
            // `cancelRegistration` and type 4 calls `toSubscribe`.
            when (item.buttonType) {
                0 -> {
                    // Type 0 is a grey button whose `onClick` does nothing.
                    AppButton(item.buttonTitle,
                        backgroundColor = Color(0xFFC8CACC),
                        shape = RoundedCornerShape(24.dp),
                        modifier = Modifier
                            .padding(16.dp)
                            .height(48.dp),
                        onClick = {})
                }
                1 -> {
                    // The agreement row is centred horizontally above the button, with 16dp of
                    // space above it.
                    Row(modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp),
                        horizontalArrangement = Arrangement.Center) {
                        // The checkbox shows the checked or unchecked drawable according to
                        // `agreementChecked.value`, at 14×14dp. Clicking it flips that shared
                        // state, which the registration button below also reads.
                        ImageCheckBox(R.drawable.ic_checkbox_checked, R.drawable.ic_checkbox_unchecked, agreementChecked.value, DpSize(14.dp, 14.dp),
                            onClick = { agreementChecked.value = !agreementChecked.value })
                        Spacer(modifier = Modifier.width(4.dp))
                        // The same string is used as the annotation tag, as the annotation value
                        // and as the visible link text.
                        val agreementTag = "《约苗摇号服务协议》"
                        // 阅读并勾选 takes character offsets 0 to 4. The ten-character tagged title
                        // that follows takes offsets 5 to 14 and is drawn in the brand blue.
                        val agreementText = buildAnnotatedString {
                            append("阅读并勾选")
                            withStyle(SpanStyle(color = colorResource(R.color.brand_blue))) {
                                pushStringAnnotation(agreementTag, agreementTag)
                                append(agreementTag)
                            }
                        }
                        // `onClick` receives the tapped character offset. `getStringAnnotations`
                        // with start equal to end returns the annotation only when that offset
                        // falls inside the tagged span. Taps at offsets 0 to 4 do nothing, and
                        // taps at 5 to 14 set `isDialogVisible`, which composes the `Dialog` at
                        // the end of this method.
                        ClickableText(
                            text = agreementText,
                            modifier = Modifier,
                            style = TextStyle(
                                color = colorResource(R.color.lottery_text_secondary),
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Normal,
                                fontFamily = defaultFontFamily
                            ),
                            onClick = { offset ->
                                agreementText.getStringAnnotations(agreementTag, offset, offset).firstOrNull()?.let {
                                    isDialogVisible.value = true
                                }
                            }
                        )
                    }
                    // While the agreement is unchecked this button does nothing. Once checked, it
                    // opens the sheet on page 1 (the registrant picker).
                    AppButton(item.buttonTitle,
                        shape = RoundedCornerShape(24.dp),
                        modifier = Modifier
                            .padding(16.dp)
                            .height(48.dp),
                        onClick = {
                            // 勾选协议后打开报名弹层
                            if (agreementChecked.value) {
                                // The index is written before the coroutine starts so the sheet
                                // has the right page from its first frame. The winners link above
                                // reuses the same `selectedIndex` state with 0.
                                selectedIndex.value = 1
                                scope.launch { scrollState.show() }
                            }
                        })
                }
                2 -> {
                    // Type 2 is an outlined button: white background, blue text and a 0.5dp blue
                    // border using the same 24dp shape. It is disabled while
                    // `fragment.isRequesting` is true. A click calls `fragment.cancelRegistration`
                    // with this class's scope.
                    AppButton(item.buttonTitle,
                        textColor = Color(0xFF0078F5),
                        backgroundColor = Color.White,
                        shape = RoundedCornerShape(24.dp),
                        enabled = !fragment.isRequesting,
                        modifier = Modifier
                            .padding(16.dp)
                            .height(48.dp)
                            .border(0.5.dp, Color(0xFF0078F5), RoundedCornerShape(24.dp)),
                        onClick = { fragment.cancelRegistration(scope) })
                }
                3 -> {
                    // Type 3 is a dark button with no action.
                    AppButton(item.buttonTitle,
                        backgroundColor = Color(0xFF1A2129),
                        shape = RoundedCornerShape(24.dp),
                        modifier = Modifier
                            .padding(16.dp)
                            .height(48.dp),
                        onClick = {})
                }
                4 -> {
                    // Type 4 has green text on a light green tint. A click passes the scope and
                    // the `item` captured in this composition to `fragment.toSubscribe`.
                    AppButton(item.buttonTitle,
                        textColor = Color(0xFF0CC785),
                        backgroundColor = Color(0x140CC785),
                        shape = RoundedCornerShape(24.dp),
                        modifier = Modifier
                            .padding(16.dp)
                            .height(48.dp),
                        onClick = { fragment.toSubscribe(scope, item) })
                }
                5 -> {
                    // Type 5 has red text on a light red tint and no action.
                    AppButton(item.buttonTitle,
                        textColor = Color(0xFFFF5243),
                        backgroundColor = Color(0x14FF5243),
                        shape = RoundedCornerShape(24.dp),
                        modifier = Modifier
                            .padding(16.dp)
                            .height(48.dp),
                        onClick = {})
                }
                6 -> {
                    // Type 6 uses a light blue tint and has no action.
                    AppButton(item.buttonTitle,
                        backgroundColor = Color(0x140078F5),
                        shape = RoundedCornerShape(24.dp),
                        modifier = Modifier
                            .padding(16.dp)
                            .height(48.dp),
                        onClick = {})
                }
                else -> {
                }
            }
        }
        // The `Dialog` is placed after the outer column, but it opens in its own window, so where
        // it sits in the composition does not change the layout. A dismiss request writes false,
        // and the dialog leaves on the next composition. `DerailNoticeContent` receives the same
        // state object.
        if (isDialogVisible.value) {
            Dialog(onDismissRequest = { isDialogVisible.value = false }) {
                DerailNoticeContent(isDialogVisible)
            }
        }
    }
}
