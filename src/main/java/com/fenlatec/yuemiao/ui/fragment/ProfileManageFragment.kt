/*
 * A profile-management screen: tapping its icon navigates to the global role-index destination and
 * then records the click with ClickTracker. Each lifecycle callback it overrides calls the
 * superclass first and then passes the same event to FragmentLifecycleHook.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.databinding.ProfileManageBinding
import tracking.FragmentLifecycleHook
import app.settings.ClickTracker
import app.util.viewBinding

class ProfileManageFragment : Fragment(R.layout.profile_manage) {

    private val binding by viewBinding(ProfileManageBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The listener is set before the hook's onViewCreated call, so the hook runs with the view
        // already wired.
        binding.iconImage.setOnClickListener { onNextClick(it) }
        FragmentLifecycleHook.onViewCreated(this, view, savedInstanceState)
    }

    private fun onNextClick(view: View) {
        findNavController().navigate(R.id.action_global_role_index_fragment)
        // Tracking runs after navigate, so if navigate throws, the click is never recorded.
        ClickTracker.trackClick(view)
    }

    // Page visibility is reported to the lifecycle hook
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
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

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentLifecycleHook.setUserVisibleHint(this, isVisibleToUser)
    }
}
