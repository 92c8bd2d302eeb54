/*
 * Location helpers on Fragment and AppCompatActivity. When permission is held, getFineLocation
 * reads the last known location, stores it in RegionViewModel and then runs its block. Without
 * permission it goes through requestLocationPermission, which asks for fine and coarse location
 * via PermissionUtils, can show an explanation dialog first and can set a stored flag when the
 * user is sent to app settings. checkLocationPermission sorts the current state into granted,
 * denied or requestable, using the rationale check and such a stored flag. The
 * requestSystemLocation and isRequestingSystemLocation functions hand all work to
 * SystemLocationRequester.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.Manifest
import android.annotation.SuppressLint
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import app.util.hasLocationPermission
import app.util.lastKnownLocation
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.viewmodel.RegionViewModel
import com.evrodor.location.LocationResult
import notifications.PermissionUtils

/**
 * 视图尚未创建时返回Fragment自身
 */
val Fragment.lifecycleOwner: LifecycleOwner
    get() {
        // viewLifecycleOwner throws while the fragment has no view (before onCreateView or after
        // onDestroyView), so the fragment's own lifecycle is used then.
        return runCatching { viewLifecycleOwner }.getOrElse { this }
    }

/**
 * 获取定位，没有权限时先请求定位权限
 * @param errorMsg 获取不到定位时的提示文案
 * @param denied 权限被拒时的回调
 * @param block 定位成功时执行
 */
@SuppressLint("MissingPermission")
fun Fragment.getFineLocation(
    errorMsg: String = "获取位置信息失败,请稍后再试",
    toastWhenError: Boolean = true,
    denied: () -> Unit = {},
    block: () -> Unit = {}
) {
    // Uses only the last known location. When it is null, the error toast is shown if
    // toastWhenError is true, and block is not run.
    fun handleLocation() {
        val location = lastKnownLocation()
        if (location == null) {
            if (toastWhenError) showCustomToast(errorMsg)
        } else {
            // The position is stored before block runs, so block can read it from RegionViewModel.
            RegionViewModel.getInstance().updateGpsLocation(location.latitude, location.longitude)
            block()
        }
    }

    if (hasLocationPermission()) {
        handleLocation()
    } else {
        // After a grant, the location is read through the same handleLocation path. A refusal
        // calls only denied and shows no toast.
        requestLocationPermission(
            onGranted = ::handleLocation,
            onDenied = denied
        )
    }
}

/**
 * 获取定位权限情况的标志
 * @param rejectedFlagKey 权限请求被拒标志位的key
 */
fun Fragment.getLocationPermissionState(
    rejectedFlagKey: String = "locationReject"
): String {
    // Returns the flag of the state worked out by checkLocationPermission.
    return checkLocationPermission(rejectedFlagKey).flag
}

/**
 * 获取定位权限情况
 * @param rejectedFlagKey 权限请求被拒标志位的key
 */
fun Fragment.checkLocationPermission(
    rejectedFlagKey: String = "locationReject"
): PermissionState {
    if (hasLocationPermission()) {
        return PermissionState.GRANTED
    }
    val activity = activity
    //是否需要使用提示窗
    val shouldShowNotice = activity != null && (
        ActivityCompat.shouldShowRequestPermissionRationale(
            activity,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) || ActivityCompat.shouldShowRequestPermissionRationale(
            activity,
            Manifest.permission.ACCESS_FINE_LOCATION
        ))
    //权限是否请求被拒的标志位
    val isCharged = App.kv()[rejectedFlagKey, false]
    // The state is DENIED when either permission should show a rationale or the stored flag under
    // rejectedFlagKey is true. For example, no rationale and no flag gives REQUESTABLE. With no
    // attached activity, only the stored flag decides.
    return if (shouldShowNotice || isCharged) PermissionState.DENIED else PermissionState.REQUESTABLE
}

/**
 * 是否正在请求系统定位
 */
fun AppCompatActivity.isRequestingSystemLocation(): Boolean {
    return SystemLocationRequester.isRequesting(this)
}

/**
 * 请求定位权限
 * @param message 请求前说明弹窗的文案
 * @param reDoc 前往系统设置页面时记为true的标志位key
 * @param onGranted 权限同意时的回调
 * @param onDenied 权限拒绝时的回调
 * @param onForwardToSettings 前往应用系统设置页面时的回调
 */
@SuppressLint("MissingPermission")
fun Fragment.requestLocationPermission(
    message: String? = null,
    reDoc: String? = null,
    onGranted: () -> Unit = {},
    onDenied: () -> Unit = {},
    onForwardToSettings: () -> Unit = {}
) {
    //已有权限return
    if (hasLocationPermission()) {
        onGranted()
    } else {
        val activity = activity
        // Without an attached activity no request can be built, so the call ends as a denial.
        if (activity == null) {
            onDenied()
            return
        }
        PermissionUtils.newRequest(activity)
            .permissions(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
            .let {
                //如果message不为空，请求前先弹出说明弹窗
                if (!message.isNullOrBlank()) {
                    // The reason dialog is shown only when beforeRequest is true, that is, before
                    // the system prompt, and not again after a refusal.
                    it.explainReasonBeforeRequest().onExplainRequestReason { scope, deniedList, beforeRequest ->
                        if (beforeRequest) {
                            scope.showRequestReasonDialog(deniedList, message, "允许", "不允许")
                        }
                    }
                } else {
                    it
                }
            }
            .onForwardToSettings { _, _ ->
                if (!reDoc.isNullOrBlank()) {
                    // Marks the given key true. checkLocationPermission reads such a key as a past
                    // refusal when it is called with the same key.
                    App.kv()[reDoc] = true
                }
                onForwardToSettings()
                // The caller's callback runs before the app's system settings page is opened.
                com.blankj.utilcode.util.AppUtils.launchAppDetailsSettings()
            }
            .request { allGranted, _, _ ->
                if (allGranted) {
                    onGranted()
                } else {
                    onDenied()
                }
            }
    }
}

/**
 * 定位权限最新逻辑 - 请求系统定位
 * @param force 是否强制定位
 * @param toastWhenError 获取不到定位是否使用toast提醒
 * @param onSuccess 定位成功的回调
 * @param onError 定位失败的回调
 */
fun AppCompatActivity.requestSystemLocation(
    force:Boolean=false,
    toastWhenError: Boolean = true,
    onSuccess: (LocationResult)->Unit={},
    onError: () -> Unit={}
) = SystemLocationRequester.requestFromActivity(this, force, toastWhenError, onSuccess, onError)

/**
 * 定位权限最新逻辑 - 请求系统定位
 * @param force 是否强制定位
 * @param toastWhenError 获取不到定位是否使用toast提醒
 * @param onSuccess 定位成功的回调
 * @param onError 定位失败的回调
 */

fun Fragment.requestSystemLocation(
    force:Boolean=false,
    toastWhenError: Boolean = true,
    onSuccess: (LocationResult)->Unit={},
    onError: () -> Unit={}
)=SystemLocationRequester.requestFromFragment(this,force,toastWhenError, onSuccess, onError)
