/*
 * Walks the seckill and lottery flows under Robolectric with a paused main looper, against a
 * Backend rule whose store holds per-area state that the tests edit directly. @Before seeds a
 * returning user and starts HomeActivity. Each test then navigates by directions, app links or
 * taps, and waits for screens and text. It checks both the UI and the store's stock, entrants or
 * reminders, along with the recorded server calls. Top-level helpers tap a Compose check box by
 * its neighbouring label, tap a calendar day by touch coordinates, and read either kind of toast.
 */
package com.fenlatec.yuemiao

import android.view.View
import androidx.fragment.app.Fragment
import app.navigation2.GlobalDirections
import com.fenlatec.yuemiao.databinding.FragmentSeckillChooseSubtimeBinding
import com.fenlatec.yuemiao.databinding.FragmentSeckillDetailBinding
import com.fenlatec.yuemiao.databinding.FragmentSeckillSubmitBinding
import com.fenlatec.yuemiao.ui.activity.HomeActivity
import com.fenlatec.yuemiao.ui.fragment.lottery.LotteryDerailFragment
import com.fenlatec.yuemiao.ui.fragment.lottery.LotteryListFragment
import com.fenlatec.yuemiao.ui.fragment.lottery.MyLotterysFragment
import com.fenlatec.yuemiao.ui.fragment.seckill.SecKillChooseSubTimeFragment
import com.fenlatec.yuemiao.ui.fragment.seckill.SecKillDetailFragment
import com.fenlatec.yuemiao.ui.fragment.seckill.SecKillListFragment
import com.fenlatec.yuemiao.ui.fragment.seckill.SecKillSubmitFailFragment
import com.fenlatec.yuemiao.ui.fragment.seckill.SecKillSubmitFragment
import com.fenlatec.yuemiao.ui.fragment.seckill.SecKillSubmitSuccessFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import androidx.compose.ui.semantics.SemanticsActions
import server.area.LotteryArea
import server.area.MineArea
import server.area.SeckillArea

/** Taps the clickable node without a text (a check box) nearest after (or, [before], before) the one showing [text]. */
private fun tapBoxBy(text: String, before: Boolean = false) = waitFor { composeNodes().let { l -> val i = l.indexOfFirst { it.label() == text }
    // indexOfFirst gives -1 when no node has the label, which yields null so waitFor keeps
    // polling. With before, the nodes ahead are reversed, so the nearest one comes first.
    if (i < 0) null else (if (before) l.take(i).reversed() else l.drop(i + 1)).firstOrNull { SemanticsActions.OnClick in it.config && it.label() == null } } }.tap()
/** Taps [day] in the calendar's shown month as a finger on its cell (its month view is laid out and drawn first: Robolectric draws nothing). */
private fun tapDay(calendar: com.haibin.calendarview.CalendarView, day: java.time.LocalDate) {
    // Measured exactly at 700×600 and laid out, so each cell has a fixed size to aim at.
    val month = calendar.monthView.apply { measure(View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY)); layout(0, 0, 700, 600)
        draw(android.graphics.Canvas(android.graphics.Bitmap.createBitmap(700, 600, android.graphics.Bitmap.Config.ARGB_8888))) }
    // Index of the day's cell in the month grid, counting the leading cells before the 1st. For
    // example, with 3 leading cells, day 10 is cell 3 + 9 = 12.
    val cell = com.haibin.calendarview.CalendarUtil.getMonthViewStartDiff(day.year, day.monthValue, 1) + day.dayOfMonth - 1
    // Splits the 600 px height evenly over the rows the month needs; with 6 rows each is 100 px
    // tall.
    val rowHeight = 600f / com.haibin.calendarview.CalendarUtil.getMonthViewLineCount(day.year, day.monthValue, 1, 2)
    for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP))
        // The column is cell % 7 at 100 px each (7 × 100 = 700), and the touch lands in the cell's
        // centre. For cell 12 with 100 px rows that is x 550 and y 150; a DOWN then an UP make one
        // tap.
        month.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, action, cell % 7 * 100 + 50f, cell / 7 * rowHeight + rowHeight / 2, 0))
}
/** A toast the app shows: utilcode's (shown()) or a framework toast with its own view. */
private fun promoToasted(text: String) = shown(text) ||
    (org.robolectric.shadows.ShadowToast.getLatestToast()?.view?.let { com.fenlatec.yuemiao.databinding.ToastLayoutBinding.bind(it).message.text.toString() } == text)

