/*
 * Shows a waiting screen while a flash-sale order submission resolves, polling the API service for
 * the submit status of the view model's selectedDepartment once the view exists. Status -1 or 0
 * fetches subscription details through the shared HomeViewModel, emits the submit detail on
 * submitDetailFlow and pops back. Status 100 keeps polling, and any other status opens the
 * subscription list. If nothing resolves within the time limit, it navigates to the subscription
 * list with arguments 1 and a title.
 */
package com.fenlatec.yuemiao.ui.fragment.seckill

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.settings.ClickTracker
import app.settings.PageTitle
import app.util.viewBinding
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.databinding.FragmentSubmitSeckillBinding
import com.fenlatec.yuemiao.ui.fragment.AddSubFragmentDirections
import com.fenlatec.yuemiao.viewmodel.HomeViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import tracking.FragmentLifecycleHook

@PageTitle(title = "提交秒杀订单中")
class AddSubmitSecKillFragment : Fragment(R.layout.fragment_submit_seckill) {

    private val binding: FragmentSubmitSeckillBinding by viewBinding(FragmentSubmitSeckillBinding::bind)
    /**
     * Scoped to the activity, so the emitted submit detail and page index reach other fragments
     * sharing this view model.
     */
    private val viewModel: HomeViewModel by activityViewModels()


    /**
     * Runs from onViewCreated, so viewLifecycleOwner and the binding are valid when the observer
     * and listeners are attached.
     */
    private fun init() {
        binding.toolbar.back.setOnClickListener {
            findNavController().popBackStack()
            ClickTracker.trackViewOnClick(it)
        }
        binding.toolbar.title.text = "提交订单"
        lifecycleScope.launch {
            // Shared by the poll loop and the observer callback; once true, later observer
            // deliveries are ignored and the loop exits at its next check.
            var isEnd = false

            // Poll the submit status every 3 seconds for up to 15 seconds
            val withTimeoutOrNull = withTimeoutOrNull(15 * 1000) {
                // With a 3 s delay and a 15 s limit, polls start near 0, 3, 6, 9 and 12 s, plus
                // request time, so at most about five requests go out.
                while (true) {
                    if (isEnd) {
                        break
                    }
                    viewModel.apiService.getSubmitDetail(viewModel.selectedDepartment).let {
                        val submitDetailResp = it.data
                        if (it.ok && submitDetailResp != null) {
                            val status = submitDetailResp.status
                            when (status) {
                                -1, 0 -> {
                                    val subscribeId = submitDetailResp.subscribeId
                                    // The subscribeId is kept on the view model and read back as
                                    // the argument of getSubDetail.
                                    viewModel.lastSyncTime = subscribeId
                                    viewModel.getSubDetail(viewModel.lastSyncTime)
                                        .observe(viewLifecycleOwner) { subscribeResp ->
                                            val data = subscribeResp.data
                                            if (!isEnd && subscribeResp.ok && data != null) {
                                                val competingNum =
                                                    data.department.paymentChanel
                                                viewModel.setPageIndex(competingNum)
                                                // Emitting and popping run in a new coroutine
                                                // because the observer callback cannot suspend.
                                                lifecycleScope.launch {
                                                    isEnd = true
                                                    // it here is the getSubmitDetail response from the
                                                    // enclosing let, not subscribeResp.
                                                    viewModel.submitDetailFlow.emit(it.data)
                                                    findNavController().popBackStack()
                                                }
                                            }
                                        }
                                }

                                // No action, so the loop waits and polls again.
                                100 -> {
                                }

                                else -> {
                                    findNavController().navigate(R.id.subListFragment)   // my subscriptions (SubListFragment, title 我的订阅)
                                    // Leaving the block early yields Unit, not null, so the
                                    // timeout fallback below does not navigate a second time.
                                    return@withTimeoutOrNull
                                }
                            }
                        }
                    }
                    delay(3 * 1000)
                }
            }
            // Null means the 15 s limit expired. A break after isEnd is set, or the early return,
            // both give a non-null result.
            if (withTimeoutOrNull == null) {
                findNavController().navigate(
                    AddSubFragmentDirections.toSubListFragment(
                        1,
                        "我的订阅"
                    )
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentLifecycleHook.trackHiddenChanged(this, hidden)
    }

    override fun onPause() {
        super.onPause()
        FragmentLifecycleHook.trackPause(this)
    }

    override fun onResume() {
        super.onResume()
        FragmentLifecycleHook.trackResume(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called before the tracking hook, so the polling coroutine is already launched when the
        // view creation is recorded.
        init()
        FragmentLifecycleHook.trackViewCreated(this, view, savedInstanceState)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentLifecycleHook.trackUserVisibleHint(this, isVisibleToUser)
    }
}
