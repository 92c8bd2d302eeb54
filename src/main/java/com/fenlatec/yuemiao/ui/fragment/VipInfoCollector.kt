/*
 * Loads member info and sets the fragment's member views from it, then loads the comment-alert
 * value and emits it into the view model. The two requests run one after the other in the calling
 * coroutine, and a failure in the first does not stop the second.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.view.View
import app.network.YueMiaoNetwork

class VipInfoCollector(private val fragment: MyCenterFragment) {

    suspend fun collect(token: String) {
        val memberInfoResponse = YueMiaoNetwork.getService().getMemberInfo()
        if (memberInfoResponse.ok && memberInfoResponse.data != null) {
            // A thrown view error is only printed, so the comment-alert request still runs.
            try {
                fragment.binding.divider2.hide()
                fragment.binding.vip.hide()
                // Status 0 or 2 hides memberStatusView and 1 shows it, while any other value
                // leaves it as it was.
                if (memberInfoResponse.data!!.memberStatus == 0 || memberInfoResponse.data!!.memberStatus == 2) {
                    fragment.binding.memberStatusView.visibility = View.GONE
                } else if (memberInfoResponse.data!!.memberStatus == 1) {
                    fragment.binding.memberStatusView.visibility = View.VISIBLE
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            showMessage(memberInfoResponse.msg)
        }
        val commentAlertResponse = YueMiaoNetwork.getService().getNeedCommentAlert()
        // The flow gets a value only when the reply is ok and carries data.
        if (commentAlertResponse.ok && commentAlertResponse.data != null) {
            fragment.homeViewModel
                .needCommentAlertFlow
                .emit(commentAlertResponse.data!!)
        }
    }
}
