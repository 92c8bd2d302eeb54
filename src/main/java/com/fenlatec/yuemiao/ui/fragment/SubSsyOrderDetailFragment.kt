package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.network.YueMiaoNetwork
import app.settings.PageTitle
import app.status.StatusCode
import app.status.statusText
import app.util.viewBinding
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.databinding.FragmentSsyOrderDetailBinding
import kotlinx.coroutines.launch

/**
 * Detail of a handy order (SsysubVo: a vaccine booked together with a second product, paid as one): its status,
 * total and both bookings; an unpaid one (status -1) may be cancelled (handyCancel), a cancelled one deleted
 * (handyRemove). Reached from an unpaid handy row of my appointments, the order page and service messages 1056/1057.
 */
@PageTitle(title = "订单详情")
class SubSsyOrderDetailFragment : Fragment(R.layout.fragment_ssy_order_detail) {
    private val binding by viewBinding(FragmentSsyOrderDetailBinding::bind)
    private val args by navArgs<SubSsyOrderDetailFragmentArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.buttonFirst.text = "取消订单"
        binding.buttonSecond.text = "删除"
        binding.buttonFirst.setOnClickListener { act { handyCancel(mapOf("id" to args.subId)) } }
        binding.buttonSecond.setOnClickListener { act(leave = true) { handyRemove(mapOf("id" to args.subId)) } }
        load()
    }

    private fun load() = lifecycleScope.launch {
        val resp = YueMiaoNetwork.getService().handyClientDetail(args.subId)
        val vo = resp.data
        if (!resp.ok || vo == null) return@launch resp.msg.showToast()
        binding.textOne.text = StatusCode.fromCode(vo.status).statusText()
        binding.textTwo.text = vo.totalPrice.toLong().formatYuan()
        binding.textThree.text = listOf(
            vo.masterSubscribe.run { listOf(productName, depaName, subscribeTimeStr, subscribePersonStr) },
            vo.slaveSubscribe.run { listOf(productName, depaName, subscribeTimeStr, subscribePersonStr) },
        ).joinToString("\n") { it.filter(String::isNotEmpty).joinToString(" ") }
        binding.buttonFirst.isVisible = vo.status == StatusCode.WAIT_PAY.code
        binding.buttonSecond.isVisible = vo.status == StatusCode.CANCELED.code
    }

    /** Runs [call]; on success reloads the page (or leaves it), else shows the server's message. */
    private fun act(leave: Boolean = false, call: suspend app.network.ApiService.() -> com.fenlatec.yuemiao.network.bean.BaseResp<*>) {
        lifecycleScope.launch {
            val resp = YueMiaoNetwork.getService().call()
            resp.msg.showToast()
            if (resp.ok) if (leave) findNavController().popBackStack() else load()
        }
    }
}
