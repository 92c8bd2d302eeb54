/*
 * Shows a vaccination notice as HTML in a WebView and lets the user cancel or confirm. Cancel goes
 * back one screen. Confirm only goes on once the checkbox is ticked, then picks the next screen
 * from the navigation arguments. Each lifecycle callback runs the Fragment's own handling first
 * and then passes the same event to FragmentLifecycleHook, and each click is reported to
 * ClickTracker.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import android.util.Base64
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import tracking.FragmentLifecycleHook
import app.settings.ClickTracker
import app.settings.PageTitle
import util.trackEvent
import app.util.viewBinding
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.databinding.VaccinationNoticeBinding
import com.fenlatec.yuemiao.network.bean.Event
import com.fenlatec.yuemiao.view.ToastHelper

@PageTitle(title = "接种告知书")
class VaccineNoticeFragment : Fragment(R.layout.vaccination_notice) {
    val args by navArgs<VaccineNoticeFragmentArgs>()
    private val binding by viewBinding(VaccinationNoticeBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The notice is loaded into the WebView as base64-encoded HTML
        val base64Content = Base64.encodeToString(args.notificationUrls.wrapHtml().encodeToByteArray(), Base64.NO_PADDING)
        binding.webView.loadData(base64Content, "text/html", "base64")
        binding.cancel.setOnClickListener {
            trackEvent(Event.write_info_no_count)
            findNavController().popBackStack()
            ClickTracker.trackViewOnClick(it)
        }
        binding.yes.setOnClickListener {
            // The confirm event is tracked before the checkbox test, so rejected taps are counted
            // too.
            trackEvent(Event.write_info_ok_count)
            if (!binding.checkbox.isChecked) {
                ToastHelper.showToast(requireContext(), "请先阅读并同意预约告知书")
                ClickTracker.trackViewOnClick(it)
                // Returning early skips navigation; the click was already reported on the line
                // above, so the final tracking call is not reached twice.
                return@setOnClickListener
            }
            // Types 1 and 2 each have a fixed target. Any other type, such as 0, falls to
            // processtype, where 2 opens the order screen and anything else opens the vaccination
            // information screen, both passing uFrom on.
            when (args.type) {
                1 -> {
                    findNavController().navigate(VaccineNoticeFragmentDirections.toCheckUpInformation())
                }
                2 -> {
                    findNavController().navigate(VaccineNoticeFragmentDirections.toRaldeFenInspection(0))
                }
                else -> {
                    if (args.processtype == 2) {
                        findNavController().navigate(VaccineNoticeFragmentDirections.toOrder(uFrom = args.uFrom))
                    } else {
                        findNavController().navigate(VaccineNoticeFragmentDirections.toVaccinationInformation(uFrom = args.uFrom))

                    }
                }
            }
            ClickTracker.trackViewOnClick(it)
        }
        // Called after both listeners are set, so the hook sees a fully wired view.
        FragmentLifecycleHook.onViewCreated(this, view, savedInstanceState)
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
}
