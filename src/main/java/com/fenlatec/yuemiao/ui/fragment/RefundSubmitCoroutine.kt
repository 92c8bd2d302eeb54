/*
 * Submits a cancellation or refund request for the fragment's subscription as a suspending
 * extension. It builds a request body, uploads any attached images first with a temporary
 * credential, then posts the body and reports the outcome. A loading popup covers the whole
 * sequence and is dismissed before any result toast is shown.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.net.Uri
import androidx.navigation.fragment.findNavController
import com.fenlatec.yuemiao.App
import do_.u
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.toList
import zh.PathUtils

internal suspend fun RefundRequesFragment.submitRefund(otherContent: String, remark: String) {
    val loadingPopup = requireContext().createLoadingPopup()
    loadingPopup.show()

    // Optional fields are added only when non-empty, so they are left out rather than sent blank.
    // A return inside this builder abandons the submission before the cancel call.
    val body = buildMap<String, Any> {
        put("subscribeId", viewModel.detail.id)
        put("reasonCode", selectedReason)
        if (otherContent.isNotEmpty()) {
            put("otherReason", otherContent)
        }
        if (remark.isNotEmpty()) {
            put("supplementalDescription", remark)
        }
        if (images.isNotEmpty()) {
            // One credential is fetched and shared by all image uploads. A response that is not ok
            // or has no data stops the submission with its message.
            val cred = App.apiService.tempCredential()
            if (cred.ok && cred.data != null) {
                try {
                    val urls = images
                        .asFlow()
                        .map {
                            // URL paths with size at most 1,024,000 upload from a parsed Uri.
                            // Anything else uses availablePath, so a URL image of size 2,000,000
                            // takes the second branch.
                            val task = if (PathUtils.isUrl(it.path) && it.size <= 1024 * 1000) {
                                val uri = Uri.parse(it.path)
                                cosUploadUtil.upload(requireContext(), cred.data!!, uri)
                            } else {
                                val path = it.availablePath
                                cosUploadUtil.upload(requireContext(), cred.data!!, path)
                            }
                            // Each upload is awaited before the map emits, so an upload exception
                            // reaches the catch below.
                            cosUploadUtil.awaitUpload(task)
                        }
                        .u()
                        .map { it.accessUrl }
                        .toList()
                    // Two images give one string such as "urlA,urlB".
                    put("credential", urls.joinToString(","))
                } catch (e: Exception) {
                    loadingPopup.dismiss()
                    ToastUtil.show("图片上传失败")
                    return
                }
            } else {
                loadingPopup.dismiss()
                ToastUtil.show(cred.msg)
                return
            }
        }
    }

    val resp = App.apiService.cancel(body)
    loadingPopup.dismiss()
    if (resp.ok) {
        // isCancelMode only chooses the success toast. The same cancel endpoint is called either
        // way.
        if (isCancelMode) {
            ToastUtil.show("订单已取消")
        } else {
            ToastUtil.show("退款申请已提交")
        }
        findNavController().navigateUp()
    } else {
        ToastUtil.show(resp.msg)
    }

}
