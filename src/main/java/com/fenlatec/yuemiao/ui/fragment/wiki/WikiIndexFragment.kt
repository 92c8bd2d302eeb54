/*
 * Shows a two-pane wiki index in Compose, with a left list of sections and a right list of
 * entries, inside a fragment whose page type comes from its navigation arguments. onCreate first
 * installs a tracking callback that renames the page title according to navArgs.type, then asks
 * WikiIndexViewModel to load the index. The composition keeps the selected left and right indices
 * across recreation and links the panes in two ways. A LaunchedEffect moves the right list when a
 * left selection arrives while scrollState is set, and a nested-scroll connection makes drags and
 * flings move the left list as well. needsReload is shared between onDestroyView and that effect
 * so that a recreated view scrolls the right list back to the saved entry.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.google.android.material.composethemeadapter.MdcTheme
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.viewmodel.HomeViewModel
import com.fenlatec.yuemiao.viewmodel.RegionViewModel
import controller.rememberController
import tracking.FragmentLifecycleHook
import kotlinx.coroutines.launch
import org.json.JSONObject
import app.settings.AppSession
import app.settings.Handler2
import app.settings.PageTitle

@PageTitle(title = "百科首页")
class WikiIndexFragment : Fragment() {
    private val homeViewModel: HomeViewModel by activityViewModels()
    internal val wikiViewModel: WikiIndexViewModel by viewModels()

    internal val navArgs: WikiIndexFragmentArgs by navArgs()

    /**
     * This is true until the first composition of each view, and onDestroyView sets it again. The
     * right list's LazyListState is created fresh with every new view, so it has to be scrolled
     * back to rightChooseItem once.
     */
    private var needsReload: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        // The handler is registered before super.onCreate and returns true on every path. It only
        // edits events whose name is one of the three listed.
        AppSession.getInstance().setTrackEventCallback(object : Handler2 {
            override fun onEvent(eventName: String?, jsonObject: JSONObject?): Boolean {
                when {
                    eventName.equals("\$AppViewScreen") || eventName.equals("\$AppPageLeave") || eventName.equals("10032") -> {
                        val title = jsonObject?.getString("\$title")
                        var newTitle = "百科首页"
                        // The nullable equals is false when title is null, so only an exact "百科首页"
                        // title is rewritten. For example, type 2 turns it into "检查解析" and also
                        // sets the session page title. A type outside 1 to 3 leaves newTitle
                        // unchanged, so the same value is written back.
                        if (title.equals("百科首页") && jsonObject != null) {
                            when (navArgs.type) {
                                1 -> {
                                    newTitle = "疫苗百科"
                                    AppSession.getInstance().setPageTitle("疫苗百科")
                                }
                                2 -> {
                                    newTitle = "检查解析"
                                    AppSession.getInstance().setPageTitle("检查解析")
                                }
                                3 -> {
                                    newTitle = "疾病百科"
                                    AppSession.getInstance().setPageTitle("疾病百科")
                                }
                                else -> {
                                }
                            }
                            // This changes the event's JSONObject in place, so the caller sees the
                            // new title.
                            jsonObject.put("\$title", newTitle)
                        }
                        return true
                    }
                    else -> return true
                }
            }
        })
        super.onCreate(savedInstanceState)
        lifecycleScope.launchWhenCreated {
            // An empty regioncode argument falls back to the region held by RegionViewModel.
            wikiViewModel.getIndex(navArgs.regioncode.ifEmpty { RegionViewModel.getInstance().regionCode }, navArgs.type)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = ComposeView(requireContext()).apply {
            // Disposal follows the fragment's view lifecycle, so the composition is torn down in
            // step with onDestroyView rather than onDestroy.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val uiState = wikiViewModel.indexState
                val navController = rememberController()
                val mCollapsedHeight = with(LocalDensity.current) { 40.dp.toPx() }
                val configuration = LocalConfiguration.current
                val leftListState = rememberLazyListState()
                val rightListState = rememberLazyListState()
                val coroutineScope = rememberCoroutineScope()
                // The explicit saveable keys keep both selections across configuration changes and
                // view recreation.
                var leftChooseItem by rememberSaveable(key = "wikiLeftChooseItem") { mutableStateOf(0) }
                // true while the right list should follow a selection made in the left list
                var scrollState by rememberSaveable { mutableStateOf(false) }
                var rightChooseItem by rememberSaveable(key = "wikiRightChooseItem") { mutableStateOf(0) }
                // The effect restarts whenever uiState changes, which cancels the previous
                // snapshotFlow collector.
                LaunchedEffect(uiState) {
                    if (needsReload) {
                        needsReload = false
                        // Scrolling is launched separately so the collector below starts without
                        // waiting for scrollToItem to finish.
                        coroutineScope.launch {
                            rightListState.scrollToItem(rightChooseItem)
                        }
                    }
                    // snapshotFlow emits the current leftChooseItem on start and then on each
                    // change. A value only moves the right list if scrollState is true, and
                    // scrollState is cleared at once, so each left selection causes at most one
                    // jump. rightChooseItem is written only here.
                    snapshotFlow {
                        leftChooseItem
                    }.collect {
                        when {
                            scrollState -> {
                                scrollState = false
                                rightChooseItem = it
                                rightListState.scrollToItem(it)
                            }
                        }
                    }
                }
                // The connection is remembered without keys, so one instance serves the whole
                // composition and reads the delegated states when it is called.
                val rightNestedScrollConnection = remember {
                    object : NestedScrollConnection {
                        override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                            // Any drag in the row cancels a pending left-to-right follow.
                            scrollState = false
                            return when {
                                // A negative y means content is moving toward the end. The left
                                // list takes the delta first, and the amount it consumes is
                                // negated back into the returned offset. For example, with
                                // available.y = -30 and a left list that can still scroll, 30 px
                                // is consumed, Offset(0, -30) is returned, and the scrolling child
                                // gets nothing that frame.
                                available.y < 0 -> when {
                                    leftListState.canScrollForward -> Offset(0f, -leftListState.dispatchRawDelta(-available.y))
                                    else -> Offset.Zero
                                }
                                else -> Offset.Zero
                            }
                        }

                        override suspend fun onPreFling(available: Velocity): Velocity {
                            when {
                                // The magnitude of the upward velocity is used as a pixel distance
                                // for a medium-stiffness spring. This suspends until the animation
                                // ends. The default onPreFling consumes no velocity, so the child
                                // still flings fully afterwards.
                                available.y < 0 -> leftListState.animateScrollBy(-available.y, spring(stiffness = Spring.StiffnessMedium))
                            }
                            return super.onPreFling(available)
                        }

                        override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
                            return when {
                                available.y > 0 -> when {
                                    // Downward delta that the child could not use, for example
                                    // when the right list is already at its top, scrolls the left
                                    // list backward. With available.y = 20, the left list moves
                                    // back by up to 20 px.
                                    leftListState.canScrollBackward -> Offset(0f, -leftListState.dispatchRawDelta(-available.y))
                                    else -> Offset.Zero
                                }
                                else -> Offset.Zero
                            }
                        }
                    }
                }
                MdcTheme {
                    Scaffold(
                        topBar = {
                            WikiIndexToolBar(requireContext(), navController, this@apply, uiState)
                        },
                        backgroundColor = colorResource(id = R.color.colorLayoutBackground)
                    ) { innerPaddings ->
                        Row(
                            modifier = Modifier.nestedScroll(rightNestedScrollConnection),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The first callback sets scrollState and the second sets
                            // leftChooseItem. The right list follows only if scrollState is
                            // already true when the effect sees the new leftChooseItem.
                            WikiIndexLeftColumn(
                                uiState, leftChooseItem, leftListState, coroutineScope,
                                {
                                    scrollState = it
                                },
                                {
                                    leftChooseItem = it
                                }
                            )
                            // The right column receives rightChooseItem only to read it, because
                            // the effect above owns its updates.
                            WikiIndexRightColumn(uiState, rightChooseItem, rightListState, innerPaddings, this@apply)
                        }
                    }
                }
            }
        }
        return view
    }

    override fun onDestroyView() {
        // The next view must restore the right list position again.
        needsReload = true
        super.onDestroyView()
    }

    override fun onDestroy() {
        // The anonymous handler reaches this fragment through navArgs, so clearing it here stops
        // AppSession from holding on to the destroyed fragment.
        AppSession.getInstance().setTrackEventCallback(null)
        super.onDestroy()
    }

    /**
     * This override and the four that follow each call super first and then report the same
     * lifecycle event to FragmentLifecycleHook.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentLifecycleHook.trackViewCreated(this, view, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        FragmentLifecycleHook.trackResume(this)
    }

    override fun onPause() {
        super.onPause()
        FragmentLifecycleHook.trackPause(this)
    }

    /**
     * The visibility flag is forwarded unchanged, after the base class has stored it.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentLifecycleHook.trackUserVisibleHint(this, isVisibleToUser)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // The hidden state is reported after super, so the hook observes the fragment in its new
        // state.
        FragmentLifecycleHook.trackHiddenChanged(this, hidden)
    }
}
