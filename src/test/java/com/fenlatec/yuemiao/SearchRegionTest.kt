/*
 * Drives the app under Robolectric with a paused main looper, against a fake backend rule, through
 * home search, the vaccine-strategy search, the city picker and device location. Each test opens
 * home, acts through Compose semantics nodes or view bindings, then polls with waitUntil or
 * waitFor until screen text or the server's recorded calls match. It then asserts on the
 * parameters the app sent. The region lives in process-wide singletons, so the @After step resets
 * it to the seeded city and drains the main looper before the next test. Location tests call
 * allowLocation before moveTo, because moveTo waits for a registered network request.
 */
package com.fenlatec.yuemiao

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLocationManager
import region.RegionRepository
import android.view.inputmethod.EditorInfo
import com.fenlatec.yuemiao.databinding.FragmentChooseCityBinding
import com.fenlatec.yuemiao.databinding.FragmentVaccinesearchBinding
import com.fenlatec.yuemiao.ui.fragment.VaccineSearchFragment
import com.fenlatec.yuemiao.databinding.FragmentVaccineStrategyBinding
import com.fenlatec.yuemiao.ui.fragment.VaccineStrategyFragment
import region.LatLng
import com.fenlatec.yuemiao.ui.fragment.ChooseCityFragment
import com.fenlatec.yuemiao.ui.fragment.home.HomeFragment
import com.fenlatec.yuemiao.ui.fragment.navigateToRegionPicker
import com.fenlatec.yuemiao.viewmodel.RegionViewModel
import androidx.paging.PagingSource
import app.network.YueMiaoNetwork
import app.ui.search.HomeSearchUiState
import com.fenlatec.yuemiao.ui.fragment.search.ClearHistoryAction
import com.fenlatec.yuemiao.ui.fragment.search.HomeSearchPger
import com.fenlatec.yuemiao.ui.fragment.search.HomeSearchViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/** Search from home (history, hot and associated words, grouped results), the vaccine-strategy search, the city picker and location. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class SearchRegionTest {
    @get:Rule val backend = Backend()
    /**
     * A getter rather than a stored value, so each use reads the server the rule holds at that
     * moment.
     */
    private val server get() = backend.server

    /** Taps the row of the list holding [text] (the generated layout gives the lists no size of their own). */
    private fun RecyclerView.tap(text: String) = waitFor { rows().firstOrNull { text in it.texts() } }.performClick()

    /** The region lives in a process-wide model: the next test starts in the seeded default city again. */
    @After fun backToChengdu() {
        // Clears any position a location test stored, so the next test starts with no current
        // position.
        RegionRepository.instance.currentLocation = null
        // Resets only when any of the three views of the region differs from 5101/成都市. Otherwise
        // takeIf yields null and the ?. call skips the block, so a test that never changed the
        // city posts nothing.
        RegionViewModel.instance.takeIf { it.regionCode != "5101" || it.regionCodeLiveData.value != "5101" || it.getCity() != "成都市" }?.apply {
            // applyRegion sets code and names together; the LiveData and the city name are then
            // set on their own, since the check above reads all three.
            applyRegion(regionCode = "5101", cityName = "成都市", provinceName = "四川省", address = null)
            regionCodeLiveData.value = "5101"
            updateCity("成都市")
        }
        shadowOf(Looper.getMainLooper()).idle()   // a region posted now would be dropped with the test's queue, and block every later post of it
    }

    /** Location allowed for the app and a network position source it can listen to. */
    private fun allowLocation(home: Home): ShadowLocationManager {
        // Grants both fine and coarse location, so code that checks either one finds it granted.
        shadowOf(home.activity.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // Enabling the network provider lets fixes simulated on it reach the app's listeners; the
        // shadow is returned so the test can push positions later.
        return shadowOf(home.activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager).apply { setProviderEnabled(LocationManager.NETWORK_PROVIDER, true) }
    }
    /** The device reports a position once the app listens for one. */
    private fun ShadowLocationManager.moveTo(lat: Double, lng: Double) {
        // Waits for the app to register a network request first, so the simulated fix is delivered
        // to a listener that already exists.
        waitUntil { getLocationRequests(LocationManager.NETWORK_PROVIDER).isNotEmpty() }
        simulateLocation(Location(LocationManager.NETWORK_PROVIDER).apply { latitude = lat; longitude = lng })
    }

    /** The home search page, from the search bar of the nearby tab; it opens with the bar's rolling word as its hint. */
    private fun openSearch(home: Home) {
        // The search bar is on the nearby tab.
        composeTap("附近")
        // Takes the last clickable node reading HPV疫苗, and only once 附近门诊 is drawn, so the match
        // is the nearby tab's bar with its rolling word rather than an earlier HPV疫苗 node.
        waitFor { composeNodes().lastOrNull { SemanticsActions.OnClick in it.config && it.text() == "HPV疫苗" }?.takeIf { "附近门诊" in composeTexts() } }.tap()
        // The page counts as open only when the search screen is current and hot words from the
        // backend are drawn.
        waitUntil { home.screen() == "HomeSearchFragment" && composeTexts().containsAll(listOf("热门搜索", "带状疱疹疫苗", "体检")) }
    }

    /**
     * Searching a hot word sends one searchResult call. Typing then asks findAssociativeWords with
     * the typed text and swaps the results for suggestions, and tapping a suggestion searches it.
     */
    @Test fun theSearchPageSearchesAHotWordAndSuggestsWordsWhileTyping() {
        openSearch(openHome(server))
        composeTap("流感疫苗")   // a hot word
        waitUntil { composeTexts().containsAll(listOf("流感疫苗相关服务", "疫苗预约", "流感疫苗相关健康科普", "流感疫苗每年都要打吗", "流感疫苗相关社区内容")) }
        // single() also checks that the hot-word tap searched exactly once.
        assertEquals("流感疫苗", server.callsTo("/search/homeSearch/searchResult.do").single().params["name"])
        // Types by invoking the first node's SetText semantics action directly, which gives the
        // Compose field its text without a keyboard.
        composeNodes().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("HP"))
        waitUntil { composeTexts().containsAll(listOf("HPV疫苗", "HPV疫苗怎么选：二价、四价、九价的区别")) && "疫苗预约" !in composeTexts() }   // words that go on
        // Checks only the latest suggestion request, which must carry the whole typed text.
        assertEquals("HP", server.callsTo("/search/homeSearch/findAssociativeWords.do").last().params["name"])
        composeTap("HPV疫苗")
        waitUntil { server.callsTo("/search/homeSearch/searchResult.do").lastOrNull()?.params?.get("name") == "HPV疫苗" }
        waitUntil { "HPV疫苗相关服务" in composeTexts() }
    }

    @Test fun aHistoryWordThatLinksToAWebPageOpensThePage() {
        val home = openHome(server)
        // A fresh model instance writes the word to history before the page opens, so the page
        // reads it on load.
        HomeSearchViewModel().saveHistory("体检")   // searched on an earlier visit
        openSearch(home)
        composeTap("体检")   // its history row (above the hot words); the server answers it with its web page (type 2, no app link)
        click("允许")   // 该服务将由第三方网站提供，请确认是否允许跳转
        waitUntil { home.screen() == "WebViewFragment" }
        // A history word goes through keywordsSearch.do rather than searchResult.do, and exactly
        // once.
        assertEquals("体检", server.callsTo("/search/homeSearch/keywordsSearch.do").single().params["name"])
        // The web screen receives the page address as the url argument of its back stack entry.
        assertTrue(home.activity.navController.currentBackStackEntry!!.arguments!!.getString("url")!!.endsWith("static/page/checkup"))
    }

    @Test fun theSearchKeyOnTheEmptyFieldSearchesTheHintWordAndShowsItsResults() {
        openSearch(openHome(server))
        // Invokes the IME action of the first node that has one, as the keyboard's search key
        // would, while the field is still empty.
        composeNodes().first { SemanticsActions.OnImeAction in it.config }.config[SemanticsActions.OnImeAction].action!!.invoke()
        waitUntil { "HPV疫苗相关服务" in composeTexts() }
        // With no typed text, the searched name is the bar's hint word.
        assertEquals("HPV疫苗", server.callsTo("/search/homeSearch/searchResult.do").single().params["name"])
        assertTrue(server.callsTo("/search/homeSearch/findAssociativeWords.do").isEmpty())   // no suggestions over the results
    }

    @Test fun theLocationTipAsksForThePermissionAndNearbyFollowsThePosition() {
        val home = openHome(server)
        composeTap("立即开启")   // 开启位置授权，为您提供附近门诊服务
        // lastRequestedPermission is null until the app asks, so waitFor polls until the request
        // exists.
        val asked = waitFor { shadowOf(home.activity).lastRequestedPermission }
        assertTrue(Manifest.permission.ACCESS_FINE_LOCATION in asked.requestedPermissions)
        val gps = allowLocation(home)   // the user allows it in the system dialog
        // Hands the activity the reply the system would send: every requested permission granted,
        // under the same request code.
        home.activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        gps.moveTo(30.66, 104.06)
        // The repository holds the position once the simulated fix has arrived.
        waitUntil { RegionRepository.instance.currentLocation == LatLng(30.66, 104.06) }
        home.controller.pause().resume()   // back from the system dialog
        waitUntil { "立即开启" !in composeTexts() }
        composeTap("附近")
        // Coordinates are sent as strings, so the check compares their text forms.
        waitUntil { server.callsTo("/home/nearby/home.do").any { it.params["latitude"] == "30.66" && it.params["longitude"] == "104.06" } }
    }

    @Test fun theLocatedCityIsOfferedOnTheCityPageAndReportedWhenChosen() {
        val home = openHome(server)
        val gps = allowLocation(home)
        (home.page() as HomeFragment).navigateToRegionPicker()
        // Binding the picker's existing view gives typed access to its widgets.
        val page = FragmentChooseCityBinding.bind(waitFor { home.page() as? ChooseCityFragment }.requireView())
        gps.moveTo(22.54, 114.05)
        waitUntil { page.emptyText.text.toString() == "广东省深圳市福田区" }   // the located place, looked up by the server
        // Tapping the located place chooses it as the region.
        page.emptyText.performClick()
        waitUntil { RegionViewModel.instance.regionCode == "4403" }
        // The report is sent after the region changes, so waitFor polls for it.
        val report = waitFor { server.callsTo("/home/location/report.do").lastOrNull() }.params
        assertEquals(listOf("2", "4403", "22.54"), listOf(report["locationSource"], report["regionCode"], report["latitude"]))   // 2: located
        // Home reloads its terminal list for the new city code.
        waitUntil { server.callsTo("/home/allTerminals/home.do").any { it.params["cityCode"] == "4403" } }
    }

    @Test fun aCityChosenOnTheCityPageBecomesTheHomeRegion() {
        val home = openHome(server)
        (home.page() as HomeFragment).navigateToRegionPicker()   // the city name at the top of home
        val picker = waitFor { home.page() as? ChooseCityFragment }
        val page = FragmentChooseCityBinding.bind(picker.requireView())
        // The hot-city list first picks the province, and the city list then shows its cities.
        page.hotCityRecycler.tap("广东省")
        page.cityRecycler.tap("深圳市")
        click("确定")   // 你确定要更换当前地区吗？
        // Confirming returns to home.
        waitFor { home.page() as? HomeFragment }
        waitUntil { RegionViewModel.instance.regionCode == "4403" }
        waitUntil { server.callsTo("/home/allTerminals/home.do").any { it.params["cityCode"] == "4403" } }
        waitUntil { "深圳市" in composeTexts() }
    }

    @Test fun theHomeSearchShowsHotWordsKeepsHistoryAndGroupsResults() {
        openHome(server)
        val search = HomeSearchViewModel()   // the home search page's model: hot words on open
        // Hot words load asynchronously, so the model's state is polled.
        waitUntil { search.uiState.keywords.isNotEmpty() }
        assertEquals("HPV疫苗", search.uiState.keywords.first().name)
        // After HPV, 流感, HPV, the history is HPV then 流感, and the repeated word appears only once.
        for (word in listOf("HPV", "流感", "HPV")) search.saveHistory(word)
        assertEquals(listOf("HPV", "流感"), search.uiState.history.toList())
        assertEquals(listOf("HPV", "流感"), HomeSearchViewModel().uiState.history.toList())   // kept for the next visit
        // search sets the model's searchString asynchronously, hence the wait below.
        search.search("HPV", RegionViewModel.instance.regionCode, 0, null)
        waitUntil { search.uiState.searchString == "HPV" }
        // Calls the paging source directly with a refresh of size 10 and no key, bypassing the UI,
        // to inspect the grouped result.
        val found = runBlocking { HomeSearchPger("HPV", cityCode = "5101").load(PagingSource.LoadParams.Refresh(null, 10, false)) }
        // A successful load is a Page whose data holds a single grouped result of services,
        // articles, encyclopaedia entry and community posts.
        val result = (found as PagingSource.LoadResult.Page).data.single()
        assertTrue(result.services.map { it.name }.containsAll(listOf("疫苗预约", "两癌筛查")))
        assertEquals("HPV疫苗怎么选：二价、四价、九价的区别", result.articles.rows!!.first().title)
        assertEquals("HPV疫苗", result.encyclopaedia.name)
        assertEquals("九价HPV终于约上了", result.ugcSearch.dataList.first().postName)
        // The action takes the state through a Ref.ObjectRef, so the model's current state is
        // wrapped in one and the action is invoked.
        ClearHistoryAction(Ref.ObjectRef<HomeSearchUiState>().apply { element = search.uiState })()   // 清空历史
        // A new model reading an empty history shows that the clear reached the kept history, not
        // just this instance.
        assertTrue(HomeSearchViewModel().uiState.history.isEmpty())
    }

    @Test fun anEmptyKeywordIsNeitherSearchedNorKept() {
        openHome(server)
        val search = HomeSearchViewModel()
        // An empty word is neither added to history nor set as the search string.
        search.saveHistory("")
        search.search("", "5101", 0, null)
        assertTrue(search.uiState.history.isEmpty())
        assertEquals("", search.uiState.searchString)
        // A keyword of a single space, sent straight to the service, is refused by the backend
        // with its message.
        val refused = runBlocking { YueMiaoNetwork.getService().searchResult(" ", 1, "5101", 0, 3) }
        assertEquals("请输入搜索内容", refused.msg)
        // Suggestions for an empty name come back as an empty list, not null.
        assertTrue(runBlocking { YueMiaoNetwork.getService().findAssociativeWords("") }.data!!.isEmpty())
    }

    @Test fun theVaccineStrategySearchFindsArticlesAndOpensOne() {
        val home = openHome(server)
        home.page()
        home.activity.navController.navigate(R.id.vaccineSearchFragment)   // as the strategy page's search box does
        val page = FragmentVaccinesearchBinding.bind(waitFor { home.page() as? VaccineSearchFragment }.requireView())
        // The chips show the server's keywords in order.
        waitUntil { page.chipGroup.texts() == listOf("HPV", "流感", "带状疱疹", "狂犬病") }
        page.searchText.setText("流感")
        // Calls onEditorAction with the search action, as the keyboard's search key would.
        page.searchText.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // The typed word is sent as keywords to findArticleList.do.
        assertEquals("流感", waitFor { server.callsTo("/base/app/chooseVaccine/findArticleList.do").lastOrNull() }.params["keywords"])
        page.resultList.getRecyclerView().tap("流感疫苗每年都要打吗")
        // Either detail screen name is accepted.
        waitUntil { home.screen() == "VaccineStrategyDetailFrament" || home.screen().startsWith("Strategy") }
    }

    @Test fun aKeywordChipOfTheStrategySearchSearchesItsWord() {
        val home = openHome(server)
        home.page()
        home.activity.navController.navigate(R.id.vaccineStrategyFragment)   // nothing built opens the strategy page
        // Opens the strategy page, and its search box then leads to the search page.
        FragmentVaccineStrategyBinding.bind(waitFor { home.page() as? VaccineStrategyFragment }.requireView()).searchTv.performClick()
        val page = FragmentVaccinesearchBinding.bind(waitFor { home.page() as? VaccineSearchFragment }.requireView())
        // click finds the chip by its text and taps it.
        click("狂犬病")
        waitUntil { server.callsTo("/base/app/chooseVaccine/findArticleList.do").any { it.params["keywords"] == "狂犬病" } }
        // A chip also fills the search field with its word.
        assertEquals("狂犬病", page.searchText.text.toString())
        waitUntil { page.resultList.getRecyclerView().rows().any { "被狗咬伤后狂犬疫苗怎么打" in it.texts() } }
    }

    @Test fun aPositionIsLookedUpToItsDistrictAndAnUnservedOneIsRefused() {
        openHome(server)
        // observeForever with an empty observer makes the returned LiveData active, which a
        // LiveData that loads on activation needs before it sets a value.
        val near = RegionViewModel.instance.getGpsGeocoderOnce(LatLng(22.54, 114.05)).apply { observeForever {} }
        val found = waitFor { near.value }
        // Compares the city and the first four characters of the district id, which must equal the
        // city code: a district id beginning 4403 gives 4403.
        assertEquals("深圳市" to "4403", found.data!!.city to found.data!!.id.take(4))
        val unserved = RegionViewModel.instance.getGpsGeocoderOnce(LatLng(45.75, 126.63)).apply { observeForever {} }
        val far = waitFor { unserved.value }
        // A position in no served city yields a message instead of data.
        assertEquals("当前位置暂未开通服务", far.msg)
    }
}