/**
 * In paused mode, main-thread work runs only when the looper is idled, so results are polled
 * rather than read at once.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class SeckillTest {
    @get:Rule val backend = Backend()
    // Set in @Before, so it is ready in every test body.
    private lateinit var home: HomeActivity
    // The fake server's store for this test, read through the rule on each use.
    private val store get() = backend.server.store
    // first throws if no seckill in the area has the id.
    private fun seckill(id: Long) = store.area { SeckillArea.SeckillState(null, 0) }.seckills.first { it.id == id }

    @Before fun loggedIn() {
        // The user is seeded before the activity starts, so the activity comes up logged in.
        returningUser(backend.server)
        // setup() takes the activity through create, start and resume, and makes it visible.
        home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
    }

    private fun detail(id: Long): FragmentSeckillDetailBinding {
        home.navController.navigate(GlobalDirections.secKillDetailAction(id))
        return FragmentSeckillDetailBinding.bind(home.screen<SecKillDetailFragment>().requireView())
    }

    @Test fun theCitysSeckillsAreListedWithTheirStateAndARowOpensItsDetail() {
        home.navController.navigate(GlobalDirections.secKillListAction(1, "5101"))
        home.screen<SecKillListFragment>()
        // A live and a sold-out seckill are both listed with their state labels.
        waitUntil { shown("九价人乳头瘤病毒疫苗") && shown("四价流感病毒裂解疫苗") && shown("进行中") && shown("已抢光") }
        // The city code given to the list reaches its request as regionCode.
        assertEquals("5101", backend.server.callsTo("/seckill/seckill/list.do").last().params["regionCode"])
        listRow("九价人乳头瘤病毒疫苗").performClick()
        val page = FragmentSeckillDetailBinding.bind(home.screen<SecKillDetailFragment>().requireView())
        // The detail shows the vaccine in descriptionText and the clinic in countText.
        waitUntil { page.descriptionText.text == "九价人乳头瘤病毒疫苗" && page.countText.text == "锦江区社区卫生服务中心" }
    }

    @Test fun pullingTheListDownReloadsItAndARestockedSeckillIsLiveAgain() {
        home.navController.navigate(GlobalDirections.secKillListAction(1, "5101"))
        val list = home.screen<SecKillListFragment>()
        waitUntil { shown("进行中") && shown("已抢光") }
        // Counts the list loads so far, so the refresh below must add a new one.
        val loads = backend.server.callsTo("/seckill/seckill/list.do").size
        seckill(302).stock = 5   // places given back
        // autoRefresh starts the pull-to-refresh without a drag.
        com.fenlatec.yuemiao.databinding.FragmentSecKillListBinding.bind(list.requireView()).refreshLayout.autoRefresh()
        // The sold-out label must disappear, because the reload reads the changed stock.
        waitUntil { backend.server.callsTo("/seckill/seckill/list.do").size > loads && !shown("已抢光") }
        // The state label is the row's first text.
        assertEquals("进行中", listRow("四价流感病毒裂解疫苗").texts().first())
    }

    /** A woman of 31 among the user's family members (the seeded ones are outside the HPV rules). */
    private fun addWangLi() = synchronized(store) { with(MineArea) { store.area { MineArea.MineState(server.Seed.load("seed-mine.json")) } }.members +=
        MineArea.Member(20009, 10001).apply { name = "王丽"; sex = 2; birthday = "1995-06-01"; idCardNo = "110105199506010024"; isDefault = 1 } }
    // Same lookup as seckill, for lotteries; first throws for an unknown id.
    private fun lottery(id: Long) = store.area { LotteryArea.LotteryState(null, 0) }.lotteries.first { it.id == id }

    @Test fun grabbingALiveSeckillForAFamilyMemberTakesAPlaceThenItsDayAndSlotEndInTheSuccessScreen() {
        // The member the HPV rules accept is added before any page loads.
        addWangLi()
        val page = detail(301)
        // The button's label depends on the server's reply, so it is polled.
        waitUntil { page.button6.text == "立即秒杀" }
        page.button6.performClick()
        val submit = FragmentSeckillSubmitBinding.bind(home.screen<SecKillSubmitFragment>().requireView())
        assertEquals("九价人乳头瘤病毒疫苗", submit.detailTextOne.text.toString())
        // firstCard opens the member list, and the added member's row is then picked.
        submit.firstCard.performClick()
        listRow("王丽").performClick()
        // confirm stays disabled until a member is chosen.
        waitUntil { submit.confirm.isEnabled }
        submit.confirm.performClick()
        val time = FragmentSeckillChooseSubtimeBinding.bind(home.screen<SecKillChooseSubTimeFragment>().requireView())
        // By the time the time page is current, the grab was sent exactly once.
        val grab = backend.server.callsTo("/seckill/seckill/app/subscribe.do").single()
        // 0000 is the success code; the sold-out test below expects any other code on a refusal.
        assertEquals("0000", grab.code)
        // One place taken: the stock goes from 3 (as the refused-member test keeps it) to 2.
        assertEquals(2, seckill(301).stock)
        waitUntil { time.vaccineNameText.text == "九价人乳头瘤病毒疫苗" && time.userNameText.text == "王丽" }   // the won booking (clientDetail.do)
        // Books tomorrow.
        val day = java.time.LocalDate.now().plusDays(1)
        waitUntil { tapDay(time.calendarView, day); time.calendarView.selectedCalendar.day == day.dayOfMonth }   // taken once the open days are in
        listRow("08:30~11:30").performClick()   // the day's slots sheet
        // Picking a slot writes it into timeText.
        assertEquals("08:30~11:30", time.timeText.text.toString())
        time.submitButton.performClick()
        home.screen<SecKillSubmitSuccessFragment>()
        waitUntil { shown("恭喜你成功抢到九价人乳头瘤病毒疫苗\n把这份好运分享给小伙伴吧！") }
        // Only id, day and wid are compared, and day is LocalDate's ISO form (yyyy-MM-dd).
        assertEquals(mapOf("id" to "5001", "day" to day.toString(), "wid" to "1"),
            backend.server.callsTo("/seckill/seckill/submitDateTime.do").single().params.filterKeys { it in setOf("id", "day", "wid") })
    }

    /** Opens the app's link with [data], as a notification or a shared link does. */
    private fun link(data: String) = home.handleIntentUri(android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("yuemiaoapp://ymh5/yuemiao/value?data=$data")))

    /** The seckill link (the city's list) -> the row of seckill 301 -> 立即秒杀: its submit page. */
    private fun submitPageFromLink(atList: () -> Unit = {}): FragmentSeckillSubmitBinding {
        // The JSON goes into the query unencoded, and Uri.parse keeps it as written.
        link("{\"type\":\"17\"}")
        home.screen<SecKillListFragment>()
        // atList runs while the row is on screen and before the tap, so a test can change the
        // seckill just before its detail loads.
        listRow("九价人乳头瘤病毒疫苗").also { atList() }.performClick()
        val page = FragmentSeckillDetailBinding.bind(home.screen<SecKillDetailFragment>().requireView())
        waitUntil { page.button6.text == "立即秒杀" }
        page.button6.performClick()
        return FragmentSeckillSubmitBinding.bind(home.screen<SecKillSubmitFragment>().requireView())
    }

    @Test fun aSeckillOfAnUnnamedClinicShowsItsRegionNotTheClinicOnTheSubmitPage() {
        val submit = submitPageFromLink { seckill(301).o.addProperty("isMarkupDepa", 1) }   // the clinic is told only after the grab
        // With the flag set, the submit page shows the region label and the district in place of
        // the clinic.
        assertEquals("接种地区", submit.countText.text.toString())
        assertEquals("锦江区", submit.priceText.text.toString())
    }

    @Test fun anotherDayPickedAfterASlotAsksForThatDaysSlotBeforeSubmitting() {
        addWangLi()
        val submit = submitPageFromLink()
        submit.firstCard.performClick()
        listRow("王丽").performClick()
        waitUntil { submit.confirm.isEnabled }
        submit.confirm.performClick()
        val time = FragmentSeckillChooseSubtimeBinding.bind(home.screen<SecKillChooseSubTimeFragment>().requireView())
        val day = java.time.LocalDate.now().plusDays(1)
        waitUntil { tapDay(time.calendarView, day); time.calendarView.selectedCalendar.day == day.dayOfMonth }
        listRow("08:30~11:30").performClick()
        // Stays in the same month so tapDay's single month grid still holds it: the day after
        // tomorrow, or, if tomorrow ends the month, today.
        val other = day.plusDays(1).takeIf { it.month == day.month } ?: day.minusDays(1)
        tapDay(time.calendarView, other)   // another day: its slots sheet opens
        waitFor { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }.cancel()   // closed by a tap outside, no slot picked
        // The earlier slot is cleared once another day is tapped.
        assertEquals("", time.timeText.text.toString())
        time.submitButton.performClick()
        // Submitting with no slot only shows a toast, and no request is sent.
        waitUntil { org.robolectric.shadows.ShadowToast.showedToast("请选择时间段") }
        assertTrue(backend.server.callsTo("/seckill/seckill/submitDateTime.do").isEmpty())
    }

    /** Seckill 301's 立即秒杀, then [member] picked on the submit page, ready to confirm. */
    private fun grabFor(member: String): FragmentSeckillSubmitBinding {
        val page = detail(301)
        waitUntil { page.button6.text == "立即秒杀" }
        page.button6.performClick()
        val submit = FragmentSeckillSubmitBinding.bind(home.screen<SecKillSubmitFragment>().requireView())
        submit.firstCard.performClick()
        listRow(member).performClick()
        // Returns before confirming, so callers can change the store first.
        waitUntil { submit.confirm.isEnabled }
        return submit
    }

    @Test fun aSeckillThatSellsOutWhileTheFormIsFilledEndsInTheFailureScreen() {
        addWangLi()
        val submit = grabFor("王丽")
        seckill(301).stock = 0   // the last places went to others meanwhile
        submit.confirm.performClick()
        // The refusal leads to the fail screen.
        home.screen<SecKillSubmitFailFragment>()
        waitUntil { promoToasted("疫苗已被抢光") && shown("提交订单") }
        // The grab was attempted once and refused with a code other than the success code.
        assertTrue(backend.server.callsTo("/seckill/seckill/app/subscribe.do").single().code != "0000")
    }

    @Test fun aSoldOutSeckillShowsGrabbedOut() {
        val page = detail(302)
        // Sold out means the button is both relabelled and made unclickable.
        waitUntil { page.button6.text == "已抢光" && !page.button6.isClickable }
    }

    @Test fun aMemberOutsideTheRulesIsRefusedAndKeepsTheStock() {
        // A seeded member who falls outside the rules is picked.
        val submit = grabFor("王小明")
        submit.confirm.performClick()
        waitUntil { promoToasted("接种人性别不符合要求") }
        // The page stays on submit.
        assertTrue(home.screen<Fragment>() is SecKillSubmitFragment)
        // The stock is untouched at 3.
        assertEquals(3, seckill(301).stock)
    }

    @Test fun theLotteriesOfTheCityAreListedWithTheirRegistrationButtonAndALinkToMyLotteries() {
        home.navController.navigate(R.id.lotteryFragment)
        home.screen<LotteryListFragment>()
        waitUntil { composeTexts().containsAll(listOf("九价人乳头瘤病毒疫苗", "锦江区社区卫生服务中心", "立即登记")) }
        // The list asks for the city held by the process-wide region model.
        assertEquals(com.fenlatec.yuemiao.viewmodel.RegionViewModel.instance.regionCode, backend.server.callsTo("/vaccine-lottery/vaccineLottery/list.do").last().params["regionCode"])
        composeTap("我的摇号")
        home.screen<MyLotterysFragment>()
    }

    @Test fun aCityWithoutSeckillsOffersItsReminderWhichTheButtonOpensAndCloses() {
        // A city with no seckills in the store, so the list shows its empty layout with the
        // reminder button.
        home.navController.navigate(GlobalDirections.secKillListAction(1, "5107"))
        val list = home.screen<SecKillListFragment>()
        // The list reference is read once, and the waits below rely on the server changing this
        // same list.
        val reminders = store.area { server.area.SeckillReminderArea.ReminderState() }.reminders
        // isShown needs the view and all its parents visible, so the empty layout must be up.
        val button = waitFor { list.emptyBinding.register.takeIf { it.isShown && it.text == "订阅活动提醒" } }
        button.performClick()
        waitUntil { button.text == "关闭活动提醒" && reminders.single().regionCode == "5107" }
        button.performClick()
        waitUntil { button.text == "订阅活动提醒" && reminders.isEmpty() }
    }

    @Test fun theListsStrategyIconOpensTheGuideAndItsReminderIconTheUsersReminderCitiesWhichCanBeDeleted() {
        // A reminder for 5101 with id 1 is in the store before the list opens.
        store.area { server.area.SeckillReminderArea.ReminderState() }.reminders += server.area.SeckillReminderArea.Reminder(1, 10001, "5101", "成都市", 0)
        home.navController.navigate(GlobalDirections.secKillListAction(1, "5101"))
        val list = com.fenlatec.yuemiao.databinding.FragmentSecKillListBinding.bind(home.screen<SecKillListFragment>().requireView())
        list.imageFour.performClick()   // 秒杀攻略
        home.screen<com.fenlatec.yuemiao.ui.fragment.seckill.SecKillStrategyFragment>()
        // The guide's first step is matched by its text prefix.
        waitUntil { shown("秒杀攻略") && shownViews().any { (it as? android.widget.TextView)?.text?.startsWith("1. 在 [我的-家庭成员管理]") == true } }
        home.navController.popBackStack()
        home.screen<SecKillListFragment>()
        list.imageThree.performClick()   // 提醒设置
        home.screen<com.fenlatec.yuemiao.ui.fragment.seckill.SecKillNoticeFragment>()
        waitUntil { shown("提醒设置") && shown("成都市") }
        // The notice page loaded the user's reminder cities with a single call.
        assertEquals(1, backend.server.callsTo("/seckill/app/registerActivity/get.do").size)
        val edit = shownViews().first { it.id == R.id.confirmButton }
        edit.performClick()   // 删除订阅 (its label is the layout's): each city gets its delete button
        waitFor { shownViews().firstOrNull { it.id == R.id.delete } }.performClick()
        // In edit mode the button reads 保存, and the second tap saves the deletion.
        waitUntil { shown("保存") }
        edit.performClick()
        waitUntil { store.area { server.area.SeckillReminderArea.ReminderState() }.reminders.isEmpty() && shown("删除订阅") && !shown("成都市") }
        // The delete request carries reminder 1's id as ids.
        assertEquals("1", backend.server.callsTo("/seckill/app/registerActivity/delete.do").single().params["ids"])
    }

    @Test fun aLotteryIsEnteredWithAFamilyMemberOnceTheAgreementIsTickedAndTheEntryCanBeWithdrawn() {
        addWangLi()
        home.navController.navigate(GlobalDirections.lotteryDerailAction(7001))
        home.screen<LotteryDerailFragment>()
        waitUntil { composeTexts().containsAll(listOf("九价人乳头瘤病毒疫苗", "立即登记")) }
        // The agreement's check box sits before its label, hence before = true.
        tapBoxBy("阅读并勾选《约苗摇号服务协议》", before = true)
        composeTap("立即登记")
        waitUntil { composeNodes().any { SemanticsActions.Dismiss in it.config } && composeTexts().containsAll(listOf("选择报名人", "王丽")) }   // the sheet is open
        // The member's check box follows their name.
        tapBoxBy("王丽")
        composeTap("确定")
        waitUntil { "取消登记" in composeTexts() }
        // The entry is stored under the added member's id 20009.
        assertEquals(listOf(20009L), lottery(7001).entrants.map { it.linkmanId })
        composeTap("取消登记")
        waitUntil { "立即登记" in composeTexts() && lottery(7001).entrants.isEmpty() }
    }

    @Test fun aLotteryEntryConfirmedWithNoMemberTickedWhenNoneIsTheDefaultSendsNothing() {
        synchronized(store) { with(MineArea) { store.area { MineArea.MineState(server.Seed.load("seed-mine.json")) } }.members.forEach { it.isDefault = 0 } }   // no default member
        // The link of type 31 with the lottery id opens that lottery's detail.
        link("{\"type\":\"31\",\"mLotteryId\":7001}")   // the lottery's link
        home.screen<LotteryDerailFragment>()
        waitUntil { composeTexts().containsAll(listOf("九价人乳头瘤病毒疫苗", "立即登记")) }
        tapBoxBy("阅读并勾选《约苗摇号服务协议》", before = true)
        composeTap("立即登记")
        waitUntil { composeNodes().any { SemanticsActions.Dismiss in it.config } && composeTexts().containsAll(listOf("选择报名人", "王乐乐")) }   // the sheet is open
        val crashes = mutableListOf<Throwable>()   // on a phone an uncaught exception ends the app
        // Records any exception thrown on this thread instead of ending the test, so the assertion
        // below can list them.
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crashes += e }
        try {
            composeTap("确定")   // no member ticked
            // Idles the main looper 20 times with short sleeps, giving posted work and background
            // replies time to arrive and run.
            repeat(20) { org.robolectric.shadows.ShadowLooper.idleMainLooper(); Thread.sleep(20) }
        } finally {
            // Removed in finally, so the handler is gone even if the tap throws.
            Thread.currentThread().uncaughtExceptionHandler = null
        }
        assertEquals(emptyList<Throwable>(), crashes)
        // The sheet stays open and no register call is sent.
        assertTrue(composeTexts().containsAll(listOf("选择报名人", "确定")) && backend.server.callsTo("/vaccine-lottery/vaccineLottery/register.do").isEmpty())
    }

    @Test fun aDrawnLotteryShowsItsMaskedWinnersAndMyLotteriesListTheUsersEntry() {
        home.navController.navigate(GlobalDirections.lotteryDerailAction(7002))
        home.screen<LotteryDerailFragment>()
        composeTap("查看中签名单")
        // The winner's ID number and phone appear masked.
        waitUntil { composeTexts().containsAll(listOf("中签名单", "陈*", "5101**********0021", "139****0011")) }
        assertEquals("7002", backend.server.callsTo("/vaccine-lottery/vaccineLottery/winnerList.do").single().params["lotteryId"])
        // An entry for a seeded member is added to lottery 7002, so 我的摇号 has a row to show.
        lottery(7002).entrants += LotteryArea.Entrant(20001, 10001, "王小明", "13800000001", "110105199001010011", 0)
        home.navController.navigate(R.id.lotteryHistoryFragment)   // 我的摇号
        home.screen<MyLotterysFragment>()
        waitUntil { composeTexts().containsAll(listOf("四价流感病毒裂解疫苗", "王小明", "青羊区妇幼保健院")) }
        composeTap("四价流感病毒裂解疫苗")
        waitUntil { home.screen<androidx.fragment.app.Fragment>() is LotteryDerailFragment }
    }

    @Test fun aLotteryPageInTheWebScreenSharesItsCardWhichALongPressSavesAndReportsToThePage() {
        val page = backend.server.url + "static/h5/lottery.html"
        val web = home.open(R.id.webFragment, androidx.core.os.bundleOf("url" to page, "title" to "摇号抽奖")).screen<com.fenlatec.yuemiao.ui.fragment.other.WebViewFragment>().binding
        val view = org.robolectric.Shadows.shadowOf(web.webview.view)
        // Robolectric's WebView loads no page, so the page-finished callback is invoked by hand.
        view.webViewClient.onPageFinished(web.webview.view, page)
        // The card block gives the poster's title, its description lines and the hint.
        val card = """{"title":"摇号抽九价","desc":"抽奖","link":"$page","imgUrl":"${backend.server.url}static/img/share.png","cardImg":"${backend.server.url}static/img/share.png",
            "card":{"title":"九价HPV摇号","desc":["特惠接种资格"],"hint":"长按保存海报"}}"""
        val native = view.getJavascriptInterface(com.ycbjie.webviewlib.view.X5WebView.NATIVE_NAME)
        // The bridge message carries the card as a quoted JSON string in its data field;
        // JSONObject.quote escapes the inner quotes.
        native.javaClass.getMethod("send", String::class.java).invoke(native, """{"handlerName":"setShare","callbackId":"cb_card","data":${org.json.JSONObject.quote(card)}}""")
        waitUntil { web.share.isShown }
        web.share.performClick()
        click("生成图片")
        waitUntil { shown("九价HPV摇号") && shown("·特惠接种资格") && shown("长按保存海报") }   // ShareLotteryCard
        val poster = com.fenlatec.yuemiao.ui.fragment.ShareLotteryCard.getInstance()
        val shown = com.fenlatec.yuemiao.databinding.LayoutLotteryShareCardBinding.bind(poster.requireView())
        waitUntil { shown.contentLayout.width > 0 && shown.contentLayout.height > 0 }   // laid out, so it can be drawn into a picture
        org.robolectric.Robolectric.setupContentProvider(Album::class.java, "media")   // the album (WebBridgeTest's)
        // Gives the insert of image 1 a byte sink, so saving the picture has somewhere to write.
        org.robolectric.Shadows.shadowOf(poster.requireContext().contentResolver)
            .registerOutputStream(android.net.Uri.withAppendedPath(android.provider.MediaStore.Images.Media.INTERNAL_CONTENT_URI, "1"), java.io.ByteArrayOutputStream())
        shown.imageFirst.performLongClick()
        // After the save, the poster closes and the success toast shows.
        waitUntil { !poster.isAdded && promoToasted("保存成功") }
        assertTrue(waitFor { view.lastEvaluatedJavascript?.takeIf { "cb_card" in it } }.contains("card"))   // the page hears of the card share
    }
}
