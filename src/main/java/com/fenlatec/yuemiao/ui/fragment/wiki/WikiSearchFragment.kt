/*
 * Hosts a Compose search screen inside a fragment: onCreateView builds a ComposeView whose content
 * reads the fragment-scoped view model's state, keeps the keyword text and expanded flag as
 * remembered mutable state, and hands them to SearchScreen. SearchScreen writes user edits back
 * into those same state holders, and its search action passes the keyword and the current region
 * code to the view model. The lifecycle overrides call super first and then report the event to
 * FragmentTracker.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.google.android.material.composethemeadapter.MdcTheme
import com.fenlatec.yuemiao.network.bean.AdVo
import com.fenlatec.yuemiao.ui.fragment.showToast
import com.fenlatec.yuemiao.viewmodel.HomeViewModel
import com.fenlatec.yuemiao.viewmodel.RegionViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import app.settings.PageTitle
import tracking.FragmentTracker

@PageTitle(title = "选苗搜索")
class WikiSearchFragment : Fragment() {

    /**
     * Activity-scoped, so every fragment of the same activity gets this same instance.
     */
    internal val homeViewModel: HomeViewModel by activityViewModels()

    /**
     * Scoped to this fragment, so it outlives configuration changes but not the fragment itself.
     */
    internal val wikiSearchViewModel: WikiSearchViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle rather than to
            // window detachment, so it ends when the fragment's view is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val uiState = wikiSearchViewModel.state
                val ads by produceState<List<AdVo>>(emptyList()) { }
                // Keyed on uiState, so when a state that is not equal to the previous one arrives,
                // the field resets to that state's searchString and drops whatever the user had
                // typed.
                val keyword = remember(uiState) { mutableStateOf(uiState.searchString) }
                // Keyed like keyword, so a new uiState also resets the flag to its showKeyword.
                val expanded = remember(uiState) { mutableStateOf(uiState.showKeyword) }
                // Cancelled automatically when this composition leaves, so work launched from
                // SearchScreen cannot outlive the view.
                val coroutineScope = rememberCoroutineScope()
                // Debounced stream of non-empty keywords, restarted whenever the keyword changes
                LaunchedEffect(keyword.value) {
                    // combine re-emits the latest text when either keyword or expanded changes,
                    // and distinctUntilChanged then drops a repeat of the same text, so toggling
                    // expanded alone emits nothing new.
                    snapshotFlow { keyword.value }
                        .filter { it.isNotEmpty() }
                        .combine(snapshotFlow { expanded.value }) { txt, _ -> txt }
                        .distinctUntilChanged()
                        .debounce(2000)
                        .collectLatest { }
                }
                MdcTheme {
                    SearchScreen(wikiSearchViewModel, keyword, expanded, ads, coroutineScope)
                }
            }
        }
    }

    /**
     * Each lifecycle override calls super before tracking.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTracker.trackHiddenChanged(this, hidden)
    }

    override fun onPause() {
        super.onPause()
        FragmentTracker.trackPause(this)
    }

    override fun onResume() {
        super.onResume()
        FragmentTracker.trackResume(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentTracker.trackViewCreated(this, view, savedInstanceState)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTracker.trackUserVisibleHint(this, isVisibleToUser)
    }
}

/**
 * The trailing button clears the keyword and sets expanded to true.
 */
@Composable
private fun SearchScreen(
    viewModel: WikiSearchViewModel,
    keyword: MutableState<String>,
    expanded: MutableState<Boolean>,
    ads: List<AdVo>,
    coroutineScope: CoroutineScope
) {
    // Input is cut to its first 15 characters: pasting 20 characters keeps 15 and shows the length
    // toast.
    OutlinedTextField(
        value = keyword.value,
        onValueChange = {
            keyword.value = it.take(15)
            if (it.length > 15) showToast("长度限15字符")
        },
        trailingIcon = {
            IconButton(onClick = { keyword.value = ""; expanded.value = true }) {
                Text("")
            }
        },
        keyboardActions = KeyboardActions(
            onSearch = {
                if (keyword.value.isNotEmpty()) {
                    // The search runs first and the keyword is recorded second; an empty keyword
                    // does neither and only shows a prompt toast.
                    viewModel.searchWiki(keyword.value, RegionViewModel.getInstance().regionCode)
                    viewModel.addKeyword(keyword.value)
                } else showToast("请输入搜索关键词")
            }
        )
    )
}
