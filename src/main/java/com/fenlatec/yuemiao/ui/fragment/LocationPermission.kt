/*
 * Extension helpers that size TextViews and fetch the device location for a fragment.
 * getFineLocation stores the last known latitude and longitude in HomeViewModel, then runs block.
 * When ACCESS_FINE_LOCATION is missing, it first asks for it through PermissionX. That request's
 * callbacks go to showLocationRationale, onLocationDenied and onFineLocationResult; the last one
 * repeats the already-granted path.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.core.widget.TextViewCompat
import com.fenlatec.yuemiao.R
import com.permissionx.guolindev.PermissionX
import app.ui.fragment.getLastKnownLocation
import com.fenlatec.yuemiao.viewmodel.HomeViewModel
import com.permissionx.guolindev.request.ExplainScope
import com.permissionx.guolindev.request.ForwardScope

/**
 * The style is applied first and textSize after it, so the explicit size overrides the style's
 * size. The Kotlin textSize setter takes scaled pixels, so the default gives 14sp. The expression
 * returns Unit from setTextAppearance.
 */
fun TextView.setLargeTextSize(minFontSize: Float = 14f) = TextViewCompat.setTextAppearance(this, R.style.TextAppearance_AutoSize_LargeText).also {
    this.textSize = minFontSize
}

/**
 * Same order as setLargeTextSize but with the small style, and the size has no default.
 */
fun TextView.setSmallTextSize(minFontSize: Float) = TextViewCompat.setTextAppearance(this, R.style.TextAppearance_AutoSize_SmallText).also {
    this.textSize = minFontSize
}

fun Fragment.getFineLocation(
    homeViewModel: HomeViewModel,
    errorMsg: String = "获取位置信息失败,请稍后再试",
    block: () -> Unit = {}
) {
    // If the permission is already held, no request is made. A null location shows errorMsg and
    // skips block.
    if (PermissionX.isGranted(requireContext(), android.Manifest.permission.ACCESS_FINE_LOCATION)) {
        getLastKnownLocation()?.also {
            homeViewModel.latitude = it.latitude
            homeViewModel.longitude = it.longitude
            block()
        } ?: run {
            showCustomToast(errorMsg)
        }
    } else {
        // explainReasonBeforeRequest makes PermissionX call the explain callback before the system
        // prompt, with beforeRequest true. A permanent denial goes to onForwardToSettings.
        PermissionX.init(this)
            .permissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
            .explainReasonBeforeRequest()
            .onExplainRequestReason { scope: ExplainScope, deniedList: List<String?>, beforeRequest: Boolean ->
                scope.showLocationRationale(
                    deniedList,
                    beforeRequest
                )
            }
            .onForwardToSettings { scope: ForwardScope, deniedList: List<String?> ->
                scope.onLocationDenied(
                    deniedList
                )
            }
            .request { allGranted: Boolean, grantedList: List<String?>, deniedList: List<String?> ->
                onFineLocationResult(
                    allGranted,
                    grantedList,
                    deniedList,
                    block,
                    errorMsg,
                    homeViewModel
                )
            }
    }
}

fun Fragment.onFineLocationResult(
    allGranted: Boolean,
    grantedList: List<String?>,
    deniedList: List<String?>,
    block: () -> Unit,
    errorMsg: String,
    homeViewModel: HomeViewModel
) {
    // Only the all-granted case acts; after any denial, neither block nor a toast runs.
    if (allGranted) {
        getLastKnownLocation()?.also {
            homeViewModel.latitude = it.latitude
            homeViewModel.longitude = it.longitude
            block()
        } ?: run {
            showCustomToast(errorMsg)
        }
    }
}

fun ExplainScope.showLocationRationale(deniedList: List<String?>, cancelable: Boolean) {
    // The dialog shows only when cancelable is true, which is the beforeRequest flag passed from
    // getFineLocation. Explain calls made after a denial show nothing here.
    if (cancelable) {
        showRequestReasonDialog(deniedList.filterNotNull(), "禾安申请获取您的位置权限，以便为您提供附近门诊的疫苗、体检服务信息","允许", "不允许")
    }
}

fun ForwardScope.onLocationDenied(deniedList: List<String?>) {
    // Opens the app's system details screen directly; deniedList is not read.
    com.blankj.utilcode.util.AppUtils.launchAppDetailsSettings()
}
