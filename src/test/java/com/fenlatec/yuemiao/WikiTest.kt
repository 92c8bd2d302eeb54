/*
 * Exercises HomeActivity's wiki tab for a returning user: before each test two MemoryCache entries
 * are dropped, the user is set up on the backend server and the bottom navigation switches to the
 * tab. Tests find views by their shown text and tap the nearest clickable ancestor, and they read
 * article titles from the one module page that is both resumed and visible. The server's recorded
 * calls show what the app asked for, while the store's HomeArea state holds the health-truth
 * questions and answers that tests change before a refresh. The quiz tests cover a two-sided
 * question, a multiple-choice one, a single-choice one, a refused submit and a shared card saved
 * as a picture.
 */
package com.fenlatec.yuemiao

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import com.fenlatec.yuemiao.ui.activity.HomeActivity
import com.fenlatec.yuemiao.ui.fragment.VaccineStrategyDetailFrament
import com.fenlatec.yuemiao.ui.fragment.search.HomeSearchFragment
import com.fenlatec.yuemiao.ui.fragment.wiki.WikiChooseVaccineFragment
import com.fenlatec.yuemiao.ui.fragment.wiki.WikiFragment
import com.fenlatec.yuemiao.ui.fragment.wiki.WikiIndexFragment
import com.fenlatec.yuemiao.ui.fragment.wiki.WikiIndexViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.fenlatec.yuemiao.databinding.FragmentWikiBinding
import com.fenlatec.yuemiao.databinding.HomeItemHealthTruthBinding
import com.google.gson.JsonObject
import org.junit.Assert.assertTrue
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
import org.robolectric.shadows.ShadowToast
import org.robolectric.Shadows.shadowOf
import android.net.Uri
import android.provider.MediaStore
import com.fenlatec.yuemiao.ui.fragment.other.WebViewFragment
import com.ycbjie.webviewlib.view.X5WebView
import org.json.JSONObject
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The wiki (科普) tab of a logged-in user: its modules, encyclopaedia, search, articles and the health-truth quiz. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "h1400dp")
class WikiTest {
    @get:Rule val backend = Backend()
    private lateinit var home: HomeActivity
    /**
     * Looked up on each read, so after navigation it is still the current nav host.
     */
    private val host get() = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    private fun calls(path: String) = backend.server.callsTo(path)

    @Before fun loggedInOnTheWikiTab() {
        // Removed first, so that no wiki page or adapter an earlier test left in the cache is
        // reused.
        MemoryCache.remove("WikiPage"); MemoryCache.remove("WikiPageAdapter")
        returningUser(backend.server)
        home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // The wiki tab sits under the reserveVaccine item id, so setting it opens the tab.
        home.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.reserveVaccine
    }

