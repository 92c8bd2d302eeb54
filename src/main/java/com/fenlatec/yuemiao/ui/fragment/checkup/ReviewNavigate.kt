/*
 * Checks with the server whether the order may be reviewed, and if so navigates to the review
 * screen. Otherwise it shows a toast asking the user to refresh.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.compose.runtime.MutableState
import androidx.navigation.fragment.findNavController
import com.fenlatec.yuemiao.network.bean.CheckUpSubscribeVo
import com.fenlatec.yuemiao.ui.fragment.ToastUtils2
import app.network.YueMiaoNetwork
import app.navigation2.GlobalDirections

suspend fun reviewNavigate(
    fragment: CheckUpSubDetailFragment, currentOrder: MutableState<CheckUpSubscribeVo>
) {
    // The check uses the fragment argument id, while navigation uses the order's commentId.
    val subId = fragment.args.id
    val result = YueMiaoNetwork.getService().getCommentProof(subId, 2001)
    // data must be exactly true. false or null counts as refused.
    if (result.ok && result.data == true) {
        // commentId!! throws if it is null, even when the check passed.
        fragment.findNavController()
            .navigate(GlobalDirections.reviewAction(currentOrder.value.commentId!!))
    } else {
        ToastUtils2.showCustomToast("该预约单暂不可评价，请刷新页面进入评价页面")
    }
}
