package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.navigation2.GlobalDirections
import com.fenlatec.yuemiao.R

/** Where the appointment detail (SubDetailFragment) goes, by purpose. */
object SubscribeNavArgsDirections {
    private class To(override val actionId: Int, override val arguments: Bundle) : NavDirections

    /** "退款详情" (tvCancel, shown once a refund was applied for): the refund progress of the subscription put in HomeViewModel. */
    fun actionToServiceDetail(): NavDirections = SubDetailFragmentDirections.toRefundDetail(0)
    fun actionToCheckCode(code: String, status: Int, id: Long) = SubDetailFragmentDirections.toQrcode(code, status, id)
    /** "通知Ta": the notice settings of the booked person. */
    fun actionToNotice(id: Long): NavDirections = To(R.id.NoticeConfigFragment, bundleOf("id" to id))
    /** Pay an unpaid order: the order screen (it reads the subscription put in HomeViewModel). */
    fun actionToPay(id: Long): NavDirections = To(R.id.action_global_order, bundleOf("id" to id))
    fun actionToComment(id: Long): NavDirections = GlobalDirections.reviewAction(id)
    fun actionToWebMap(lat: Float, lng: Float, url: String) = SubDetailFragmentDirections.toMap(lat, lng, url)
    fun actionToDepartment(code: String): NavDirections = GlobalDirections.departmentIndexAction(code)
    fun actionToOrderList(type: Int): NavDirections = GlobalDirections.subListAction(type)
    fun actionToHome(): NavDirections = ActionOnlyNavDirections(R.id.action_global_homeFragment)
    /** Change the time: the vaccination information screen for this subscription. */
    fun actionToSubscribe(type: Int, id: Long) = SubDetailFragmentDirections.toVaccinationInformation(type, id)
}
