/*
 * Submits a refund or cancel request for the current subscription: shows a loading dialog, builds
 * the request parameters, uploads any picked images first, then calls the cancel endpoint. On
 * success it refreshes the order sync view model, shows a mode-specific toast and pops the back
 * stack. Every failure path dismisses the loading dialog and shows a toast.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.net.Uri
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.h_2
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.toList
import app.network.YueMiaoNetwork

suspend fun submitRefundCoroutine2(
    fragment: RefundRequesFragment,
    content: String,
    description3: String
) {
    val loading = showLoading(fragment.requireContext()).apply {
        F()
    }
    // Optional text fields are sent only when non-empty, and credential is added only after all
    // images upload.
    val params = buildMap {
        put("subscribeId", fragment.homeViewModel.currentSubscribe().id)
        put("reasonCode", fragment.reasonCode)
        if (content.isNotEmpty()) {
            put("otherReason", content)
        }
        if (description3.isNotEmpty()) {
            put("supplementalDescription", description3)
        }
        if (fragment.images.isNotEmpty()) {
            // One temporary credential is fetched and reused for every image; a failed or
            // data-less response ends the submission before the request is sent.
            val credential = YueMiaoNetwork.getService().tempCredential()
            if (credential.ok && credential.data != null) {
                try {
                    val results = fragment.images.asFlow().map {
                        val context = fragment.requireContext()
                        val credens = credential.data!!
                        // Small content-URI images are uploaded from the URI, the rest from their file path
                        if (tc.c.c(it.L()) && it.Q() <= 1024000L) {
                            context.uploadUri(credens, Uri.parse(it.L()))
                        } else {
                            context.uploadFile(credens, it.j())
                        }.uploadAndAwait()
                    }
                    // Access URLs are joined with commas, e.g. two uploads give "urlA,urlB".
                    val urls = h_2.t(results).map { it.accessUrl }.toList()
                    put("credential", urls.joinToString(separator = ","))
                } catch (e: Exception) {
                    loading.n()
                    showCustomToast("图片上传失败")
                    // buildMap is inline, so this return leaves submitRefundCoroutine2 itself and
                    // the cancel request is never sent.
                    return
                }
            } else {
                loading.n()
                showCustomToast(credential.msg)
                return
            }
        }
    }
    // Reached only once params are complete; the loading dialog is dismissed before either outcome
    // is handled.
    val result = YueMiaoNetwork.getService().cancelInspectionSubscribe(params)
    loading.n()
    if (result.ok) {
        fragment.orderSyncViewModel.refresh()
        if (fragment.isCancelMode) {
            showCustomToast("订单已取消")
        } else {
            showCustomToast("退款申请已提交")
        }
        fragment.findNavController().popBackStack()
    } else {
        showCustomToast(result.msg)
    }
}
