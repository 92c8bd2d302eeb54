/*
 * Wraps whatever composable a caller assigns to content in a ComposeView, so Compose UI can live
 * where a Fragment is required. It reports each lifecycle and visibility change to
 * FragmentLifecycleHook after the superclass has handled it.
 */
package com.fenlatec.yuemiao.ui.fragment.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import tracking.FragmentLifecycleHook

class ComposeFragment : Fragment() {
    /**
     * Must be assigned before the view is first composed. The lambda reads it during composition,
     * and an unassigned value throws UninitializedPropertyAccessException at that point.
     */
    lateinit var content: @Composable () -> Unit

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                content()
            }
        }
    }

    // 下面是生命周期埋点
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // The hook runs after super, so it sees the visibility hint the fragment has just stored.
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
