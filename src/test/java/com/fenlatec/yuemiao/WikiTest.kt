package com.fenlatec.yuemiao

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import app.navigation2.GlobalDirections
import com.fenlatec.yuemiao.ui.activity.HomeActivity
import com.fenlatec.yuemiao.ui.fragment.VaccineStrategyDetailFrament
import com.fenlatec.yuemiao.ui.fragment.wiki.WikiChooseVaccineFragment
import com.fenlatec.yuemiao.ui.fragment.wiki.WikiIndexFragment
import com.fenlatec.yuemiao.ui.fragment.wiki.WikiIndexViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.fenlatec.yuemiao.databinding.FragmentWikiBinding
import common.MemoryCache
import server.area.HomeArea
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode

/** The wiki (科普) tab of a logged-in user: its modules, encyclopaedia, search, articles and the health-truth quiz. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "h1400dp")
class WikiTest {
    @get:Rule val backend = Backend()
    private lateinit var home: HomeActivity
    private val host get() = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    private fun calls(path: String) = backend.server.callsTo(path)

    @Before fun loggedInOnTheWikiTab() {
        MemoryCache.remove("WikiPage"); MemoryCache.remove("WikiPageAdapter")
        returningUser(backend.server)
        home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.reserveVaccine
    }

    private fun view(text: String) = waitFor { shownViews().firstOrNull { (it as? TextView)?.text?.toString() == text } }
    private fun tap(text: String) = generateSequence(view(text)) { it.parent as? View }.first { it.isClickable }.performClick()
    private fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }
    /** The titles of the articles the module page on screen lists. */
    private fun articles() = waitFor { home.supportFragmentManager.all().filterIsInstance<WikiChooseVaccineFragment>().singleOrNull { it.isResumed && it.view?.isShown == true } }
        .view!!.let { v -> shownViews().filter { generateSequence(it) { p -> p.parent as? View }.contains(v) && it.id == R.id.tv_title }.map { (it as TextView).text.toString() } }

    @Test fun theWikiTabListsTheModulesAndEachModulesArticles() {
        assertEquals(listOf("九价HPV疫苗常见问题"), waitFor { articles().takeIf { it.isNotEmpty() } })   // not the one for 广州
        tap("接种知识")
        assertEquals(listOf("接种后留观30分钟为什么重要", "接种疫苗前要做哪些准备"), waitFor { articles().takeIf { it.size == 2 } })
        assertEquals("12", calls("/base/app/chooseVaccine/findHealthArticlePage.do").last().params["moduleId"])
    }

    @Test fun anArticleOpensItsDetailPage() {
        tap(waitFor { articles().firstOrNull() })
        waitUntil { host.childFragmentManager.primaryNavigationFragment is VaccineStrategyDetailFrament }
        assertEquals(4004L, host.navController.currentBackStackEntry!!.arguments!!.getLong("id"))
    }

    @Test fun theEncyclopaediaIndexShowsTheCategoriesAndTheirEntries() {
        host.navController.navigate(GlobalDirections.wikiIndexAction(regionCode = "510104"))
        waitUntil { calls("/content/encyclopaedia/index.do").singleOrNull()?.code == "0000" }
        val index = waitFor { (host.childFragmentManager.primaryNavigationFragment as? WikiIndexFragment)?.let { ViewModelProvider(it)[WikiIndexViewModel::class.java] }?.indexState?.encyclopaediaIndex?.takeIf { it.categoryVoList.isNotEmpty() } }
        assertEquals(listOf("儿童疫苗" to listOf("麻腮风疫苗", "水痘疫苗"), "成人疫苗" to listOf("HPV疫苗", "流感疫苗")),
            index.categoryVoList.map { c -> c.name to c.encyclopaediaList.map { it.name } })
    }

    @Test fun theHealthTruthCardShowsTodaysQuestionItsAnswersAndWhoTookPart() {
        waitUntil { shown("接种流感疫苗后还会得流感吗？") && shown("可能会，但症状更轻") && shown("一定不会") && shown("0人参与") }
        backend.server.store.area { HomeArea.HomeState(null) }.answers[1L] = mutableMapOf(20001L to listOf(1), 20002L to listOf(2))
        FragmentWikiBinding.bind(host.childFragmentManager.primaryNavigationFragment!!.requireView()).wikiRefresh.autoRefresh()   // pull to refresh
        waitUntil { shown("2人参与") }
    }
}
