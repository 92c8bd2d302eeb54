/*
 * Asks the server whether this subscription can be reviewed; on a true answer it opens the review
 * screen, otherwise it shows a toast asking for a refresh.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.navigation.fragment.findNavController
import app.navigation2.GlobalDirections
import app.network.YueMiaoNetwork
import com.fenlatec.yuemiao.network.bean.SubscribeVo

private suspend fun checkCommentEligibilityCoroutine(fragment: SubDetailFragment, vo: SubscribeVo) {
    val resp = YueMiaoNetwork.getService().getCommentProof(fragment.navArgs.subscribeId, 1001)
    if (resp.ok && resp.data == true) {
        // commentId must be set whenever the check passes, since !! throws on null.
        fragment.findNavController().navigate(GlobalDirections.reviewAction(vo.commentId!!))
    } else {
        showToast("该预约单暂不可评价，请刷新页面进入评价页面")
    }
}
