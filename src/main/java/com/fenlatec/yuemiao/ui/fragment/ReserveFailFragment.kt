/*
 * Shows why a booking failed and returns to the previous screen. The message passed through
 * navigation takes priority over the status code; when the message is empty, the status code is
 * looked up in a fixed table.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.util.viewBinding
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.databinding.FragmentAddSubFailBinding
import tracking.FragmentLifecycleHook
import app.settings.ClickTracker
import app.settings.PageTitle

@PageTitle(title = "预约失败")
class ReserveFailFragment : Fragment(R.layout.fragment_add_sub_fail) {

    private val binding: FragmentAddSubFailBinding by viewBinding(FragmentAddSubFailBinding::bind)

    /**
     * The navArgs delegate builds the arguments through ReserveFailFragmentArgs.fromBundle on
     * first access, so a missing status key throws at that point.
     */
    private val args by navArgs<ReserveFailFragmentArgs>()

    /**
     * Any status not listed here maps to null, which is then shown as an empty detail text.
     */
    private val errorCode2StringMap = mapOf(
        -2 to "订单下单失败",
        -201 to "疫苗库存不足",
        -202 to "该日期已约满，请选择其它日期预约",
        -203 to "该时间段已约满，请选择其它时间段预约",
    )

    private fun onBackClick(v: View) {
        findNavController().popBackStack()
        ClickTracker.trackClick(v)
    }

    /**
     * Retry does the same as back: it pops this screen so the user can try again from the previous
     * one.
     */
    private fun onRetryClick(v: View) {
        findNavController().popBackStack()
        ClickTracker.trackClick(v)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.iconFirst.setOnClickListener { onBackClick(it) }

        // With msg "" and status -202 the text is 该日期已约满，请选择其它日期预约; with msg "" and status -1 the
        // text is empty.
        if (args.msg.isEmpty()) {
            binding.detailText.text =  errorCode2StringMap[args.status].orEmpty()
        } else {
            binding.detailText.text = args.msg
        }

        binding.primaryButton.setOnClickListener { onRetryClick(it) }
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
