/*
 * Shows a paged list of articles, filtered by a row of module tabs and an optional row of tag
 * tabs, and opens an article's detail screen when it is tapped. When the fragment is created it
 * asks its own view model to load modules. The composed UI reads that view model's uiState and
 * keeps the selected module and tag indices as local state seeded from it. A Pager is rebuilt from
 * those indices, and its source queries the network service for that module, tag and current
 * region code. Tapping an item reports to analytics before navigating, and the lifecycle overrides
 * relay events to the tracking hook.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

import app.util.AnalyticsReporter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemsIndexed
import app.settings.PageTitle
import tracking.FragmentLifecycleHook
import com.google.android.material.composethemeadapter.MdcTheme
import com.fenlatec.yuemiao.network.bean.ChooseVaccineContentVo
import com.fenlatec.yuemiao.ui.fragment.footerWithEmpty
import com.fenlatec.yuemiao.viewmodel.HomeViewModel
import com.fenlatec.yuemiao.viewmodel.RegionViewModel
import app.navigation2.GlobalDirections
import app.network.YueMiaoNetwork
import app.ui.wiki.ArticleItem
import app.ui.wiki.TagTabLazyRow
import app.ui.wiki.TitleTabLazyRow

@PageTitle(title = "文章列表")
class ArticleListFragment : Fragment() {
    private val homeViewModel by activityViewModels<HomeViewModel>()
    /**
     * Scoped to this fragment, so it holds the modules, tags and selected ids that the composition
     * reads through uiState.
     */
    private val articleListViewModel by viewModels<ArticleListViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // launchWhenStarted holds the loadModules call until the lifecycle reaches STARTED and
        // cancels it if the lifecycle is destroyed first; the same literal 1 is also passed to
        // loadTags.
        lifecycleScope.launchWhenStarted {
            articleListViewModel.loadModules(1)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle, so it is released
            // when the view is destroyed, for example on the back stack, rather than when detached
            // from the window.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                MdcTheme {
                    val articleListUiState = articleListViewModel.uiState
                    // Keyed on the whole uiState object: whenever the view model publishes a new
                    // state, the local index resets to selectedModuleId. A tab tap changes only
                    // the local value until the next state arrives.
                    var moduleIndex by remember(articleListUiState) {
                        mutableStateOf(articleListUiState.selectedModuleId)
                    }
                    val modules = articleListUiState.modules
                    var tagIndex by remember(articleListUiState) {
                        mutableStateOf(articleListUiState.selectedTagId)
                    }
                    // Nothing is drawn until modules arrive, which also keeps modules[moduleIndex]
                    // from indexing an empty list.
                    if (modules.isNotEmpty()) {
                        // A new pager is created whenever the selected module or tag changes
                        val pager = remember(articleListUiState, moduleIndex, tagIndex) {
                            // The factory reads the indices captured when this pager was built.
                            // tagId is null when there are no tags, and regionCode is read each
                            // time a new source is created, including on refresh. Pages hold 10
                            // items.
                            mutableStateOf(
                                Pager<Int, ChooseVaccineContentVo>(
                                    config = PagingConfig(pageSize = 10),
                                    pagingSourceFactory = {
                                        ArticlePageSource(
                                            YueMiaoNetwork.service,
                                            moduleId = modules[moduleIndex].id,
                                            tagId = if (articleListUiState.tags.isNotEmpty()) articleListUiState.tags[tagIndex].id else null,
                                            moduleType = 1L,
                                            regionCode = RegionViewModel.instance.regionCode
                                        )
                                    })
                            )
                        }
                        // Collects whichever pager is current; when the remembered pager is
                        // replaced, the new flow is collected and the list starts again from its
                        // first page.
                        val items = pager.value.flow.collectAsLazyPagingItems()

                        Column(modifier = Modifier.padding(top = 0.dp)) {
                            // The local index changes first, which rebuilds the pager at once. The
                            // tags for that index are then requested, and the state they produce
                            // also resets tagIndex.
                            TitleTabLazyRow(titles = modules.map { it.name }, selectedIndex = moduleIndex) {
                                moduleIndex = it
                                articleListViewModel.loadTags(moduleIndex, 1)
                            }
                            // The tag row appears only when tags exist, which matches the null
                            // tagId passed to the page source.
                            if (articleListUiState.tags.isNotEmpty()) {
                                Spacer(Modifier.height(8.dp))
                                TagTabLazyRow(titles = articleListUiState.tags.map { it.name }, selectedIndex = tagIndex) {
                                    tagIndex = it
                                }
                            }

                            LazyColumn(
                                contentPadding = PaddingValues(horizontal = 16.dp, vertical = 20.dp),
                                verticalArrangement = Arrangement.spacedBy(12.dp)
                            ) {
                                // vo is null for a slot that has not loaded yet, and such slots
                                // render nothing.
                                itemsIndexed(items) { index, vo ->
                                    vo?.run {
                                        ArticleItem(data = vo) {
                                            // Sends the item id, title, link, list position,
                                            // module name, and the selected tag name, or an empty
                                            // string when there are no tags.
                                            AnalyticsReporter.instance.reportStrategyClick(
                                                "com.fenlatec.yuemiao.ui.fragment.wiki.ArticleListFragment",
                                                "选苗攻略",
                                                "文章列表",
                                                vo.id,
                                                vo.title,
                                                vo.linkUrl,
                                                index,
                                                modules[moduleIndex].name,
                                                if (articleListUiState.tags.isNotEmpty()) articleListUiState.tags[tagIndex].name else "",
                                                "",
                                                ""
                                            )
                                            // Opens the detail screen through a global action with
                                            // the article content, id, link and a fixed type of 2.
                                            findNavController().navigate(
                                                GlobalDirections.vaccineStrategyDetailAction(
                                                    vo.content,
                                                    vo.id,
                                                    type = 2,
                                                    linkUrl = vo.linkUrl
                                                )
                                            )
                                        }
                                    }
                                }
                                // Rendered as the last entry of the list, after every article
                                // item.
                                item {
                                    items.footerWithEmpty()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    // Lifecycle events are forwarded to the page tracking hook
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentLifecycleHook.onFragmentHiddenChanged(this, hidden)
    }

    override fun onPause() {
        super.onPause()
        FragmentLifecycleHook.onFragmentPaused(this)
    }

    override fun onResume() {
        super.onResume()
        FragmentLifecycleHook.onFragmentResumed(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs right after onCreateView returns, so the hook receives the ComposeView built
        // there as view.
        FragmentLifecycleHook.onFragmentViewCreated(this, view, savedInstanceState)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // Like the other overrides here, super is called before the hook is notified.
        super.setUserVisibleHint(isVisibleToUser)
        FragmentLifecycleHook.setFragmentUserVisibleHint(this, isVisibleToUser)
    }
}
