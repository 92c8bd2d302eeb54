package com.fenlatec.yuemiao

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.fenlatec.yuemiao.databinding.CatalogHeaderBinding
import com.fenlatec.yuemiao.ui.activity.HomeActivity
import com.fenlatec.yuemiao.ui.fragment.ChildIndexFragment
import com.fenlatec.yuemiao.ui.fragment.VaccineAllFragment
import com.fenlatec.yuemiao.ui.fragment.VaccineListFragment
import com.fenlatec.yuemiao.ui.fragment.VaccineProductListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import android.os.Bundle
import com.fenlatec.yuemiao.databinding.FragmentHpvVaccineRecommendBinding
import com.fenlatec.yuemiao.databinding.FragmentVaccineDetailBinding
import com.fenlatec.yuemiao.databinding.FragmentChildIndexBinding
import com.fenlatec.yuemiao.databinding.ActivityWebviewBinding
import com.fenlatec.yuemiao.ui.fragment.HpvVaccineRecommendFragment
import com.fenlatec.yuemiao.ui.fragment.VaccineDetailFragment
import com.fenlatec.yuemiao.ui.fragment.VaccinationInformationFragment
import com.fenlatec.yuemiao.ui.fragment.ChildVaccineFragment
import org.robolectric.Shadows.shadowOf
import com.fenlatec.yuemiao.ui.fragment.VaccineStrategyFragment
import com.fenlatec.yuemiao.ui.fragment.VaccineStrategyDetailFrament
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import server.area.VaccineArea