    /**
     * Waits for the first shown TextView whose text is exactly the given text.
     */
    private fun view(text: String) = waitFor { shownViews().firstOrNull { (it as? TextView)?.text?.toString() == text } }
    /**
     * Climbs from that view to its first clickable ancestor, e.g. a title inside a row taps the
     * whole row; if none is clickable, first() throws.
     */
    private fun tap(text: String) = generateSequence(view(text)) { it.parent as? View }.first { it.isClickable }.performClick()
    /**
     * Lists every fragment, each followed by its children, all the way down, so nested pages are
     * found as well.
     */
    private fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }
    /** The titles of the articles the module page on screen lists. */
    private fun articles() = waitFor { home.supportFragmentManager.all().filterIsInstance<WikiChooseVaccineFragment>().singleOrNull { it.isResumed && it.view?.isShown == true } }
        .view!!.let { v -> shownViews().filter { generateSequence(it) { p -> p.parent as? View }.contains(v) && it.id == R.id.tv_title }.map { (it as TextView).text.toString() } }

    @Test fun theWikiTabListsTheModulesAndEachModulesArticles() {
        assertEquals(listOf("九价HPV疫苗常见问题"), waitFor { articles().takeIf { it.isNotEmpty() } })   // not the one for 广州
        tap("接种知识")
        assertEquals(listOf("接种后留观30分钟为什么重要", "接种疫苗前要做哪些准备"), waitFor { articles().takeIf { it.size == 2 } })
        // The module switch is read back from the last article-page call, whose moduleId must be
        // 12.
        assertEquals("12", calls("/base/app/chooseVaccine/findHealthArticlePage.do").last().params["moduleId"])
    }

    @Test fun theWikiTabStillListsTheModulesArticlesWhenTheUserComesBackToIt() {
        waitFor { articles().takeIf { it.isNotEmpty() } }
        val tabs = home.findViewById<BottomNavigationView>(R.id.navigation)
        tabs.selectedItemId = R.id.emptyMenuItem   // 我的
        home.screen<com.fenlatec.yuemiao.ui.fragment.MyCenterFragment>()
        // Exceptions raised while the tab comes back are gathered here instead of ending the test
        // at once.
        val crashes = mutableListOf<Throwable>()   // on a phone an uncaught exception ends the app
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crashes += e }
        try {
            tabs.selectedItemId = R.id.reserveVaccine   // back on 科普: a new page on the view it left
            waitUntil { home.screenOrNull() is WikiFragment && home.screenOrNull()!!.isResumed }
            assertEquals(listOf("九价HPV疫苗常见问题"), waitFor { articles().takeIf { it.isNotEmpty() } })
        } finally {
            // The handler is reset in finally, so the thread's handler is put back even when the
            // wait fails.
            Thread.currentThread().uncaughtExceptionHandler = null
        }
        // Checked only after the handler is removed, so any gathered exception shows in the
        // failure message.
        assertEquals(emptyList<Throwable>(), crashes)
    }

    /** What [title]'s row on the module page shows in view [id]. */
    private fun rowText(title: String, id: Int) = generateSequence(view(title)) { it.parent as? View }.first { it.findViewById<View>(id) != null }.findViewById<TextView>(id).text.toString()

    @Test fun aModulesArticlesShowWhoReviewedThemAndHowManyReadThem() {
        waitFor { articles().takeIf { it.isNotEmpty() } }
        assertEquals("王医生|儿科主任医师", rowText("九价HPV疫苗常见问题", R.id.tv_name))   // reviewed by a doctor
        tap("接种知识")
        waitFor { articles().takeIf { it.size == 2 } }
        // Two pairs are compared, so one assert covers the reviewer and the read count together.
        assertEquals("约苗团队审核" to "1.2 w看过", rowText("接种后留观30分钟为什么重要", R.id.tv_name) to rowText("接种后留观30分钟为什么重要", R.id.tv_status))
        assertEquals("" to "531 看过", rowText("接种疫苗前要做哪些准备", R.id.tv_name) to rowText("接种疫苗前要做哪些准备", R.id.tv_status))   // not reviewed; its first read
    }

    /** Two of the tab's articles open their page: the stand-in answers each with its text, and the page loads it. */
    @Test fun twoArticlesOpenWithTheirTextFromTheTab() {
        // A null module means the articles of the current module; each id is a Long, like the
        // navigation argument.
        for ((module, title, id) in listOf(Triple(null, "九价HPV疫苗常见问题", 4004L), Triple("接种知识", "接种后留观30分钟为什么重要", 4002L))) {
            module?.let { tap(it) }
            tap(waitFor { articles().firstOrNull { it == title } })
            val page = home.screen<VaccineStrategyDetailFrament>()
            assertEquals(id, host.navController.currentBackStackEntry!!.arguments!!.getLong("id"))
            // Only the last findArticleById call is checked, and it must carry this id and the
            // code 0000.
            waitUntil { calls("/base/chooseVaccine/findArticleById.do").last().let { it.params["id"] == "$id" && it.code == "0000" } }
            waitUntil { shadowOf(page.binding.webview.view).lastLoadedUrl?.endsWith("articlesDetail?id=$id&isAppArticle=true") == true }
            // Going back returns to the tab, so the next round starts from the module page.
            home.onBackPressedDispatcher.onBackPressed()
        }
    }

    @Test fun theWikiTabsSearchFindsHealthArticlesByAHotWordAndOpensOne() {
        wiki().um.performClick()   // the search icon: the app's search, whose 健康科普 category is the wiki's articles
        // Both the search screen becoming primary and its Compose text showing the hot-word list
        // are needed before the tap.
        waitUntil { host.childFragmentManager.primaryNavigationFragment is HomeSearchFragment && "热门搜索" in composeTexts() }
        composeTap("流感疫苗")   // a hot word
        waitUntil { "流感疫苗相关健康科普" in composeTexts() }
        composeTap("健康科普")
        // The category tap must send modelType 3 and bring back the article.
        waitUntil { calls("/search/homeSearch/searchResult.do").lastOrNull()?.params?.get("modelType") == "3" && "流感疫苗每年都要打吗" in composeTexts() }
        composeTap("流感疫苗每年都要打吗")
        waitUntil { host.childFragmentManager.primaryNavigationFragment is VaccineStrategyDetailFrament }
        assertEquals(102L, host.navController.currentBackStackEntry!!.arguments!!.getLong("id"))
    }

    @Test fun theEncyclopaediaIndexShowsTheCategoriesAndTheirEntries() {
        wiki().topOne4.performClick()   // the top row's encyclopaedia item
        waitUntil { host.navController.currentDestination?.id == R.id.wikiListFragment }
        waitUntil { calls("/content/encyclopaedia/index.do").singleOrNull()?.code == "0000" }
        // Reads the index state straight from the fragment's ViewModel, waiting until its category
        // list is filled.
        val index = waitFor { (host.childFragmentManager.primaryNavigationFragment as? WikiIndexFragment)?.let { ViewModelProvider(it)[WikiIndexViewModel::class.java] }?.indexState?.encyclopaediaIndex?.takeIf { it.categoryVoList.isNotEmpty() } }
        // Categories and their entries are compared in order.
        assertEquals(listOf("儿童疫苗" to listOf("麻腮风疫苗", "水痘疫苗"), "成人疫苗" to listOf("HPV疫苗", "流感疫苗")),
            index.categoryVoList.map { c -> c.name to c.encyclopaediaList.map { it.name } })
    }

    @Test fun browsingTheWikiTabForTheTasksTimeEarnsItsBeans() {
        val card = waitFor { wiki().gdinclude.takeIf { it.progressLayout.isShown } }   // task 4001: 15 s
        // In paused looper mode, time passes only when told; 15 seconds of looper time let the
        // task's timer run out.
        ShadowLooper.idleMainLooper(15, TimeUnit.SECONDS)
        waitUntil { card.beanLayout.isShown && card.beanText.text.toString() == "+5健康豆" }
        // singleOrNull makes the task count only when exactly one doTask call was made.
        assertEquals("4001", waitFor { calls("/health-beans/activeTask/doTask.do").singleOrNull()?.params?.get("taskId") })
    }

    /**
     * Bound anew on each call, so it always uses the view of the current WikiFragment.
     */
    private fun wiki() = FragmentWikiBinding.bind(home.screen<WikiFragment>().requireView())
    /** The health-truth card on the tab (home_item_health_truth), once it shows [text]. */
    private fun card(text: String = "一定不会") = waitFor { wiki().vaccineRecommend.getChildAt(0)?.takeIf { shown(text) }?.let { HomeItemHealthTruthBinding.bind(it) } }
    /**
     * The server's HomeArea state; tests edit its questions and answers, and the app sees the
     * change on its next load.
     */
    private val quiz get() = backend.server.store.area { HomeArea.HomeState(null) }
    private fun submits() = calls("/content/healthy-truth/answer/submit.do")

    @Test fun theHealthTruthCardShowsTodaysQuestionItsAnswersAndWhoTookPart() {
        waitUntil { shown("接种流感疫苗后还会得流感吗？") && shown("可能会，但症状更轻") && shown("一定不会") && shown("0人参与") }
        // Answers are keyed by question id and then by user id, with each user's chosen answer
        // ids; two users give 2人参与.
        quiz.answers[1L] = mutableMapOf(20001L to listOf(1), 20002L to listOf(2))
        // The refresh reloads the card, so the new count can show.
        wiki().wikiRefresh.autoRefresh()   // pull to refresh
        waitUntil { shown("2人参与") }
    }

    @Test fun answeringTheQuestionSubmitsItShowsHowEveryoneAnsweredAndOffersTheExplanation() {
        card().viewLeft.performClick()   // 可能会，但症状更轻 (type 2: two sides)
        waitUntil { shown("1人参与") && shown("100%的人选择") && shown("0%的人选择") }
        // The current user, 10001, is stored with answer 1 for question 1.
        assertEquals(listOf(1), quiz.answers[1L]!![10001L])
        card().textView194.performClick()   // 查看题目解析
        waitUntil { host.navController.currentDestination?.id == R.id.kfWebFragment }
        // The explanation page is opened for question 1.
        assertTrue(host.navController.currentBackStackEntry!!.arguments!!.getString("url")!!.endsWith("health-truth?id=1"))
    }

    /** The explanation page shares today's question as a card (its bridge's shareCard), which is saved as a picture. */
    @Test fun theQuizCardSharedFromTheExplanationIsSavedAsAPicture() {
        card().viewLeft.performClick()
        waitUntil { shown("1人参与") }
        card().textView194.performClick()   // 查看题目解析
        val web = home.screen<WebViewFragment>().binding.webview.view
        // The fragment's loaded URL is reported as finished, so the bridge script goes in.
        shadowOf(web).webViewClient.onPageFinished(web, shadowOf(web).lastLoadedUrl)   // the engine reports the page loaded
        val native = shadowOf(web).getJavascriptInterface(X5WebView.NATIVE_NAME)
        // The server's question JSON is embedded unchanged as the card's data.
        val data = """{"type":"healthTruth","data":${quiz.healthTruths[0]}}"""
        native.javaClass.getMethod("send", String::class.java).invoke(native, """{"handlerName":"shareCard","data":${JSONObject.quote(data)}}""")
        waitUntil { shownViews().any { it.id == R.id.text_view_h && (it as TextView).text.toString() == "接种流感疫苗后还会得流感吗？" && it.height > 0 } }   // the card, above the sheet
        Robolectric.setupContentProvider(Album::class.java, "media")
        val saved = java.io.ByteArrayOutputStream()
        shadowOf(home.application.contentResolver).registerOutputStream(Uri.withAppendedPath(MediaStore.Images.Media.INTERNAL_CONTENT_URI, "1"), saved)
        click("保存图片")
        waitUntil { ShadowToast.getTextOfLatestToast() == "保存成功" }
        assertEquals("PNG", String(saved.toByteArray(), 1, 3))
    }

    @Test fun aMultipleChoiceQuestionWantsAChoiceAndSubmitsTheAnswersLeftChosen() {
        card()   // today's question is on screen, then the server makes it a multiple-choice one
        // These edits reach the app only on the refresh below.
        quiz.healthTruths[0].addProperty("type", 1)
        quiz.healthTruths[0].getAsJsonArray("answerList").add(JsonObject().apply { addProperty("id", 3); addProperty("answer", "看各人体质"); addProperty("correct", 1) })
        wiki().wikiRefresh.autoRefresh()
        val card = card("看各人体质")
        card.tvSubmit.performClick()
        waitUntil { toast() == "请选择答案" }
        // Taps toggle: 1 on, 3 on, 1 off, which leaves only 3 to submit.
        card.constraintAnswer1.performClick(); card.constraintAnswer3.performClick(); card.constraintAnswer1.performClick()   // 1 chosen, 3 chosen, 1 taken back
        card.tvSubmit.performClick()
        waitUntil { shown("1人参与") }
        assertEquals(listOf(3), quiz.answers[1L]!![10001L])
        // A single submit: the tap with nothing chosen sent nothing.
        assertEquals(1, submits().size)
    }

    @Test fun aSingleChoiceAnswerGoesInOneTapAndARefusalShowsTheServersWord() {
        card()
        quiz.healthTruths[0].addProperty("type", 0)
        wiki().wikiRefresh.autoRefresh()
        val card = waitFor { card().takeIf { it.layoutAnswers.isShown } }
        // With the question's id changed, the server refuses the submit with 9999 and its own
        // message.
        quiz.healthTruths[0].addProperty("id", 2)   // withdrawn meanwhile
        card.constraintAnswer2.performClick()
        waitUntil { submits().singleOrNull()?.code == "9999" && ShadowToast.getTextOfLatestToast() == "题目不存在" }
        // The id is put back, so the second tap is accepted.
        quiz.healthTruths[0].addProperty("id", 1)
        card.constraintAnswer2.performClick()   // 一定不会
        waitUntil { shown("1人参与") }
        assertEquals(listOf(2), quiz.answers[1L]!![10001L])
    }
}
