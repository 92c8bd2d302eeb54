/*
 * Asks the repository whether this order may be commented on, then opens the comment page or shows
 * a refresh hint.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.navigation.fragment.findNavController
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.network.bean.SubscribeVo
import navigation.SecKillDirections

suspend fun SubDetailFragment.OpenCommentCoroutine(
    subscribeVo: SubscribeVo
) {
    val repository = App.repository
    val data =
        repository.commentProof(args.subscribeId, 1001)
    if (data.ok && data.data == true) {
        findNavController().navigate(
            SecKillDirections.toCommentPage(
                subscribeVo.commentId!!
            )
        )
    } else {
        ToastUtils.show("该预约单暂不可评价，请刷新页面进入评价页面")
    }
}
