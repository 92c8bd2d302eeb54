/*
 * Guards the deletion of a family member. run() asks the server whether the member may be deleted,
 * then shows a confirm popup. Its confirm button starts the actual delete and observes the result.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import api.ApiClient
import com.lxj.xpopup.XPopup
import com.fenlatec.yuemiao.R
import kotlinx.coroutines.delay

class DeleteConfirmCoroutine(private val fragment: FamilyEditFragment) {

    companion object {
        fun observeDeleteResult(fragment: FamilyEditFragment) {
            // The observer is tied to the view lifecycle. On success the result is published, and
            // the screen is popped one second later, only while the fragment is resumed. On
            // failure the server message is shown.
            fragment.viewModel.deleteLinkman(fragment.args.id).observe(fragment.viewLifecycleOwner) {
                if (it.ok) {
                    ToastUtils2.showToast("删除成功")
                    fragment.publishFamilyEditResult()
                    fragment.lifecycleScope.launchWhenResumed {
                        delay(1000)
                        fragment.findNavController().popBackStack()
                    }
                } else {
                    ToastUtils2.showToast(it.msg)
                }
            }
        }

        fun onDeleteCancelled() {
            // do nothing
        }
    }

    suspend fun run() {
        val r = ApiClient.service().linkmanDeleteCheck(fragment.args.id)
        if (r.ok && r.data) {
            XPopup.Builder(fragment.context).asConfirm(
                "温馨提示",
                "删除家庭成员将一并删除其历史预约记录及订阅记录，是否确定删除？",
                "取消", "确定",
                { observeDeleteResult(fragment) },
                { onDeleteCancelled() },
                false, R.layout.dialog_delete_family
            ).F()
        } else {
            // Shown both when the request fails and when the server answers that deletion is not
            // allowed.
            ToastUtils2.showToast(r.msg)
        }
    }
}
