/*
 * Sends a cancel or refund request for the fragment's subscription, with a loading popup shown
 * while it works. If the fragment holds images, it first fetches a temporary credential, uploads
 * every image and adds their access URLs to the body. A failure at that stage dismisses the popup,
 * shows a toast and returns before the request is sent. On success the toast text depends on
 * isCancelMode, and the fragment then navigates up.
 */
package com.fenlatec.yuemiao.ui.fragment

import com.fenlatec.yuemiao.App
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.toList

internal class SubmitRefundRequest(
    private val fragment: RefundRequesFragment,
    private val otherReason: String,
    private val supplementalDescription: String,
) {
    suspend fun submit() {
        var loading = PuzzleDialogHelper.createLoadingPopup(fragment.requireContext())
        loading.show()

        // The optional text fields are added only when non-empty, so blank input leaves those keys
        // out of the body.
        val body = mutableMapOf<String, Any>(
            "subscribeId" to fragment.homeViewModel.subscribe.id,
            "reasonCode" to fragment.selectedReason,
        ).apply {
            if (otherReason.isNotEmpty()) {
                this["otherReason"] = otherReason
            }
            if (supplementalDescription.isNotEmpty()) {
                this["supplementalDescription"] = supplementalDescription
            }
        }
        // With no images, no credential is fetched and the credential key is never set.
        if (fragment.images.isNotEmpty()) {
            val resp = App.yueMiaoService.tempCredential()
            if (resp.ok && resp.data != null) {
                // Images flow through CosUploadFlow, do_.i_2.u and AccessUrlFlow, and toList waits
                // for all of them. For example, two images give "urlA,urlB".
                try {
                    // Upload every image and send the access URLs comma-separated
                    body["credential"] = AccessUrlFlow(do_.i_2.u(CosUploadFlow(fragment.images.asFlow(), fragment, resp)))
                        .toList()
                        .joinToString(",")
                } catch (e: Exception) {
                    loading.dismiss()
                    ToastUtil.showCustomToast("图片上传失败")
                    return
                }
            } else {
                loading.dismiss()
                ToastUtil.showCustomToast(resp.msg)
                return
            }
        }

        // This is reached only when there are no images or every upload succeeded.
        val result = App.yueMiaoService.cancelInspectionSubscribe(body)
        loading.dismiss()
        // The popup is dismissed before either branch runs, so the toast never appears over it.
        if (result.ok) {
            if (fragment.isCancelMode) {
                ToastUtil.showCustomToast("订单已取消")
            } else {
                ToastUtil.showCustomToast("退款申请已提交")
            }
            r5.d_2.a(fragment).navigateUp()
        } else {
            ToastUtil.showCustomToast(result.msg)
        }
    }
}
