package com.fenlatec.yuemiao.ui.fragment.lottery

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.sp
import androidx.navigation.fragment.findNavController
import app.lottery.click
import app.navigation2.GlobalDirections
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.LotteryDetail
import com.fenlatec.yuemiao.ui.fragment.wrapHtml as wrapHtmlText
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.ImageViewerPopupView
import com.lxj.xpopup.util.SmartGlideImageLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime

/** Chinese numerals for dose numbers ("第一针"); only 1 to 6 occur. */
internal object CalendarLogger {
    fun chineseNumerals(): Map<Int, String> = mapOf(1 to "一", 2 to "二", 3 to "三", 4 to "四", 5 to "五", 6 to "六")
}

/** The weekday of a date as "周一" … "周日". */
internal object WeekdayFormatter {
    fun format(time: LocalDateTime): String = "周" + "一二三四五六日"[time.dayOfWeek.value - 1]
}

/** Dates the server sends as "yyyy-MM-dd" (a time part, if any, is ignored). */
internal object SeckillDateUtils {
    fun parse(text: String): LocalDate = LocalDate.parse(text.take(10))
}

/** The font used for the big figures (entrant counts). */
internal val numberFontFamily = FontFamily(Font(R.font.font_normal))

internal fun wrapHtml(html: String): String = html.wrapHtmlText()

/** A two-state image check box: [checkedRes] when checked, [uncheckedRes] otherwise. */
@Composable
internal fun ImageCheckBox(checkedRes: Int, uncheckedRes: Int, checked: Boolean, size: DpSize, onClick: () -> Unit) {
    Image(
        painterResource(if (checked) checkedRes else uncheckedRes),
        contentDescription = null,
        modifier = Modifier.size(size).click(onClick = onClick)
    )
}

/** The detail page's full-width rounded action button. */
@Composable
internal fun AppButton(
    text: String,
    modifier: Modifier = Modifier,
    backgroundColor: Color = Color(0xFF0078F5),
    textColor: Color = Color.White,
    shape: Shape = RoundedCornerShape(24),
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = shape,
        colors = ButtonDefaults.buttonColors(backgroundColor = backgroundColor, contentColor = textColor)
    ) { Text(text, fontSize = 16.sp) }
}


/** True while an entry or cancel request of this page is on its way. */
internal val LotteryDerailFragment.isRequesting: Boolean get() = requesting

internal var requesting = false

/** Cancels this user's entry, then reloads the detail. */
internal fun LotteryDerailFragment.cancelRegistration(scope: CoroutineScope) {
    if (requesting) return
    requesting = true
    scope.launch {
        try { cancelRegistration(this@cancelRegistration) } finally { requesting = false }
    }
}

/** Books the vaccine this user won: checks the entry, then opens the time choice. */
internal fun LotteryDerailFragment.toSubscribe(scope: CoroutineScope, detail: LotteryDetail) =
    SubscribeAction(this, scope, detail)()

/** Opens the clinic home page of the lottery's department. */
internal fun LotteryDerailFragment.toDepartmentDetail() =
    findNavController().navigate(GlobalDirections.departmentIndexAction(lotteryDetail.depaCode))

/** Shows [urls] full screen, starting at [index]. */
internal fun LotteryDerailFragment.previewImages(view: android.view.View, urls: List<String>, index: Int) {
    if (urls.isEmpty()) return
    val popup = ImageViewerPopupView(view.context)
        .setImageUrls(urls.toMutableList<Any>())
        .setXPopupImageLoader(SmartGlideImageLoader())
    popup.position = index
    XPopup.Builder(view.context).asCustom(popup).show()
}

/** Relation labels of family members, keyed by Linkman.relationType (as on the family edit page). */
internal object LinkmanRelations {
    val relationNames: Map<Int, String> =
        mapOf(1 to "本人", 2 to "父母", 3 to "子女", 4 to "夫妻", 5 to "亲属", 6 to "朋友", 7 to "其他")
}

/** The winners list rows. */
internal typealias WinnerList = com.fenlatec.yuemiao.network.bean.LotteryWinItem

internal val LotteryWinList: androidx.compose.foundation.lazy.LazyListScope.(com.fenlatec.yuemiao.utils.YueMiaoLazyPagingItems<WinnerList>) -> Unit =
    { winners ->
        items(winners.itemCount) { index ->
            winners[index]?.let { app.lottery.LotteryDerailComposables.itemContent(this, it) }
        }
    }

/** Collects a paging flow into the app's lazy paging items for the composition's lifetime. */
@Composable
internal fun <T : Any> collectAsYueMiaoLazyPagingItems(
    flow: kotlinx.coroutines.flow.Flow<androidx.paging.PagingData<T>>
): com.fenlatec.yuemiao.utils.YueMiaoLazyPagingItems<T> {
    val items = androidx.compose.runtime.remember(flow) { com.fenlatec.yuemiao.utils.YueMiaoLazyPagingItems(flow) }
    androidx.compose.runtime.LaunchedEffect(items) { items.collectPagingData() }
    androidx.compose.runtime.LaunchedEffect(items) { items.collectLoadState() }
    return items
}

/** The member check box of the registrant picker. */
@Composable
internal fun YueMiaoCheckBoxOnly(id_unselect: Int, id_selected: Int, isSelect: Boolean, checkboxSize: DpSize, onClick: () -> Unit) =
    ImageCheckBox(id_selected, id_unselect, isSelect, checkboxSize, onClick)

/** Step 1 of entering: the chosen member has no ID number yet. Closing sets the step back to 0. */
@Composable
internal fun DerailDialogContent(step: androidx.compose.runtime.MutableState<Int>, fragment: LotteryDerailFragment) {
    androidx.compose.foundation.layout.Column(
        Modifier.background(Color.White, RoundedCornerShape(8))
    ) {
        Text("提示", fontSize = 16.sp)
        Text("报名人需填写证件号码，请先完善家庭成员信息", fontSize = 14.sp)
        Text("知道了", color = Color(0xFF0078F5), fontSize = 16.sp, modifier = Modifier.click { step.value = 0 })
    }
}

/** Enters the chosen family member ([projectId]) in this lottery, then reloads the detail. */
internal suspend fun LotteryDerailFragment.applyForNotification(
    lotteryId: Long, projectId: Long, serviceId: Int, viewModel: com.fenlatec.yuemiao.viewmodel.HomeViewModel
) {
    val detail = lotteryDetail
    val resp = app.network.YueMiaoNetwork.service.lotteryRegister(
        com.fenlatec.yuemiao.network.bean.RegisterRequest(detail.id, detail.departmentVaccineId, projectId)
    )
    if (resp.ok) {
        viewModel.lotteryDetail = resp.data ?: detail
        loadDetail()
        com.fenlatec.yuemiao.ui.fragment.showCustomToast("报名成功")
    } else {
        com.fenlatec.yuemiao.ui.fragment.showCustomToast(resp.msg)
    }
}

/** "知道了" of the duplicate-entry notice: closes it by setting the step back to 0. */
internal class ResultDialogClick(private val state: androidx.compose.runtime.MutableState<Int>) : () -> Unit {
    override fun invoke() { state.value = 0 }
}

/** Font, text styles and tap modifier of the lottery dialogs. */
internal val Family: FontFamily = app.lottery.fontFamily
internal val AppTypography = androidx.compose.material3.Typography()

@Composable
internal fun Modifier.clickableNoRipple(onClick: () -> Unit): Modifier = click(onClick = onClick)
