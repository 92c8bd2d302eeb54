/*
 * Deletes the fragment's current subscription through the API. On success it shows a toast and
 * navigates up; otherwise it shows the server's message.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.navigation.fragment.findNavController
import com.fenlatec.yuemiao.App

class DeleteSubscribeTask(private val subDetailFragment: SubDetailFragment) {
    suspend operator fun invoke() {
        val res = App.apiService.removeOrderSubscribe(subDetailFragment.subscribeVo.id)
        if (res.ok) {
            "删除成功".showToastMessage()
            subDetailFragment.findNavController().navigateUp()
        } else {
            res.msg.showToastMessage()
        }
    }

}
