/*
 * Handles the pay-now button of CheckUpSubDetailFragment. It logs a tracking event and asks the
 * view model to mark the order paid by its id. It then runs ShowDialogCoroutine on the fragment's
 * lifecycleScope with the order holder, both dialog state holders and the subscribe state holder.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.lifecycle.lifecycleScope
import app.mitavio.EventTracker
import com.fenlatec.yuemiao.network.bean.CheckUpSubscribeVo
import kotlinx.coroutines.launch
import state.StateHolder
import uistate.DialogState
import uistate.SubscribeState

/**
 * PayNow click handler for CheckUpSubDetailFragment.
 */
class PayNowAction(
    private val fragment: CheckUpSubDetailFragment,
    private val subscribeVo: StateHolder<CheckUpSubscribeVo>,
    private val firstDialogState: StateHolder<DialogState>,
    private val secondDialogState: StateHolder<DialogState>,
    private val subscribeState: StateHolder<SubscribeState>,
) : () -> Unit {
    override fun invoke() {
        payNow()
    }

    fun payNow() {
        EventTracker.getInstance().trackClick(
            subscribeVo.value.productId,
            subscribeVo.value.productName,
            "",
            subscribeVo.value.depaCode,
            subscribeVo.value.depaName,
            "立即支付"
        )
        fragment.viewModel.markPaid(subscribeVo.value.id)

        // A plain launch is not paused by lifecycle state, but it is cancelled when the lifecycle
        // is destroyed.
        fragment.lifecycleScope.launch {
            ShowDialogCoroutine(fragment, subscribeVo, firstDialogState, secondDialogState, subscribeState)
        }
    }
}
