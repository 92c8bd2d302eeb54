/*
 * Shows a search page built with Compose inside a fragment. onCreate builds a loading popup and
 * copies the navigation arguments into keyword and searchEnabled, so both are set before
 * onCreateView composes. The composition fetches ads once, looks up associative words as the text
 * field changes, and may run one automatic search at start. Every search goes through search(),
 * which saves history, then hands the keyword, the current region code, a category and an optional
 * popup to the view model. The state holders are passed with the fragment to SearchContent, and
 * lifecycle callbacks are forwarded to FragmentLifecycleHook.
 */
package com.fenlatec.yuemiao.ui.fragment.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import tracking.FragmentLifecycleHook
import app.network.YueMiaoNetwork
import app.ui.search.HomeSearchUIState
import kotlin.jvm.internal.Ref
import t1.CB
import t1.composableIn
import app.settings.PageTitle
import app.ui.fragment.BannerPage
import com.google.android.material.composethemeadapter.MdcTheme
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.fenlatec.yuemiao.network.bean.AdVo
import com.fenlatec.yuemiao.network.bean.ChooseVaccineKeywords
import com.fenlatec.yuemiao.utils.YMLoadingPopupView
import com.fenlatec.yuemiao.viewmodel.RegionViewModel

@PageTitle(title = "首页搜索")
class HomeSearchFragment : Fragment() {

    internal val viewModel by viewModels<HomeSearchViewModel>()

    private val args: HomeSearchFragmentArgs by navArgs()

    /**
     * Together with searchEnabled, this keys both ignoreChanged and the auto-search effect.
     */
    internal var keyword = ""

    private var searchEnabled = false

    internal lateinit var loadingPopupView: BasePopupView

    /**
     * Pairs of category id and label in an observable list, so changes to it recompose readers;
     * search() falls back to id 0 when no id is given.
     */
    internal val categories = mutableStateListOf(
        1 to "全部",
        2 to "附近门诊",
        3 to "健康科普",
        4 to "社区内容",
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadingPopupView = XPopup.Builder(requireContext())
            .m(false)
            .asCustom(YMLoadingPopupView(requireContext()))
        keyword = args.word
        searchEnabled = args.autoSearch
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        return ComposeView(requireContext()).apply {
            setContent {
                var uiState = viewModel.uiState

                // 广告
                val ads = produceState(emptyList<AdVo>()) {
                    value = ads()
                }
                // 文本框
                val input = remember(uiState) {
                    mutableStateOf(uiState.searchString)
                }
                // 关联词
                val showAssociativeWord = remember(uiState) {
                    mutableStateOf(uiState.showAssociativeWord)
                }

                val scope = rememberCoroutineScope()

                val associativeWords = remember {
                    mutableStateOf<List<ChooseVaccineKeywords>>(emptyList())
                }

                val keepInvisible = remember {
                    mutableStateOf(uiState.searchString.isEmpty())
                }

                // True only for an auto-search with a non-empty keyword; the input effect then
                // skips its first run and clears the flag, so the preset text does not start a
                // lookup.
                val ignoreChanged = remember(searchEnabled, keyword) {
                    mutableStateOf(searchEnabled && keyword.isNotEmpty())
                }

                // 查询关联词
                LaunchedEffect(key1 = input.value) {
                    if (ignoreChanged.value) {
                        ignoreChanged.value = false
                        return@LaunchedEffect
                    }
                    if (input.value.isEmpty()) {
                        // 文本框空
                        associativeWords.value = emptyList()
                        showAssociativeWord.value = true
                        return@LaunchedEffect
                    }
                    if (!keepInvisible.value) {
                        associativeWords.value = emptyList()
                        keepInvisible.value = true
                        return@LaunchedEffect
                    }
                    val resp = YueMiaoNetwork.api().findAssociativeWords(input.value)
                    // A failed request or null data leaves the previous suggestions in place.
                    if (resp.ok && resp.data != null && associativeWords.value != resp.data) {
                        associativeWords.value = resp.data
                    }
                }

                LaunchedEffect(searchEnabled, keyword) {
                    if (!searchEnabled || keyword.isEmpty()) return@LaunchedEffect
                    // showHistory works as a one-time guard: the first run sets it and searches,
                    // and any later run that finds it true returns without searching again.
                    if (!viewModel.showHistory) viewModel.showHistory = true else return@LaunchedEffect
                    keepInvisible.value = false
                    associativeWords.value = emptyList()
                    search(keyword, popupView = loadingPopupView)
                }

                MdcTheme {
                    // The found body of the page (raw composer code), called with this composition's composer.
                    val uiStateRef = Ref.ObjectRef<HomeSearchUIState>().apply { element = uiState }
                    CB.invokeComposable(composableIn<Any>(SearchContent(uiStateRef, input, this@HomeSearchFragment, scope,
                        associativeWords, this@apply, keepInvisible, showAssociativeWord, ads)), currentComposer, 0)
                }
            }
        }
    }


    /**
     * History is saved before the request is made. The region code is read at call time, so a
     * region change applies to the next search. A null popupView passes no popup to the view
     * model.
     */
    fun search(
        content: String,
        categoryId: Int = 0,
        popupView: BasePopupView? = null
    ) {
        viewModel.saveHistory(content)

        viewModel.search(
            keywords = content,
            code = RegionViewModel.instance.regionCodeOrEmpty,
            category = categoryId,
            loadingPopup = popupView
        )
    }

    /** Ads of the home-search slot for the chosen city; empty when the request fails. */
    private suspend fun ads(): List<AdVo> {
        val res = YueMiaoNetwork.api().getAds(BannerPage.HOME_SEARCH_AD.bannerId, RegionViewModel.instance.regionCodeOrEmpty)
        // A successful response with null data also yields an empty list.
        return if (res.ok) res.data ?: emptyList() else emptyList()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Each lifecycle override calls super first, then reports the same arguments to
        // FragmentLifecycleHook.
        FragmentLifecycleHook.onHiddenChanged(this, hidden)
    }

    override fun onPause() {
        super.onPause()
        FragmentLifecycleHook.onPause(this)
    }

    override fun onResume() {
        super.onResume()
        FragmentLifecycleHook.onResume(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentLifecycleHook.onViewCreated(this, view, savedInstanceState)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentLifecycleHook.setUserVisibleHint(this, isVisibleToUser)
    }

}
