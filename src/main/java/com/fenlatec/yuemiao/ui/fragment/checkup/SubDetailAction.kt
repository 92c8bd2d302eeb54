/*
 * Models each tap on the booking detail page as a SubDetailAction, and SubDetailDispatcher maps it
 * to the handler that carries it out. Most branches build a handler from the fragment and its
 * subscribeState holder, then invoke it at once. The three data-class actions instead carry the
 * tapped recommendation, and that value goes to the handler in place of the booking. Pay wraps its
 * three time values in new state holders because PayClickAction takes holders.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import android.os.Bundle
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.DepartmentProductListRow
import com.fenlatec.yuemiao.network.bean.DepartmentVo
import com.fenlatec.yuemiao.network.bean.SubRaldeFenBeanVo
import org.threeten.bp.Duration
import org.threeten.bp.LocalDateTime

/** What the user did on the check-up booking detail page (CheckUpSubDetailContent). */
sealed class SubDetailAction {
    /** "通知Ta": share the booking with the person it is for. */
    object TrackSubscribe : SubDetailAction()
    object NavigateToProduct : SubDetailAction()
    object NavigateToVerify : SubDetailAction()
    object NavigateToDepartment : SubDetailAction()
    object OpenMap : SubDetailAction()
    object DialCall : SubDetailAction()
    object NavigateRefundDetailUrl : SubDetailAction()
    /**
     * Carries the tapped recommended clinic; the handler gets the vo and the fragment but not the
     * booking.
     */
    data class OpenRecommendDepartment(val vo: DepartmentVo) : SubDetailAction()
    data class OpenRaldeFenScreening(val vo: SubRaldeFenBeanVo) : SubDetailAction()
    data class OpenRecommendProduct(val row: DepartmentProductListRow) : SubDetailAction()
    object ModifyTime : SubDetailAction()
    object CancelOrRefund : SubDetailAction()
    object ConfirmService : SubDetailAction()
    object CancelSubscribe : SubDetailAction()
    /**
     * The dispatcher passes payStart, payEnd and timeRange through unchanged, each in its own
     * fresh holder.
     */
    data class Pay(val payStart: LocalDateTime, val payEnd: LocalDateTime, val timeRange: Duration) : SubDetailAction()
    object WithdrawRefund : SubDetailAction()
    object DeleteOrder : SubDetailAction()
    object NavigateToComment : SubDetailAction()
}

/** Runs each SubDetailAction of the page with the handler written for it, on the page's current booking. */
class SubDetailDispatcher(private val fragment: CheckUpSubDetailFragment) {
    fun dispatch(action: SubDetailAction) {
        // The holder itself goes to the handlers, so they can see values written after the tap,
        // not only the booking as it was then.
        val state = fragment.subscribeState
        // The when covers every subclass of the sealed class, and a new subclass without a branch
        // fails to compile.
        when (action) {
            SubDetailAction.TrackSubscribe -> TrackSubscribeAction(fragment, state)()
            SubDetailAction.NavigateToProduct -> OpenProductDetailAction(fragment, state)()
            // Verification needs no handler object: it navigates straight to the QR code page with
            // the booking's verify code, status and id.
            SubDetailAction.NavigateToVerify -> fragment.findNavController().navigate(
                CheckUpFragmentDirections.toQrcode(state.value.inoclateVerifyCode, state.value.status, state.value.id)
            )
            SubDetailAction.NavigateToDepartment -> NavigateToDepartmentAction(fragment, state)()
            SubDetailAction.OpenMap -> OpenMapAction(state)()
            SubDetailAction.DialCall -> CallConfirmDialogAction(fragment, state)()
            SubDetailAction.NavigateRefundDetailUrl -> {
                // The booking is put on the shared home view model first, because the refund
                // page's bundle carries only type 1.
                fragment.homeViewModel.checkUpSubscribe = state.value
                fragment.findNavController().navigate(R.id.checkupRefundFragment, Bundle().apply { putInt("type", 1) })
            }
            is SubDetailAction.OpenRecommendDepartment -> NavigateToDepartmentAction2(action.vo, fragment)()
            is SubDetailAction.OpenRaldeFenScreening -> CallDepartmentAction(action.vo, fragment)()
            is SubDetailAction.OpenRecommendProduct -> OpenProductBookingAction(action.row, fragment)()
            // The four handlers from here on all take the fragment and the booking holder, in the
            // same way as the earlier object actions.
            SubDetailAction.ModifyTime -> CheckUpSubDetailModifyTimeAction(fragment, state)()
            SubDetailAction.CancelOrRefund -> CheckUpSubDetailCancelAction(fragment, state)()
            SubDetailAction.ConfirmService -> CheckUpSubDetailConfirmAction(fragment, state)()
            SubDetailAction.CancelSubscribe -> CheckUpSubDetailCancelAppointmentAction(fragment, state)()
            is SubDetailAction.Pay -> PayClickAction(
                fragment, state, mutableStateOf(action.payStart), mutableStateOf(action.payEnd), mutableStateOf(action.timeRange)
            )()
            SubDetailAction.WithdrawRefund -> RefundCancelClick(fragment, state)()
            SubDetailAction.DeleteOrder -> DeleteOrderClick(fragment, state)()
            // The review handler gets the fragment's lifecycle scope, which ties any work it
            // starts to the fragment's lifecycle.
            SubDetailAction.NavigateToComment -> ReviewClick(fragment.lifecycleScope, state, fragment)()
        }
    }
}
