package com.fenlatec.yuemiao

import android.view.View
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.navigation2.GlobalDirections
import com.fenlatec.yuemiao.databinding.FragmentSeckillDetailBinding
import com.fenlatec.yuemiao.databinding.FragmentSeckillSubmitBinding
import com.fenlatec.yuemiao.ui.activity.HomeActivity
import com.fenlatec.yuemiao.ui.fragment.lottery.LotteryListFragment
import com.fenlatec.yuemiao.ui.fragment.seckill.SecKillChooseSubTimeFragment
import com.fenlatec.yuemiao.ui.fragment.seckill.SecKillDetailFragment
import com.fenlatec.yuemiao.ui.fragment.seckill.SecKillListFragment
import com.fenlatec.yuemiao.ui.fragment.seckill.SecKillSubmitFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import server.area.MineArea
import server.area.SeckillArea

/** The screen HomeActivity's navigation host shows once it is a [T] and resumed. */
internal inline fun <reified T : Fragment> HomeActivity.promoScreen(): T = waitFor {
    (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).childFragmentManager.primaryNavigationFragment
        .let { it as? T }?.takeIf { it.isResumed && it.view != null }
}
/** Every semantics node of the shown Compose roots (screens and dialogs). */
private fun promoNodes(): List<SemanticsNode> = shownViews().filterIsInstance<ViewRootForTest>()
    .flatMap { r -> generateSequence(listOf(r.semanticsOwner.unmergedRootSemanticsNode)) { l -> l.flatMap { it.children }.ifEmpty { null } }.flatten() }
private fun SemanticsNode.promoText() = config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text }
internal fun promoTexts() = promoNodes().mapNotNull { it.promoText() }
/** A toast the app shows: utilcode's (shown()) or a framework toast with its own view. */
private fun promoToasted(text: String) = shown(text) ||
    (org.robolectric.shadows.ShadowToast.getLatestToast()?.view?.let { com.fenlatec.yuemiao.databinding.ToastLayoutBinding.bind(it).message.text.toString() } == text)
/** Taps the shown list row (a RecyclerView's child) holding the text [text]. */
private fun promoTapRow(text: String) = waitFor {
    shownViews().filter { (it as? TextView)?.text?.toString() == text }.firstNotNullOfOrNull { t ->
        generateSequence(t) { it.parent as? View }.firstOrNull { (it.parent as? View) is RecyclerView }
    }
}.performClick()

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class SeckillTest {
    @get:Rule val backend = Backend()
    private lateinit var home: HomeActivity
    private val store get() = backend.server.store
    private fun seckill(id: Long) = store.area { SeckillArea.SeckillState(null, 0) }.seckills.first { it.id == id }

    @Before fun loggedIn() {
        returningUser(backend.server)
        home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
    }

    private fun detail(id: Long): FragmentSeckillDetailBinding {
        home.navController.navigate(GlobalDirections.secKillDetailAction(id))
        return FragmentSeckillDetailBinding.bind(home.promoScreen<SecKillDetailFragment>().requireView())
    }

    @Test fun theCitysSeckillsAreListedWithTheirStateAndARowOpensItsDetail() {
        home.navController.navigate(GlobalDirections.secKillListAction(1, "5101"))
        home.promoScreen<SecKillListFragment>()
        waitUntil { shown("九价人乳头瘤病毒疫苗") && shown("四价流感病毒裂解疫苗") && shown("进行中") && shown("已抢光") }
        assertEquals("5101", backend.server.callsTo("/seckill/seckill/list.do").last().params["regionCode"])
        promoTapRow("九价人乳头瘤病毒疫苗")
        val page = FragmentSeckillDetailBinding.bind(home.promoScreen<SecKillDetailFragment>().requireView())
        waitUntil { page.descriptionText.text == "九价人乳头瘤病毒疫苗" && page.countText.text == "锦江区社区卫生服务中心" }
    }

    @Test fun grabbingALiveSeckillForAFamilyMemberTakesAPlaceAndLeadsToTheTimeChoice() {
        synchronized(store) { with(MineArea) { store.area { MineArea.MineState(server.Seed.load("seed-mine.json")) } }.members +=
            MineArea.Member(20009, 10001).apply { name = "王丽"; sex = 2; birthday = "1995-06-01"; idCardNo = "110105199506010024"; isDefault = 1 } }
        val page = detail(301)
        waitUntil { page.button6.text == "立即秒杀" }
        page.button6.performClick()
        val submit = FragmentSeckillSubmitBinding.bind(home.promoScreen<SecKillSubmitFragment>().requireView())
        assertEquals("九价人乳头瘤病毒疫苗", submit.detailTextOne.text.toString())
        submit.firstCard.performClick()
        promoTapRow("王丽")
        waitUntil { submit.confirm.isEnabled }
        submit.confirm.performClick()
        home.promoScreen<SecKillChooseSubTimeFragment>()
        val grab = backend.server.callsTo("/seckill/seckill/app/subscribe.do").single()
        assertEquals("0000", grab.code)
        assertEquals(2, seckill(301).stock)
    }

    @Test fun aSoldOutSeckillShowsGrabbedOut() {
        val page = detail(302)
        waitUntil { page.button6.text == "已抢光" && !page.button6.isClickable }
    }

    @Test fun aMemberOutsideTheRulesIsRefusedAndKeepsTheStock() {
        val page = detail(301)
        waitUntil { page.button6.text == "立即秒杀" }
        page.button6.performClick()
        val submit = FragmentSeckillSubmitBinding.bind(home.promoScreen<SecKillSubmitFragment>().requireView())
        submit.firstCard.performClick()
        promoTapRow("王小明")
        waitUntil { submit.confirm.isEnabled }
        submit.confirm.performClick()
        waitUntil { promoToasted("接种人性别不符合要求") }
        assertTrue(home.promoScreen<Fragment>() is SecKillSubmitFragment)
        assertEquals(3, seckill(301).stock)
    }

    @Test fun theLotteriesOfTheCityAreListedWithTheirRegistrationButton() {
        home.navController.navigate(R.id.lotteryFragment)
        home.promoScreen<LotteryListFragment>()
        waitUntil { promoTexts().containsAll(listOf("九价人乳头瘤病毒疫苗", "锦江区社区卫生服务中心", "立即登记")) }
        assertEquals(com.fenlatec.yuemiao.viewmodel.RegionViewModel.instance.regionCode, backend.server.callsTo("/vaccine-lottery/vaccineLottery/list.do").last().params["regionCode"])
    }

    @Test fun aCityWithoutSeckillsOffersItsReminderWhichTheButtonOpensAndCloses() {
        home.navController.navigate(GlobalDirections.secKillListAction(1, "5107"))
        val list = home.promoScreen<SecKillListFragment>()
        val reminders = store.area { server.area.SeckillReminderArea.ReminderState() }.reminders
        val button = waitFor { list.emptyBinding.register.takeIf { it.isShown && it.text == "订阅活动提醒" } }
        button.performClick()
        waitUntil { button.text == "关闭活动提醒" && reminders.single().regionCode == "5107" }
        button.performClick()
        waitUntil { button.text == "订阅活动提醒" && reminders.isEmpty() }
    }
}
