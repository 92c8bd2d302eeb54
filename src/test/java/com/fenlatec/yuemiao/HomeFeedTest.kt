/*
 * Defines a Home helper around a HomeActivity controller, openHome to build one for a logged-in
 * returning user, and the first-tab tests that use them against the Backend rule's server. Tests
 * act through polling helpers such as waitUntil, waitFor, composeTap and click. They then check
 * what is shown, the feed view-model's state and the requests the server recorded through callsTo,
 * including their params. Several tests change the server's store or routes, or the App flags,
 * before HomeActivity is built, so the first load already sees the change.
 */
package com.fenlatec.yuemiao

import server.Seed
import server.area.MineArea
import android.content.Intent
import android.net.Uri
import android.app.AlertDialog
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import com.fenlatec.yuemiao.databinding.ActivityLoginBinding
import com.fenlatec.yuemiao.ui.activity.HomeActivity
import com.fenlatec.yuemiao.ui.activity.LoginActivity
import com.fenlatec.yuemiao.ui.fragment.home.HomeFragment
import com.fenlatec.yuemiao.databinding.FragmentVaccineListBinding
import com.fenlatec.yuemiao.ui.fragment.VaccineAllFragment
import com.fenlatec.yuemiao.ui.fragment.VaccineListFragment
import com.fenlatec.yuemiao.view.NewUserWealThreePopup
import com.fenlatec.yuemiao.viewmodel.HomeRecommendViewModel
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog

/** The logged-in user's home as the app opens it, with its first tab's fragment and feed view-model. */
class Home(val controller: ActivityController<HomeActivity>) {
    val activity: HomeActivity get() = controller.get()
    /**
     * Looked up again on every access, so the getter is not tied to one fragment instance.
     */
    val host get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    /**
     * Polls until the nav host's primary fragment exists and is resumed, then returns it.
     */
    fun page(): Fragment = waitFor { host.childFragmentManager.primaryNavigationFragment?.takeIf { it.isResumed } }
    /**
     * The provider is keyed on the HomeFragment, so it returns the view-model that fragment
     * already holds; the cast fails if another screen is on top.
     */
    val feed get() = ViewModelProvider(page() as HomeFragment)[HomeRecommendViewModel::class.java]
    /** Opens [link] as a new intent, the way a link or notification reaches the running home. */
    fun open(link: String) = controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
    /**
     * Gives the simple class name of the current fragment destination, such as "WebViewFragment";
     * non-fragment destinations yield null, so waitFor keeps polling.
     */
    fun screen(): String = waitFor { (activity.navController.currentDestination as? FragmentNavigator.Destination)?.className?.substringAfterLast('.') }
}

/**
 * Logs the user in on the server before building the activity, so the home starts as a returning
 * user's.
 */
fun openHome(server: server.BackendServer): Home {
    returningUser(server)
    // setup() takes the activity through create, start and resume before the Home is returned.
    return Home(Robolectric.buildActivity(HomeActivity::class.java).setup())
}

