/*
 * Shows the local service list as Compose content themed by MdcTheme. City choices delivered
 * through listenForCityResult go into its view model as a new region. It reports lifecycle and
 * visibility changes to FragmentLifecycleHook after each superclass call.
 */
package com.fenlatec.yuemiao.ui.fragment.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import feed.showListPage
import tracking.FragmentLifecycleHook
import app.settings.PageTitle
import com.google.android.material.composethemeadapter.MdcTheme
import com.fenlatec.yuemiao.ui.fragment.listenForCityResult
import com.fenlatec.yuemiao.viewmodel.LocalServiceListViewModel

@PageTitle("本地服务")
class LocalServiceListFragment : Fragment() {
    /**
     * Scoped to this fragment and created lazily on first access, so the same instance survives
     * configuration changes.
     */
    private val viewModel: LocalServiceListViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, which runs once per fragment instance, rather than in
        // onCreateView, which runs again each time the view is recreated.
        listenForCityResult { result ->
            viewModel.applyRegion(result)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Releases the composition when the fragment's view lifecycle is destroyed, and a
            // fresh one is built with the next view.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                MdcTheme {
                    // The qualified this passes the fragment, because a bare this here would be
                    // the ComposeView from apply.
                    showListPage(this@LocalServiceListFragment)
                }
            }
        }

    }

    // 下面是生命周期埋点
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentLifecycleHook.onUserVisibleHint(this, isVisibleToUser)
    }

    override fun onResume() {
        super.onResume()
        FragmentLifecycleHook.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        FragmentLifecycleHook.onPause(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentLifecycleHook.onViewCreated(this, view, savedInstanceState)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentLifecycleHook.onHiddenChanged(this, hidden)
    }
}
