/*
 * Shows a paged, scrolling list of special-topic articles for the current region, built with
 * Compose inside a Fragment. When the fragment is first started, onCreate asks the fragment-scoped
 * view model to load modules. Separately, onCreateView builds a Pager whose page source fetches
 * from the network service using the region code. Tapping an article first reports a strategy
 * click to analytics and then navigates to the strategy detail destination. The remaining
 * lifecycle callbacks run the framework's handling and then pass the event to the tracking hook.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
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
import app.util.AnalyticsReporter
import app.network.YueMiaoNetwork
import com.google.android.material.composethemeadapter.MdcTheme
import com.fenlatec.yuemiao.ui.fragment.footerWithEmpty
import com.fenlatec.yuemiao.viewmodel.HomeViewModel
import com.fenlatec.yuemiao.viewmodel.RegionViewModel
import app.navigation2.GlobalDirections
import app.settings.PageTitle
import tracking.FragmentLifecycleHook
import app.ui.wiki.SpecialArticleItem

@PageTitle(title = "专题列表")
class SpecialArticleListFragment : Fragment() {
    private val homeViewModel: HomeViewModel by activityViewModels()
    /**
     * Scoped to this fragment, so it is kept across configuration changes but not shared with
     * other screens.
     */
    private val articleListViewModel: ArticleListViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The block waits until the lifecycle reaches STARTED. Because it is launched from
        // onCreate, it runs once per fragment instance rather than on every view recreation.
        lifecycleScope.launchWhenStarted {
            articleListViewModel.loadModules(1)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle, so it is released
            // when the view is destroyed even if the fragment itself stays alive.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // remember keeps one Pager across recompositions. Without it, each recomposition
                // would build a new Pager and restart paging from the first page.
                val articles = remember {
                    mutableStateOf(
                        Pager(PagingConfig(10)) {
                            // Pager calls this factory for every new page source, for example
                            // after a refresh, so the region code is read again at that point.
                            SpecialArticlePageSource(
                                YueMiaoNetwork.getService(),
                                regionCode = RegionViewModel.getInstance().regionCode
                            )
                        }
                    )
                }.value.flow.collectAsLazyPagingItems()
                MdcTheme {
                    LazyColumn(
                        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 20.dp),
                        verticalArrangement = Arrangement.spacedBy(12.dp)
                    ) {
                        // Null entries are skipped, so an unloaded position draws nothing. The
                        // index is zero-based, so the first article reports articleRank 1.
                        itemsIndexed(articles) { index, it ->
                            if (it != null) {
                                SpecialArticleItem(it) {
                                    AnalyticsReporter.getInstance().reportStrategyClick(
                                        location = "com.fenlatec.yuemiao.ui.fragment.wiki.SpecialArticleListFragment",
                                        locationName = "选苗攻略",
                                        component = "专题列表",
                                        articleId = it.id,
                                        articleName = it.title,
                                        articleUrl = it.linkUrl,
                                        articleRank = index + 1,
                                        bilingualRank = "",
                                        querySuggestRank = "",
                                        exploreProductRank = "",
                                        moduleRank = ""
                                    )
                                    // Built only after the analytics call, so the click is
                                    // recorded before the screen changes.
                                    val action =
                                        GlobalDirections.vaccineStrategyDetailAction(
                                            it.content,
                                            it.id,
                                            it.linkUrl,
                                            2
                                        )
                                    // Uses the fragment's own navigation controller, which
                                    // requires the fragment to be attached to a navigation host.
                                    findNavController().navigate(action)
                                }
                            }
                        }
                        // A single extra item placed after every article row, so the footer
                        // scrolls together with the list.
                        item {
                            articles.footerWithEmpty()
                        }
                    }
                }
            }
        }
    }

    // Lifecycle events below are forwarded to the page tracker.
    override fun onHiddenChanged(hidden: Boolean) {
        // Each override below calls super before the hook, so the hook always runs after the
        // framework's own handling.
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