/** The vaccine catalogue: all vaccines, a category's custom groups and makers, a maker's clinic products, the want mark, the child zone. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "h1200dp")
class VaccineCatalogueTest {
    @get:Rule val backend = Backend()
    private lateinit var home: HomeActivity
    private val nav get() = (home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    @Before fun loggedInHome() {
        returningUser(backend.server)
        home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        waitUntil { nav.currentDestination != null }
    }

    /** The list of the category page the pager shows. */
    private fun page(list: VaccineListFragment) = waitFor { list.childFragmentManager.fragments.firstOrNull { it.isResumed }?.view?.findViewById<RecyclerView>(R.id.recycler_view) }

    /** A tap on [text]: it reaches the nearest view that listens for clicks. */
    private fun tap(text: String) = waitFor { shownViews().firstOrNull { (it as? TextView)?.text?.toString() == text } }
        .let { v -> generateSequence(v) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick() }

    private fun View.find(text: String): View? =
        if ((this as? TextView)?.text?.toString() == text) this else (this as? ViewGroup)?.children?.firstNotNullOfOrNull { it.find(text) }

    @Test fun allVaccinesLeadToACategorysMakersAndTheirClinics() {
        nav.navigate(R.id.action_homefragment_to_vaccineAllFragment)
        home.screen<VaccineAllFragment>()
        listRow("HPV疫苗").performClick()
        val vl = home.screen<VaccineListFragment>()
        val list = waitFor { page(vl).takeIf { it.adapter!!.itemCount > 1 } }
        // A row of that list (the same name may stand elsewhere on the screen) laid out below the category's header, as a
        // user scrolls to it: the header's want card comes in above the rows as its check answers, and a row with no
        // position (between the page's reload of its rows and the next layout) drops its tap.
        fun row(text: String) = waitFor {
            list.scrollToPosition(1)
            list.children.filter { list.getChildAdapterPosition(it) != RecyclerView.NO_POSITION }.firstNotNullOfOrNull { it.find(text)?.takeIf(View::isShown) }
        }.let { v -> generateSequence(v) { it.parent as? View }.first { it.hasOnClickListeners() } }
        row("九价HPV疫苗").performClick()
        row("生产厂家 | 默沙东").performClick()
        home.screen<VaccineProductListFragment>()
        waitUntil { shown("默沙东") && backend.server.callsTo("/department/department/getDepartments.do").isNotEmpty() }
        assertEquals("2101", backend.server.callsTo("/department/department/getDepartments.do").last().params["customId"])
        assertEquals("901", backend.server.callsTo("/department/department/getDepartments.do").last().params["factoryId"])
        listRow("青羊区妇幼保健院")   // the maker's clinics of the city
        assertFalse(shown("东城区社区卫生服务中心"))
    }

    /** The category header's want card (its label [text] sits on it). */
    private fun wantCard(text: String) = CatalogHeaderBinding.bind(waitFor { shownViews().firstOrNull { (it as? TextView)?.text?.toString() == text } }.parent as View).bodyLayout

    @Test fun aCategoryIsMarkedAsWantedOnceAndUnmarked() {
        nav.navigate(R.id.action_homefragment_to_vaccineAllFragment)
        listRow("HPV疫苗").performClick()
        page(home.screen<VaccineListFragment>())
        wantCard("想打").performClick()
        waitUntil { toast() == "添加成功，可在“个人中心-想打”中查看" }
        waitUntil { shown("已想打") }
        assertEquals(listOf("c:1"), backend.server.store.area { VaccineArea.VaccineState(null) }.wants.map { it.subject })
        wantCard("已想打").performClick()
        waitUntil { toast() == "取消成功" && shown("想打") }
        assertEquals(emptyList<Any>(), backend.server.store.area { VaccineArea.VaccineState(null) }.wants)
    }

    @Test fun theChildZoneShowsTheCitysAgeGroupsAndAGroupsVaccinesLeadToTheirClinics() {
        nav.navigate(R.id.action_global_childIndexFragment)
        home.screen<ChildIndexFragment>()
        waitUntil { "乙肝疫苗(第1剂)" in composeNodes().map { it.text() } }
        assertTrue("EV71" in composeNodes().map { it.text() })   // a Chengdu group
        composeTap("8月龄")
        composeTap("麻腮风疫苗(第1剂)")
        home.screen<VaccineProductListFragment>()
        assertEquals("31", waitFor { backend.server.callsTo("/department/department/getChildrenDepartments.do").lastOrNull() }.params["childCataLogId"])
    }

    @Test fun theChildZonesProgrammeOpensTheFullSchedule() {
        nav.navigate(R.id.action_global_childIndexFragment)
        FragmentChildIndexBinding.bind(home.screen<ChildIndexFragment>().requireView()).arrowImage.performClick()
        val web = ActivityWebviewBinding.bind(home.screen<ChildVaccineFragment>().requireView()).webview
        assertTrue(shadowOf(web.view).lastLoadedUrl.endsWith("childrenvaccine/index.html#/plan"))
    }

    /** HPV recommendations: the clinics holding a type, nearest first; another type's tab reloads them; a clinic opens its vaccine. */
    @Test fun hpvRecommendationsListTheNearestClinicsOfATypeAndOpenTheirVaccine() {
        nav.navigate(R.id.hpvVaccineRecommendFragment, Bundle().apply { putString("vaccCode", "8803"); putString("lat", "30.60"); putString("lng", "104.10") })
        val page = FragmentHpvVaccineRecommendBinding.bind(home.screen<HpvVaccineRecommendFragment>().requireView())
        waitUntil { page.hpvDepartmentRv.rows().size > 1 }
        val nearestFirst = listOf("锦江区社区卫生服务中心", "青羊区妇幼保健院", "东城区社区卫生服务中心")
        assertEquals(nearestFirst, page.hpvDepartmentRv.rows().flatMap { it.texts() }.filter { it in nearestFirst })
        page.hpvCatalogRv.scrollToPosition(2)
        page.hpvCatalogRv.rows().first { "四价HPV疫苗" in it.texts() }.performClick()
        waitUntil { page.hpvDepartmentRv.rows().any { "武侯区康宁门诊部" in it.texts() } }
        assertEquals("8802", backend.server.callsTo("/base/department/getHpvDepartments.do").last().params["vaccineCode"])
        page.hpvDepartmentRv.rows().first { "武侯区康宁门诊部" in it.texts() }.performClick()
        assertEquals(7003L, home.screen<VaccineDetailFragment>().requireArguments().getLong("id"))
    }

    /** The vaccine-choosing guide: module tabs, the module's tag chips and articles (a tag filters them), an article opens. */
    @Test fun theStrategyGuideListsAModulesArticlesByTagAndOpensOne() {
        nav.navigate(R.id.vaccineStrategyFragment)
        home.screen<VaccineStrategyFragment>()
        waitUntil { shown("热门专题") && shown("接种知识") && shown("全部") }
        listRow("九价HPV疫苗常见问题")
        listRow("流感").performClick()
        waitUntil { backend.server.callsTo("/base/app/chooseVaccine/findHealthArticlePage.do").last().params["tagId"] == "112" && !shown("九价HPV疫苗常见问题") }
        listRow("HPV").performClick()
        listRow("九价HPV疫苗常见问题").performClick()
        assertEquals(4004L, home.screen<VaccineStrategyDetailFrament>().requireArguments().getLong("id"))
    }

    @Test fun aVaccinesDetailPageShowsItsProductAndMarksItWanted() {
        nav.navigate(R.id.vaccineDetailFragment, Bundle().apply { putLong("id", 7004) })
        val page = FragmentVaccineDetailBinding.bind(home.screen<VaccineDetailFragment>().requireView())
        waitUntil { shown("全平台0人已想打") }
        assertTrue(shown("二价HPV疫苗（国产）") && shown("¥ 329") && shown("锦江区社区卫生服务中心"))   // name, price, clinic
        page.C.performClick()   // the want card
        waitUntil { shown("已想打") }
        assertEquals(listOf("dv:7004"), backend.server.store.area { VaccineArea.VaccineState(null) }.wants.map { it.subject })
        page.C.performClick()
        waitUntil { toast() == "取消成功" && shown("全平台0人已想打") }
        assertEquals(emptyList<Any>(), backend.server.store.area { VaccineArea.VaccineState(null) }.wants)
    }

    /** The booking form of a vaccine with a limited-time award (benefitPop, task type 5) offers it once the user leaves before booking. */
    @Test fun leavingAVaccinesBookingFormOffersItsLimitedTimeAward() {
        val vm = androidx.lifecycle.ViewModelProvider(home)[com.fenlatec.yuemiao.viewmodel.HomeViewModel::class.java]
        vm.vaccineItem = kotlinx.coroutines.runBlocking { vm.apiService.getDepartmentVaccineItem(7004, true) }.data!!   // as the detail page's 立即预约 keeps it
        nav.navigate(R.id.vaccinationInformationFragment, Bundle().apply { putInt("type", 0) })
        home.screen<VaccinationInformationFragment>()
        home.onBackPressedDispatcher.onBackPressed()
        waitUntil { shown("限时福利") }
        val offer = shownViews().mapNotNull { (it as? TextView)?.text?.toString() }.single { "可获得" in it }
        assertTrue(offer, "2天2小时" in offer && "HPV疫苗 可获得 50" in offer)   // the seeded task: 50 h, 50 beans
        assertEquals(listOf("5", "${vm.vaccineItem.productId}"), backend.server.callsTo("/health-beans/activeTask/benefitPop.do").single().params.let { listOf(it["activeTaskType"], it["productId"]) })
        tap("知道了")
        waitUntil { nav.currentDestination?.id != R.id.vaccinationInformationFragment }
    }
}
