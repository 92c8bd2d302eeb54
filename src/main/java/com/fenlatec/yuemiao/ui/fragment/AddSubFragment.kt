/*
 * Shows a waiting screen after an order is submitted and polls the server for its outcome in a
 * coroutine tied to the fragment's lifecycle. navArgs.isSsy picks which endpoint is polled and
 * which shared flow gets the result, and both paths use the activity-scoped HomeViewModel. A
 * status of 100 means keep waiting, -1 or 0 means success, and any other value opens the failure
 * screen with the server's message. On success the code stores the new id, may save a pending
 * survey and loads follow-up detail to set the page index. It then emits the submit data and pops
 * back, and if nothing ends the loop within the time limit it opens the appointment list instead.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.network.YueMiaoNetwork
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.databinding.FragmentAddSubBinding
import com.fenlatec.yuemiao.viewmodel.HomeViewModel
import tracking.FragmentLifecycleHook
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import app.settings.PageTitle
import app.util.viewBinding

@PageTitle(title = "订单提交中")
class AddSubFragment : Fragment(R.layout.fragment_add_sub) {
    private val binding by viewBinding(FragmentAddSubBinding::bind)

    /**
     * Scoped to the hosting activity, so the flows emitted here and the department, vaccine and
     * survey answer it holds are the same instance that other fragments of that activity use.
     */
    private val viewModel: HomeViewModel by activityViewModels()

    /**
     * Supplies isSsy, which is read on each poll to choose between handySubmitDetail and
     * getSubmitDetail.
     */
    private val navArgs: AddSubFragmentArgs by navArgs()

    /**
     * Each lifecycle override calls super first and then passes the event, with this fragment, to
     * FragmentLifecycleHook.
     */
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
        // 每3秒轮询一次下单结果，15秒内未处理完则跳转到我的预约
        lifecycleScope.launch {
            // Set only inside the coroutines that emit the result. It stops the while loop, and it
            // keeps LiveData observers added on later polls from emitting a second time.
            var isSubmitDetailEmitted = false
            // Null means the 15000 ms limit ran out, while a break or the flag ending the loop
            // yields Unit. With instant replies the loop polls at about 0, 3, 6, 9 and 12 s before
            // the timeout cancels it.
            val result = withTimeoutOrNull(15000) {
                while (!isSubmitDetailEmitted) {
                    if (navArgs.isSsy) {
                        val submitDetailResponse =
                            viewModel.apiService.handySubmitDetail(viewModel.selectedDepartment)
                        // A failed call or missing data skips to the 3 s delay at the bottom and
                        // polls again.
                        if (submitDetailResponse.ok && submitDetailResponse.data != null) {
                            val status = submitDetailResponse.data.status
                            // Statuses -1 and 0 go to the success branch below, 100 keeps waiting,
                            // and any other status is a final failure.
                            if (status != -1 && status != 0) {
                                when (status) {
                                    100 -> {
                                        // Waits here and continues, skipping the bottom delay, so
                                        // pending polls are still spaced 3 s apart.
                                        delay(3000)
                                        continue
                                    }

                                    else -> {
                                        // Clears the view model's keyword before leaving. The
                                        // break ends the loop, so the timeout result is Unit and
                                        // the list screen is not opened.
                                        viewModel.keyword = ""
                                        findNavController().navigate(
                                            AddSubFragmentDirections.toReserveFailFragment(
                                                status,
                                                submitDetailResponse.data.msg
                                            )
                                        )
                                        break
                                    }
                                }
                            } else {
                                submitDetailResponse.data.let {
                                    // The survey is saved only when a survey id is set and the
                                    // vaccine's appointmentProcess is 1, and only after the new
                                    // subId is written into the answer.
                                    if (viewModel.surveyAnswer.surveyId != -1 && viewModel.selectedVaccine.appointmentProcess == 1) {
                                        viewModel.surveyAnswer.subId = submitDetailResponse.data.subId
                                        YueMiaoNetwork.getService().saveSurvey(viewModel.surveyAnswer)
                                    }
                                    viewModel.setLastUpdateTime(it.subId)
                                    viewModel.pendingId = it.subId
                                    // Types 5 and 6 fetch check-up detail directly, 2 to 4 and 1
                                    // observe LiveData, and 0 emits at once. Any other type
                                    // matches no branch, so polling repeats until the timeout.
                                    when (it.redirectPageType) {
                                        5, 6 -> {
                                            val subscribeInfoResponse =
                                                viewModel.apiService.getCheckUpDetail(viewModel.lastSyncTime)
                                            if (subscribeInfoResponse.ok && subscribeInfoResponse.data != null)
                                                subscribeInfoResponse.data.let {
                                                    viewModel.setPageIndex(it.paymentChanel)
                                                    // Emitting and popping run in a new coroutine, and
                                                    // the loop stops at its next check of the flag once
                                                    // this sets it.
                                                    lifecycleScope.launch {
                                                        isSubmitDetailEmitted = true
                                                        viewModel.ssySubmitFlow.emit(submitDetailResponse.data)
                                                        findNavController().popBackStack()
                                                    }
                                                }
                                        }

                                        2, 3, 4 -> {
                                            // The observer can fire after later polls have added
                                            // more observers, so the flag check lets only the
                                            // first success emit.
                                            viewModel.selectedProductRow(viewModel.lastSyncTime)
                                                .observe(viewLifecycleOwner) { apiResponse ->
                                                    if (!isSubmitDetailEmitted && apiResponse.ok && apiResponse.data != null)
                                                        apiResponse.data.let {
                                                            viewModel.setPageIndex(it.department.paymentChanel)
                                                            lifecycleScope.launch {
                                                                isSubmitDetailEmitted = true
                                                                viewModel.ssySubmitFlow.emit(submitDetailResponse.data)
                                                                findNavController().popBackStack()
                                                            }
                                                        }
                                                }
                                        }

                                        // Works like types 2 to 4, but loads the detail through
                                        // handyClientDetail.
                                        1 -> {
                                            viewModel.handyClientDetail(viewModel.lastSyncTime)
                                                .observe(viewLifecycleOwner) { apiResponse ->
                                                    if (!isSubmitDetailEmitted && apiResponse.ok && apiResponse.data != null)
                                                        apiResponse.data.let {
                                                            viewModel.setPageIndex(it.department.paymentChanel)
                                                            lifecycleScope.launch {
                                                                isSubmitDetailEmitted = true
                                                                viewModel.ssySubmitFlow.emit(submitDetailResponse.data)
                                                                findNavController().popBackStack()
                                                            }
                                                        }
                                                }
                                        }

                                        // No follow-up data is needed, so the result is emitted
                                        // and the screen closed right away.
                                        0 -> {
                                            lifecycleScope.launch {
                                                isSubmitDetailEmitted = true
                                                viewModel.ssySubmitFlow.emit(submitDetailResponse.data)
                                                findNavController().popBackStack()
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // On this path the id field is subscribeId rather than subId, and the
                        // follow-up is always selectedProductRow whatever the redirect type.
                        val submitDetailResponse =
                            viewModel.apiService.getSubmitDetail(viewModel.selectedDepartment)
                        if (submitDetailResponse.ok && submitDetailResponse.data != null) {
                            submitDetailResponse.data.let {
                                val status = it.status
                                // Same status rules as the other path: 100 waits, -1 and 0
                                // succeed, anything else fails.
                                if (status != -1 && status != 0) {
                                    when (status) {
                                        100 -> {
                                            delay(3000)
                                            continue
                                        }
                                        else -> {
                                            viewModel.keyword = ""
                                            findNavController().navigate(
                                                AddSubFragmentDirections.toReserveFailFragment(
                                                    status,
                                                    it.msg
                                                )
                                            )
                                            break
                                        }
                                    }
                                } else {
                                    it.let {
                                        if (viewModel.surveyAnswer.surveyId != -1 && viewModel.selectedVaccine.appointmentProcess == 1) {
                                            viewModel.surveyAnswer.subId = submitDetailResponse.data.subscribeId
                                            YueMiaoNetwork.getService().saveSurvey(viewModel.surveyAnswer)
                                        }
                                        viewModel.setLastUpdateTime(it.subscribeId)
                                        viewModel.pendingId = it.subscribeId
                                        // Observed with viewLifecycleOwner, so LiveData drops this
                                        // observer when the view is destroyed.
                                        viewModel.selectedProductRow(viewModel.lastSyncTime)
                                            .observe(viewLifecycleOwner) { apiResponse ->
                                                if (!isSubmitDetailEmitted && apiResponse.ok && apiResponse.data != null)
                                                    apiResponse.data.let {
                                                        viewModel.setPageIndex(it.department.paymentChanel)
                                                        lifecycleScope.launch {
                                                            isSubmitDetailEmitted = true
                                                            // Unlike the other path, this emits on
                                                            // submitDetailFlow.
                                                            viewModel.submitDetailFlow.emit(submitDetailResponse.data)
                                                            findNavController().popBackStack()
                                                        }
                                                    }
                                            }
                                    }
                                }
                            }
                        }
                    }
                    // Paces ordinary polls, including failed calls and success passes whose
                    // emission has not yet set the flag.
                    delay(3000)
                }
            }
            // Only a timeout reaches here with null, and the fragment then opens the subscription
            // list with index 0 and a title.
            if (result == null) {
                findNavController().navigate(
                    AddSubFragmentDirections.toSubListFragment(0, "我的预约")
                )
            }
        }
        // Runs as soon as launch returns, while the polling coroutine goes on until it ends or
        // lifecycleScope is cancelled.
        FragmentLifecycleHook.onFragmentViewCreated(this, view, savedInstanceState)
    }

    /**
     * Passes the visibility hint to the same hook as the other overrides.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentLifecycleHook.setFragmentUserVisibleHint(this, isVisibleToUser)
    }
}
