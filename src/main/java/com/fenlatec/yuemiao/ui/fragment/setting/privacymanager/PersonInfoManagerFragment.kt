/*
 * Hosts a Compose profile screen inside a view-based fragment and loads the logged-in user for it.
 * onCreate starts a request keyed by App.getUserId, or an empty string when that is null. On
 * success the result goes both to the activity-scoped HomeViewModel and to userState, which
 * ContentComposable reads, so the content can be set in onViewCreated whether or not the data has
 * arrived. The remaining lifecycle overrides call the superclass first, then report the same event
 * to FragmentLifecycleHook.
 */
package com.fenlatec.yuemiao.ui.fragment.setting.privacymanager

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.mutableStateOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.composethemeadapter.MdcTheme
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.databinding.FragmentPersonInfoManagerBinding
import com.fenlatec.yuemiao.network.bean.UserVo
import com.fenlatec.yuemiao.ui.fragment.showCustomToast
import com.fenlatec.yuemiao.viewmodel.HomeViewModel
import tracking.FragmentLifecycleHook
import network.ApiClient
import app.settings.PageTitle
import app.util.viewBinding

@PageTitle(title = "")
class PersonInfoManagerFragment : Fragment(R.layout.fragment_person_info_manager) {
    private val binding by viewBinding(FragmentPersonInfoManagerBinding::bind)
    private val viewModel by activityViewModels<HomeViewModel>()

    /**
     * Public so the ContentComposable extension can read it. It holds a default UserVo until the
     * request replaces it.
     */
    val userState = mutableStateOf(UserVo())

    private fun setupContent() {
        binding.composeView.setContent {
            // MdcTheme lets the Compose content take its theme from the view-based Material theme.
            MdcTheme {
                ContentComposable()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Started in onCreate rather than onViewCreated, so the fetch runs once per fragment
        // instance and is not repeated when only the view is rebuilt.
        lifecycleScope.launchWhenStarted {
            val service = ApiClient.getService()
            val resp = service.findLoginUserByKey(App.getUserId()?.toString() ?: "")
            // Both checks are needed: an ok response with null data also falls through to the
            // toast branch.
            if (resp.ok && resp.data != null) {
                viewModel.userVo = resp.data!!
                userState.value = resp.data!!
            } else {
                showCustomToast(resp.msg)
            }
        }
    }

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
        setupContent()
        FragmentLifecycleHook.onFragmentViewCreated(this, view, savedInstanceState)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentLifecycleHook.setFragmentUserVisibleHint(this, isVisibleToUser)
    }
}
