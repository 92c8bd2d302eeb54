/*
 * Asks the server whether the new-user guide is still open. When it is (isClose 0), it saves the
 * bean count and shows the floating widget; otherwise it hides any new-user view already in the
 * container.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.constraintlayout.widget.ConstraintLayout
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R

private suspend fun newUserPopupCheck(fragment: HomeFragment2) {
    val params = App.getGuideParams()
    val result = App.getYueMiaoService().getNewUserGuidePopUp(0, params[0], params[1])
    val newUserPopupResp = result.data
    if (result.ok && newUserPopupResp != null && newUserPopupResp.isClose == 0){
        // Errors in either branch are only printed, never rethrown to the caller.
        try {
            App.kvStore.putInt("NewUserNotificationBeanNum", newUserPopupResp.beansNum)
            fragment.showNewUserFloating()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    } else {
        try {
            fragment.binding.container.findViewById<ConstraintLayout>(R.id.new_user_notification_parent)?.hide()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