/** The first tab of HomeActivity: the city feed, its quiz card and wanted marks, popups, badges and deep links. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class HomeFeedTest {
    @get:Rule val backend = Backend()
    private val server get() = backend.server

    @Test fun theHomeTabLoadsTheFeedOfTheUsersCity() {
        val home = openHome(server)
        waitUntil { composeTexts().containsAll(listOf("精选", "附近", "HPV疫苗", "流感疫苗", "狂犬疫苗")) }
        val feed = home.feed
        // Waits until loading has ended and both the posts and the quiz have arrived, so the
        // header values read below are final.
        waitUntil { !feed.homeLoading.value && feed.communityPosts.value != null && feed.healthTruthState.value != null }
        waitUntil { !feed.homeLoading.value && feed.communityPosts.value != null && feed.healthTruthState.value != null }
        // The feed is requested for city code 5101, the same prefix that every local service's
        // depaCode is checked against below.
        assertEquals("5101", server.callsTo("/home/allTerminals/home.do").last().params["cityCode"])
        assertEquals(listOf("HPV疫苗", "流感疫苗", "狂犬疫苗", "肺炎疫苗", "水痘疫苗"), feed.homeHeader.value.catalogVoList!!.map { it.name })
        assertEquals(listOf("HPV疫苗预约", "成都两癌筛查"), feed.homeHeader.value.adVoList!!.map { it.name })
        assertEquals("流感疫苗开始预约", feed.homeHeader.value.announcementList!!.single().title)
        assertTrue(feed.localServices.all { it.depaCode.startsWith("5101") } && feed.localServices.isNotEmpty())
        assertEquals(listOf("HPV疫苗", "流感疫苗"), feed.searchKeywords.map { it.value })   // the words rolling in the search bar
        assertTrue(feed.communityPosts.value!!.isNotEmpty())
        assertEquals("接种流感疫苗后还会得流感吗？", feed.healthTruthState.value!!.question)
    }

    @Test fun theHomeTabStillShowsThePostsWhenTheHeaderRequestFails() {
        // With the route gone, the fake server answers this path with 404, so only the header
        // request fails.
        server.router.routes.removeIf { it.path == "/home/allTerminals/home.do" }   // the server answers it 404
        val feed = openHome(server).feed
        // Posts must still load, and the header path must have been called two or more times after
        // its failure.
        waitUntil { feed.communityPosts.value?.isNotEmpty() == true && !feed.homeDataLoading.value && server.callsTo("/home/allTerminals/home.do").size >= 2 }
    }

    @Test fun aCategoryTileOpensTheVaccineListOnItsCategory() {
        val home = openHome(server)
        // Pairs a tile name with the tab it should open on; the route argument id is expected to
        // be tab + 1, so 流感疫苗 gives tab 1 and id 2.
        for ((name, tab) in listOf("HPV疫苗" to 0, "流感疫苗" to 1)) {
            composeTap(name)
            val list = FragmentVaccineListBinding.bind(home.activity.screen<VaccineListFragment>().requireView())
            waitUntil { list.vaccineListVp.adapter!!.itemCount == 2 && list.vaccineListVp.currentItem == tab }   // the catalogue's categories, on the one tapped
            assertEquals(tab + 1L, home.activity.navController.currentBackStackEntry!!.arguments!!.getLong("id"))
            // Going back returns to the home, so the next tile can be tapped.
            home.activity.onBackPressedDispatcher.onBackPressed()
        }
    }

    @Test fun theMoreVaccinesTileOpensAllVaccines() {
        val home = openHome(server)
        composeTap("更多疫苗")   // five categories: four tiles, then this one
        home.activity.screen<VaccineAllFragment>()
        // Waits for this category's row to appear in the all-vaccines list.
        listRow("流感疫苗")
    }

    @Test fun theQuizCardTakesOneAnswerAndTellsIfItWasRight() {
        val feed = openHome(server).feed
        val quiz = waitFor { feed.healthTruthState.value }
        assertEquals(2, quiz.answerStatus)   // not answered yet
        composeTap("可能会，但症状更轻")   // the right answer on the card
        waitUntil { feed.healthTruthState.value!!.answerStatus == 1 }
        assertEquals(1, feed.healthTruthState.value!!.answerNum)
        // Submits a second answer, the answer with correct == 0; the server refuses it, and the
        // check below counts exactly one submission that succeeded with code 0000.
        feed.submitHomeHealthyTruth(quiz, listOf(quiz.answerList.first { it!!.correct == 0 }!!.id))
        waitUntil { toast() == "已作答" }   // the server keeps the first answer
        assertEquals(1, server.callsTo("/content/healthy-truth/answer/submit.do").count { it.code == "0000" })
    }

    @Test fun theVaccineOfTheQuizIsMarkedWantedAndUnmarked() {
        val feed = openHome(server).feed
        val quiz = waitFor { feed.healthTruthState.value }
        assertFalse(quiz.catalogInfo!!.state)
        waitUntil { "想打" in composeTexts() }
        composeTap("想打")   // the quiz card's vaccine
        waitUntil { feed.healthTruthState.value!!.catalogInfo!!.state }
        assertEquals("添加成功，可在“个人中心-想打”中查看", toast())
        composeTap("已想打")
        waitUntil { !feed.healthTruthState.value!!.catalogInfo!!.state && toast() == "取消成功" }
        // Exactly one request reaches this path, for catalogue 2, even though the vaccine was both
        // marked and unmarked.
        assertEquals("2", server.callsTo("/vaccine/userWantVaccine/saveUserIsWantVaccine.do").single().params["catalogId"])
    }

    @Test fun theCitysHomePopupShowsOnceAndIsDismissed() {
        val home = openHome(server)
        val popup = waitFor { shownViews().firstOrNull { it.javaClass.name.endsWith("ImageAdPopup") } }
        popup.findViewById<View>(R.id.dismiss).performClick()
        waitUntil { shownViews().none { it.javaClass.name.endsWith("ImageAdPopup") } }
        // Pausing and resuming makes the home ask for its popup again, as the wait for a second
        // request shows.
        home.controller.pause().resume()
        waitUntil { server.callsTo("/home/app/v2/home/homePopUpV3.do").size >= 2 }
        assertTrue(shownViews().none { it.javaClass.name.endsWith("ImageAdPopup") })   // the server offers it once per device
    }

    @Test fun aGuestIsOfferedTheNewUserWelfareWhoseTapLeadsToLogin() {
        val login = openLogin()
        // The later-login button leaves the user as a guest; the activity it starts is then
        // replayed into a new HomeActivity.
        ActivityLoginBinding.bind(login.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)).laterLogin.performClick()
        val next = waitFor { shadowOf(login).nextStartedActivity?.takeIf { it.component != null } }
        val home = Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()
        val popup = waitFor { shownViews().firstOrNull { it.javaClass.name.endsWith("ImageAdPopup") } }
        // The popup request made as a guest carries isNew = 1.
        assertEquals("1", server.callsTo("/home/app/v2/home/homePopUpV3.do").last().params["isNew"])
        popup.findViewById<View>(R.id.image).performClick()
        val started = waitFor { shadowOf(home).nextStartedActivity?.takeIf { it.component?.className == LoginActivity::class.java.name } }
        // Tapping the popup image records a guide-popup request at position 0, sets the login
        // source and stores 100 as the notification bean count before login opens.
        assertEquals("0", server.callsTo("/home/app/v2/home/newUserGuidePopUp.do").single().params["position"])
        assertEquals("newuser1216", App.loginSource)
        assertEquals(100, App.storage.getInt("NewUserNotificationBeanNum", 0))
    }

    @Test fun eachUnremindedPrizeOfTheBagIsOfferedOnceAndOpensItsPage() {
        returningUser(server)
        App.storage.edit().putBoolean("showMallGuide", true).apply()   // the mall guide was seen while it ran (till 2025-04-30)
        val home = Home(Robolectric.buildActivity(HomeActivity::class.java).setup())
        // Waits for the prize popup, checks which prize it offers, then taps receive.
        fun receive(prize: String) {
            val popup = waitFor { shownViews().firstOrNull { it is NewUserWealThreePopup } }
            assertEquals(prize, popup.findViewById<TextView>(R.id.date_text).text.toString())
            popup.findViewById<View>(R.id.btnReceive).performClick()
        }
        receive("体检满200减20券")   // type 1: the voucher page
        // The first prize is the voucher type, so it must land on the coupon screen and close its
        // popup.
        waitUntil { home.screen() == "NewUserPrizeCouponFragment" && shownViews().none { it is NewUserWealThreePopup } }
        home.activity.navController.popBackStack()
        // Popping back and resuming the home lets it offer the next unreminded prize.
        home.controller.pause().resume()
        receive("健康豆100个")   // other types: its exchange page
        waitUntil { home.screen() == "WebViewFragment" }
        assertTrue(home.activity.navController.currentBackStackEntry!!.arguments!!.getString("url")!!.endsWith("static/page/exchange"))
    }

    @Test fun anAccountWhoseOwnMemberIsUnder14IsSentToAddAGuardian() {
        // Makes the own member (relationType 1) of user 10001 ten years old, before the login
        // below reads it.
        server.store.area { MineArea.MineState(Seed.load("seed-mine.json")) }.members
            .first { it.userId == 10001L && it.relationType == 1 }.birthday = java.time.LocalDate.now().minusYears(10).toString()
        returningUser(server)   // the login's ui marks the own member under 14
        val home = Home(Robolectric.buildActivity(HomeActivity::class.java).setup())
        val notice = waitFor { shownViews().firstOrNull { it.id == R.id.tv_content && "未满14周岁" in (it as TextView).text } }
        assertTrue("完善监护人信息" in (notice as TextView).text)
        click("确定")
        // Confirming must open the family page and load its contact list from the server.
        waitUntil { home.screen() == "MyFamilyFragment" && server.callsTo("/linkman/linkman/findByUserId.do").isNotEmpty() }
        assertTrue(shownViews().any { it.id == R.id.tip })   // the family page keeps the guardian tip up
    }

    @Test fun theTabBadgesOfTheCityShowOnTheirTabs() {
        val home = openHome(server)
        val tabs = home.activity.findViewById<BottomNavigationView>(R.id.navigation)
        // Badges are TextViews that have a tag and have the bottom navigation among their
        // ancestors; the wait continues until exactly two are found.
        val badges = waitFor { shownViews().filter { it is TextView && it.tag != null && tabs in generateSequence(it.parent) { p -> p.parent } }.takeIf { it.size == 2 } }
        assertEquals(setOf("可约", "新"), badges.map { (it as TextView).text.toString() }.toSet())
    }

    @Test fun deepLinksLandOnTheirScreens() {
        val home = openHome(server)
        // Waiting for the home fragment first makes sure the home is resumed before the first link
        // arrives.
        home.page()
        home.open("yuemiaoapp://ymh5/yuemiao/value?data={\"type\":\"2\"}")
        waitUntil { home.screen() == "SubListFragment" }
        // Each left-hand string is pasted after "type": in the link, so "\"12\",\"id\":1" gives
        // data={"type":"12","id":1}.
        for ((link, screen) in listOf("\"12\",\"id\":1" to "CheckUpDetailFragment", "\"10\",\"catalogId\":1" to "VaccineProductListFragment", "\"17\"" to "SecKillListFragment")) {
            home.open("yuemiaoapp://ymh5/yuemiao/value?data={\"type\":$link}")
            waitUntil { home.screen() == screen }
        }
        home.open("yuemiaoapp://ymh5/yuemiao/value?data={\"type\":\"4\"}")
        // Type 4 switches the bottom tab rather than opening a fragment destination.
        waitUntil { home.activity.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId == R.id.borrowedForm }
    }

    @Test fun theLocalServicesListNarrowsToADistrictAndAKind() {
        val home = openHome(server)
        home.page()
        home.activity.navController.navigate(R.id.localServiceListFragment)   // its destination: the built city page has no entry to it
        waitUntil { composeTexts().containsAll(listOf("本地服务", "全城区", "锦江区", "九价HPV疫苗", "四价流感疫苗")) }
        composeTap("锦江区")
        waitUntil { "九价HPV疫苗" in composeTexts() && "四价流感疫苗" !in composeTexts() }
        composeTap("健康服务")
        waitUntil { "暂无本地服务" in composeTexts() }
        // filterKeys ignores every other param, so this passes if any request carried the tapped
        // district and kind as regionCode 510104 and productType 2.
        assertTrue(server.callsTo("/home/allTerminals/getLocalServiceList.do").any { it.params.filterKeys { k -> k in setOf("regionCode", "productType") } == mapOf("regionCode" to "510104", "productType" to "2") })
    }

    @Test fun aNewerReleaseIsOfferedOnceAndCanBePutOff() {
        // Clears the stored check so this launch looks for a release again.
        App.setUpdateChecked(false)
        // Raises the server's latest release to 5.9.0 with HTML content, which the dialog shows as
        // plain text, trimmed below.
        server.store.appRelease.getAsJsonObject("latest").apply { addProperty("version", "5.9.0"); addProperty("content", "<p>新增城市切换</p>") }
        openHome(server)
        val dialog = waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
        assertEquals("v5.9.0", dialog.findViewById<TextView>(R.id.version).text.toString())
        assertEquals("新增城市切换", dialog.findViewById<TextView>(R.id.content).text.toString().trim())
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()   // 以后再说
        waitUntil { !dialog.isShowing }
        // Putting the update off still marks it checked, so it is not offered again.
        assertTrue(App.isUpdateChecked())
    }
}
