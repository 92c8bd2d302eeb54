/*
 * Hosts the "my reviews" screen inside a ComposeView. onCreateView builds the view, wraps its
 * content in MdcTheme, and invokes a ReviewsContentComposable built from this fragment and the
 * view. reviewCount is Compose snapshot state, so writes to it, such as those from
 * SetReviewCountAction, recompose any content that reads it. Each lifecycle and visibility
 * callback calls super first and then passes the fragment to FragmentLifecycleHook.
 */
package com.fenlatec.yuemiao.ui.fragment.review

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import tracking.FragmentLifecycleHook
import app.settings.PageTitle
import com.google.android.material.composethemeadapter.MdcTheme

@PageTitle("我的评价")
class MyReviewsFragment : Fragment() {
    /**
     * Non-null Int state that starts at 0, unlike the nullable MutableState that BadgeContent
     * reads.
     */
    var reviewCount by mutableStateOf(0)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                MdcTheme() {
                    // The qualified this is the fragment and the bare this is the ComposeView
                    // being built; the constructed object is invoked at once inside the theme.
                    ReviewsContentComposable(this@MyReviewsFragment, this)()
                }
            }
        }
    }

    // 以下生命周期回调均转发给 FragmentLifecycleHook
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
