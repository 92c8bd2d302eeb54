/*
 * Asks the server for the current time and checks whether it falls inside the daily morning
 * booking window. The result goes into the caller's refs and sets the appoint button's state. A
 * response that is not ok or has no data leaves everything unchanged.
 */
package com.fenlatec.yuemiao.ui.fragment

import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.BaseResp
import kotlin.jvm.internal.Ref

suspend fun VaccineDetailFragment.settingTimesCoroutine(
    timeNow: Ref.ObjectRef<String>,
    morningTimeStart: Ref.ObjectRef<String>,
    morningTimeEnd: Ref.ObjectRef<String>,
    isAppointType: Ref.BooleanRef,
    desc: String,
) {
    val serverTime: BaseResp<String> = App.yueMiaoService.now()
    if (serverTime.ok && serverTime.data != null) {
        timeNow.element = serverTime.data
        // The label is built before the colons are stripped, so it shows the window as given, such
        // as 08:00~11:30.
        val time = "每日${morningTimeStart.element}~${morningTimeEnd.element}开放预约"
        // Characters 11 to 15 must be an HH:mm time, because toInt fails otherwise. For example,
        // 08:30 becomes 830 once the colon is removed.
        timeNow.element = timeNow.element.substring(11, 16)
        timeNow.element = timeNow.element.replace(":", "")
        morningTimeStart.element = morningTimeStart.element.replace(":", "")
        morningTimeEnd.element = morningTimeEnd.element.replace(":", "")
        // Both ends are inclusive. With a window of 0800 to 1130, a time of 830 opens booking, and
        // so does exactly 1130.
        if (timeNow.element.toInt() >= morningTimeStart.element.toInt()
            && timeNow.element.toInt() <= morningTimeEnd.element.toInt()
        ) {
            isAppointType.element = true
            binding.appointButton.apply {
                text = "立即预约"
                alpha = 1f
            }
        } else {
            ToastUtils2.showToast(desc)
            isAppointType.element = false
            binding.appointButton.apply {
                text = time
                setBackgroundResource(R.drawable.yuemiao_user_tag_bg_disable)
                alpha = 0.5f
            }
        }
    }
}
