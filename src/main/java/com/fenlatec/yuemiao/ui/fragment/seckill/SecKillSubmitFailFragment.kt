/*
 * Shows the screen reached when a seckill order submission fails, and its only action is a way out
 * of the flow. setupViews wires the toolbar back button and the single button to the same
 * back-stack pop and sets the toolbar title. The lifecycle overrides call super and forward their
 * arguments to FragmentLifecycleHook, with no page analytics.
 */
package com.fenlatec.yuemiao.ui.fragment.seckill

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.settings.ClickTracker
import app.settings.PageTitle
import app.util.viewBinding
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.databinding.FragmentSeckillSubmitFailBinding
import com.fenlatec.yuemiao.viewmodel.HomeViewModel
import tracking.FragmentLifecycleHook

/**
 * The annotation title names the failure page, while the toolbar shows a plain submit-order title.
 */
@PageTitle(title = "秒杀订单提交失败")
class SecKillSubmitFailFragment : Fragment(R.layout.fragment_seckill_submit_fail) {
    private val binding: FragmentSeckillSubmitFailBinding by viewBinding(FragmentSeckillSubmitFailBinding::bind)
    private val viewModel: HomeViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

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

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        FragmentLifecycleHook.onViewCreated(this, view, savedInstanceState)
    }

    private fun setupViews() {
        // Both buttons leave the whole seckill flow, including its entry screen
        binding.toolbar.backButton.setOnClickListener {
            // Passing true pops SecKillFragment itself as well. If it is not on the back stack,
            // popBackStack returns false and nothing is popped.
            findNavController().popBackStack(R.id.SecKillFragment, true)
            ClickTracker.trackClick(it)
        }
        binding.btn.setOnClickListener {
            // Uses the same target as the back button, so both exits land on the screen below
            // SecKillFragment.
            findNavController().popBackStack(R.id.SecKillFragment, true)
            ClickTracker.trackClick(it)
        }
        binding.toolbar.titleText.text = "提交订单"
    }
}
