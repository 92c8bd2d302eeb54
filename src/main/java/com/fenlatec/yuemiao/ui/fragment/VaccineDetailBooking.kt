package com.fenlatec.yuemiao.ui.fragment

import android.content.Context
import android.view.View
import androidx.navigation.fragment.findNavController
import app.ui.fragment.SubscribeNoticeDialog
import com.fenlatec.yuemiao.network.bean.VaccineItem
import com.lxj.xpopup.XPopup

// The booking steps of the vaccine detail page: the chosen clinic vaccine and linkman go into the
// activity's HomeViewModel (read by the notice and order pages), then the appointment notice opens
// when the vaccine has one, else (as after the notice) the vaccination information page, or the
// order page for a vaccine booked without a time (appointmentProcess 2).

/** Book (isSubscribe false) or subscribe to the page's vaccine [vaccineCode] for the chosen linkman. */
internal fun VaccineDetailFragment.categorySelect(
    vaccineCode: String,
    isProduct: Boolean = false,
    view: View,
    isSubscribe: Boolean
) {
    // Subscribing: the subscribe notice, whose confirm sends the stock subscription.
    if (isSubscribe) return SubscribeNoticeDialog(vaccineItem.continuitySubscriptionDay, PopNoCountTracker, PopOkClickHandler(this, this, vaccineItem, vaccineItem))
        .show(parentFragmentManager, "SubscribeNoticeDialog")
    openBooking(vaccineItem.departmentVaccineId, vaccineItem, vaccineCode, view, isSubscribe)
}

/** Grab a vaccine in short supply ("立即抢苗"): the same steps for [departmentVaccineId]. */
internal fun VaccineDetailFragment.pickSelect(
    departmentVaccineId: Long,
    data: VaccineItem,
    view: View,
    isReserve: Long,
    productCode: String = "",
    isSubscribe: Boolean = false,
    isProduct: Boolean = false
) {
    if (productCode.isNotEmpty()) homeViewModel.requestParams["productCode"] = productCode
    homeViewModel.requestParams["vaccineId"] = isReserve
    openBooking(departmentVaccineId, data, data.vaccineCode, view, isSubscribe)
}

private fun VaccineDetailFragment.openBooking(
    departmentVaccineId: Long,
    item: VaccineItem,
    vaccineCode: String,
    view: View,
    isSubscribe: Boolean
) {
    val query = homeViewModel.requestParams
    query["vaccineCode"] = vaccineCode
    query["departmentVaccineId"] = departmentVaccineId
    query["depaCode"] = item.departmentCode
    query["linkmanId"] = linkman.id
    query["isLottery"] = navArgs.isLottery
    query["isSubscribe"] = if (isSubscribe) 1 else 0
    homeViewModel.vaccineItem = item
    homeViewModel.currentLinkman = linkman
    homeViewModel.linkman = linkman   // the vaccination-information and order pages read it as linkman
    // The button stays unclickable while the navigation runs.
    view.isClickable = false
    val directions = if (item.appointmentNotice.isNotEmpty())
        VaccineDetailFragmentDirections.actionToVaccineNotice(item.appointmentNotice, navArgs.uFrom, 0, item.appointmentProcess)
    else if (item.appointmentProcess == 2) VaccineDetailFragmentDirections.actionToOrder(0, navArgs.uFrom)
    else VaccineDetailFragmentDirections.actionToVaccinationInformation(uFrom = navArgs.uFrom)
    findNavController().navigate(directions)
    view.isClickable = true
}

/** The limited-time benefit dialog (a confirm popup on [layoutId]); not cancelable by outside touch or back unless [isCancelable]. */
internal fun VaccineDetailFragment.toggleBenefitDialog(
    title: String,
    msg: CharSequence,
    cancel: String,
    okText: String,
    ok: () -> Unit,
    cancelClickAction: () -> Unit,
    layoutId: Int,
    isCancelable: Boolean = true
) {
    popupView = XPopup.Builder(requireContext())
        .dismissOnTouchOutside(isCancelable)
        .dismissOnBackPressed(isCancelable)
        .asConfirm(title, msg, cancel, okText, { ok() }, { cancelClickAction() }, false, layoutId)
        .show()
}

/** A short toast. */
internal fun Context.toast(message: String) = showCustomToast(message)
