/*
 * Shows a two-column grid of paged video articles, filtered by a module tab row and an optional
 * tag row read from ArticleListViewModel's uiState. onCreate asks the view model for modules once
 * the fragment is started. The composition then builds a Pager keyed on uiState and the selected
 * module and tag, so changing either restarts paging with the new filter. Choosing a module also
 * asks for that module's tags, and tapping a video reports the click before navigating to its
 * detail destination.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

import app.ui.wiki.TagTabLazyRow
import app.ui.wiki.TitleTabLazyRow
import app.ui.wiki.VideoItem
import app.ui.wiki.addPagingItems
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
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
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
import app.network.ApiClient
import app.util.AnalyticsReporter
import com.google.android.material.composethemeadapter.MdcTheme
import com.fenlatec.yuemiao.ui.fragment.footerWithEmpty
import com.fenlatec.yuemiao.viewmodel.HomeViewModel
import com.fenlatec.yuemiao.viewmodel.RegionViewModel
import app.settings.PageTitle
import tracking.FragmentLifecycleHook
import app.navigation2.GlobalDirections

@PageTitle(title = "视频列表")
class VideoListFragment : Fragment() {

    /**
     * Obtained with activityViewModels, so the instance is scoped to the host activity rather than
     * to this fragment.
     */
    private val homeViewModel by activityViewModels<HomeViewModel>()
    /**
     * Fragment-scoped. Its uiState supplies the modules, tags and initially selected indexes used
     * by the composition.
     */
    private val articleListViewModel by viewModels<ArticleListViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // launchWhenStarted waits until the lifecycle reaches STARTED before running the block.
        // The same 2 is passed to loadTags, ArticlePageSource and the detail action.
        lifecycleScope.launchWhenStarted {
            articleListViewModel.loadModules(2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Ties disposal of the composition to the view tree's lifecycle owner, so the composition
        // lives as long as the fragment's view.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

        setContent {
            MdcTheme {
                val uiState = articleListViewModel.uiState

                // Keyed on uiState, so each new uiState from the view model resets the local
                // selection to its selectedModuleId. Between updates, only taps change it. The
                // value is used as a list index into modules.
                var moduleIndex by remember(uiState) { mutableStateOf(uiState.selectedModuleId) }
                val modules = uiState.modules
                var tagIndex by remember(uiState) { mutableStateOf(uiState.selectedTagId) }
                // Nothing is drawn until at least one module exists, so modules[moduleIndex] below
                // is never read from an empty list.
                if (modules.isNotEmpty()) {
                    // A new Pager is built whenever uiState, moduleIndex or tagIndex changes. Its
                    // flow starts again from the first page. When there are no tags, the source is
                    // given null in place of a tag id.
                    val pager by remember(uiState, moduleIndex, tagIndex) {
                        mutableStateOf(Pager(
                            config = PagingConfig(pageSize = 10),
                            pagingSourceFactory = {
                                ArticlePageSource(
                                    ApiClient.service,
                                    uiState.modules[moduleIndex].id,
                                    if (uiState.tags.isNotEmpty()) uiState.tags[tagIndex].id else null,
                                    2,
                                    RegionViewModel.getInstance().regionCode
                                )
                            }
                        ))
                    }
                    // Collects the paging flow into LazyPagingItems, which load further pages as
                    // the grid reads items near the end.
                    val articles = pager.flow.collectAsLazyPagingItems()
                    Column(modifier = Modifier.padding(top = 0.dp)) {
                        // Sets the local module index first, then requests that module's tags.
                        // tagIndex is not reset here; it only follows the new uiState once one
                        // arrives.
                        TitleTabLazyRow(
                            selectedIndex = moduleIndex,
                            titles = modules.map { it.name },
                            onSelect = {
                                moduleIndex = it
                                articleListViewModel.loadTags(moduleIndex, 2)
                            }
                        )
                        // The spacer and the tag row appear only while the current uiState has
                        // tags.
                        if (uiState.tags.isNotEmpty()) {
                            Spacer(Modifier.height(8.dp))
                            TagTabLazyRow(
                                selectedIndex = tagIndex,
                                titles = uiState.tags.map { it.name },
                                onSelect = { tagIndex = it }
                            )
                        }
                        LazyVerticalGrid(
                            columns = GridCells.Fixed(2),
                            contentPadding = PaddingValues(
                                horizontal = 16.dp,
                                vertical = 20.dp
                            ),
                            verticalArrangement = Arrangement.spacedBy(12.dp),
                            horizontalArrangement = Arrangement.spacedBy(16.dp)
                        ) {
                            addPagingItems(articles) {
                                // 1-based position of this item among the loaded items
                                var position = 1
                                // Scans every loaded item for each rendered cell and keeps the
                                // last index whose item equals this one. If nothing matches,
                                // position stays at 1. For example, the third loaded video with no
                                // equal duplicates gets 3. Indexing LazyPagingItems also counts as
                                // an access that can prompt paging to load.
                                for (i in 1..articles.itemCount) {
                                    val mVideo = articles[i - 1]
                                    if (mVideo == it) {
                                        position = i
                                    }
                                }
                                // Null entries, such as placeholders not yet loaded, render
                                // nothing and cannot be clicked.
                                it?.let { video ->
                                    VideoItem(video, true, onClick = {
                                        AnalyticsReporter.getInstance()
                                            .reportStrategyClick(
                                                "com.fenlatec.yuemiao.ui.fragment.wiki.VideoListFragment",
                                                "选苗攻略",
                                                "视频列表",
                                                video.id,
                                                video.title,
                                                video.linkUrl,
                                                position,
                                                modules[moduleIndex].name,
                                                "",
                                                "",
                                                ""
                                            )
                                        val direction =
                                            GlobalDirections.vaccineStrategyDetailAction(
                                                video.content,
                                                video.id,
                                                video.linkUrl,
                                                2
                                            )
                                        findNavController().navigate(direction)
                                    })
                                }
                            }

                            // GridItemSpan(2) makes the footer fill both columns, so it takes a
                            // whole row after the videos.
                            item(span = { GridItemSpan(2) }) {
                                articles.footerWithEmpty()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * This override and the ones below each call the superclass first, then pass the same event
     * and arguments to FragmentLifecycleHook.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentLifecycleHook.onFragmentHiddenChanged(this, hidden)
    }

    override fun onPause() {
        super.onPause()
        FragmentLifecycleHook.onFragmentPause(this)
    }

    override fun onResume() {
        super.onResume()
        FragmentLifecycleHook.onFragmentResume(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentLifecycleHook.onFragmentViewCreated(this, view, savedInstanceState)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentLifecycleHook.setFragmentUserVisibleHint(this, isVisibleToUser)
    }
}
