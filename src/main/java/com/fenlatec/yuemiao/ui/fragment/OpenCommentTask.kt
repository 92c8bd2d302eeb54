/*
 * Asks the API whether the fragment's subscription can be reviewed, passing 1001. It navigates to
 * the review screen for the commentId only when the response is ok and its data is exactly true;
 * otherwise it shows a toast.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.navigation.fragment.findNavController
import app.directions.Directions
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.network.bean.SubscribeVo

class OpenCommentTask(private val subDetailFragment: SubDetailFragment, private val vo: SubscribeVo) {
    suspend operator fun invoke() {
        val res =  App.apiService.getCommentProof(subDetailFragment.subscribeVo.id, 1001)
        if (res.ok && res.data != null && res.data == true) {
            subDetailFragment.findNavController().navigate(Directions.reviewAction(vo.commentId!!))
        } else {
            "该预约单暂不可评价，请刷新页面进入评价页面".showToastMessage()
        }
    }

}
