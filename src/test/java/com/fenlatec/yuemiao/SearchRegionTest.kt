package com.fenlatec.yuemiao

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import android.view.inputmethod.EditorInfo
import com.fenlatec.yuemiao.databinding.FragmentChooseCityBinding
import com.fenlatec.yuemiao.databinding.FragmentVaccinesearchBinding
import com.fenlatec.yuemiao.ui.fragment.VaccineSearchFragment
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
    private val server get() = backend.server

    private fun RecyclerView.tap(text: String) {
        val holder = waitFor {
            // the generated layout gives the lists no size of their own: lay the list out at a phone's width
            measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
            layout(0, 0, measuredWidth, measuredHeight)
            (0 until childCount).map { getChildAt(it) }.firstOrNull { text in it.texts() }
        }
        holder.performClick()
    }

    private fun View.texts(): List<String> = listOfNotNull((this as? TextView)?.text?.toString()) + ((this as? ViewGroup)?.children?.flatMap { it.texts() }?.toList() ?: emptyList())

    /** The region lives in a process-wide model: the next test starts in the seeded default city again. */
    @After fun backToChengdu() {
        RegionViewModel.instance.takeIf { it.regionCode != "5101" || it.regionCodeLiveData.value != "5101" || it.getCity() != "成都市" }?.apply {
            applyRegion(regionCode = "5101", cityName = "成都市", provinceName = "四川省", address = null)
            regionCodeLiveData.value = "5101"
            updateCity("成都市")
        }
    }

    @Test fun aCityChosenOnTheCityPageBecomesTheHomeRegion() {
        val home = openHome(server)
        (home.page() as HomeFragment).navigateToRegionPicker()   // the city name at the top of home
        val picker = waitFor { home.page() as? ChooseCityFragment }
        val page = FragmentChooseCityBinding.bind(picker.requireView())
        page.hotCityRecycler.tap("广东省")
        page.cityRecycler.tap("深圳市")
        click("确定")   // 你确定要更换当前地区吗？
        waitFor { home.page() as? HomeFragment }
        waitUntil { RegionViewModel.instance.regionCode == "4403" }
        waitUntil { server.callsTo("/home/allTerminals/home.do").any { it.params["cityCode"] == "4403" } }
        waitUntil { "深圳市" in composeTexts() }
    }

    @Test fun theHomeSearchShowsHotWordsKeepsHistoryAndGroupsResults() {
        openHome(server)
        val search = HomeSearchViewModel()   // the home search page's model: hot words on open
        waitUntil { search.uiState.keywords.isNotEmpty() }
        assertEquals("HPV疫苗", search.uiState.keywords.first().name)
        for (word in listOf("HPV", "流感", "HPV")) search.saveHistory(word)
        assertEquals(listOf("HPV", "流感"), search.uiState.history.toList())
        assertEquals(listOf("HPV", "流感"), HomeSearchViewModel().uiState.history.toList())   // kept for the next visit
        search.search("HPV", RegionViewModel.instance.regionCode, 0, null)
        waitUntil { search.uiState.searchString == "HPV" }
        val found = runBlocking { HomeSearchPger("HPV", cityCode = "5101").load(PagingSource.LoadParams.Refresh(null, 10, false)) }
        val result = (found as PagingSource.LoadResult.Page).data.single()
        assertTrue(result.services.map { it.name }.containsAll(listOf("疫苗预约", "两癌筛查")))
        assertEquals("HPV疫苗怎么选：二价、四价、九价的区别", result.articles.rows!!.first().title)
        assertEquals("HPV疫苗", result.encyclopaedia.name)
        assertEquals("九价HPV终于约上了", result.ugcSearch.dataList.first().postName)
        ClearHistoryAction(Ref.ObjectRef<HomeSearchUiState>().apply { element = search.uiState })()   // 清空历史
        assertTrue(HomeSearchViewModel().uiState.history.isEmpty())
    }

    @Test fun anEmptyKeywordIsNeitherSearchedNorKept() {
        openHome(server)
        val search = HomeSearchViewModel()
        search.saveHistory("")
        search.search("", "5101", 0, null)
        assertTrue(search.uiState.history.isEmpty())
        assertEquals("", search.uiState.searchString)
        val refused = runBlocking { YueMiaoNetwork.getService().searchResult(" ", 1, "5101", 0, 3) }
        assertEquals("请输入搜索内容", refused.msg)
        assertTrue(runBlocking { YueMiaoNetwork.getService().findAssociativeWords("") }.data!!.isEmpty())
    }

    @Test fun theVaccineStrategySearchFindsArticlesAndOpensOne() {
        val home = openHome(server)
        home.page()
        home.activity.navController.navigate(R.id.vaccineSearchFragment)   // as the strategy page's search box does
        val page = FragmentVaccinesearchBinding.bind(waitFor { home.page() as? VaccineSearchFragment }.requireView())
        waitUntil { page.chipGroup.texts() == listOf("HPV", "流感", "带状疱疹", "狂犬病") }
        page.searchText.setText("流感")
        page.searchText.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertEquals("流感", waitFor { server.callsTo("/base/app/chooseVaccine/findArticleList.do").lastOrNull() }.params["keywords"])
        page.resultList.getRecyclerView().tap("流感疫苗每年都要打吗")
        waitUntil { home.screen() == "VaccineStrategyDetailFrament" || home.screen().startsWith("Strategy") }
    }

    @Test fun aPositionIsLookedUpToItsDistrictAndAnUnservedOneIsRefused() {
        openHome(server)
        val near = RegionViewModel.instance.getGpsGeocoderOnce(LatLng(22.54, 114.05)).apply { observeForever {} }
        val found = waitFor { near.value }
        assertEquals("深圳市" to "4403", found.data!!.city to found.data!!.id.take(4))
        val unserved = RegionViewModel.instance.getGpsGeocoderOnce(LatLng(45.75, 126.63)).apply { observeForever {} }
        val far = waitFor { unserved.value }
        assertEquals("当前位置暂未开通服务", far.msg)
    }
}
