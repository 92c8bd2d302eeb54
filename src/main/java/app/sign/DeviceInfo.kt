package app.sign

import com.fenlatec.yuemiao.App

/**
 * The device's unique id as the ad and analytics reports send it (uniqueId). The argument is the
 * screen or composable scope that reports; the id is the same for all of them.
 */
object DeviceInfo {
    fun deviceId(caller: Any?): String = App.deviceId
    fun getDeviceId(caller: Any?): String = App.deviceId
    fun getScopeTag(caller: Any?): String = App.deviceId
}
