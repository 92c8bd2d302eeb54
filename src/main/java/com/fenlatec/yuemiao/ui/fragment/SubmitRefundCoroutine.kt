/*
 * Submits a refund request. It puts the subscription id, reason code and the two text fields into
 * a parameter map. It uploads any attached images and adds their access URLs before calling
 * applyRefund. A failed credential fetch or any upload exception shows a toast and returns without
 * submitting. SubmitResultHandler handles the result on the view lifecycle.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.net.Uri
import androidx.lifecycle.Observer
import com.fenlatec.yuemiao.network.bean.COSCredential
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.t
import kotlinx.coroutines.flow.toList
import media.MediaPaths
import app.network.YueMiaoNetwork

class SubmitRefundCoroutine(
    private val fragment: RefundRequesFragment,
    private val otherReason: String,
    private val supplementalDescription: String
) {
    suspend fun submit() {
        val params = mutableMapOf<String, Any>()
        params["id"] = fragment.homeViewModel.subscribeDetail().subscribe.id
        params["reasonCode"] = fragment.reasonCode
        params["otherReason"] = otherReason
        params["supplementalDescription"] = supplementalDescription

        if (fragment.images.isNotEmpty()) {
            // One temporary credential is fetched per submission and shared by every image upload.
            val credentialResponse = YueMiaoNetwork.getService().tempCredential()

            if (!credentialResponse.ok || credentialResponse.data == null) {
                toast(credentialResponse.msg)
                return
            }

            try {
                val accessUrls = fragment.images.asFlow().map { media ->
                    val credential = credentialResponse.data as COSCredential
                    // Content URIs of at most 1024000 bytes upload straight from the Uri. Larger
                    // content items and non-content paths upload as a file from availablePath.
                    if (MediaPaths.isContent(media.path) && media.size <= 1024000) {
                        uploadUri(
                            context = fragment.requireContext(),
                            credential = credential,
                            uri = Uri.parse(media.path)
                        ).uploadAndAwait()
                    } else {
                        uploadFile(
                            context = fragment.requireContext(),
                            credential = credential,
                            path = media.availablePath
                        ).uploadAndAwait()
                    }
                }
                    .t()
                    .map { presigned -> presigned.accessUrl }
                    .toList()

                // The access URLs are sent as one comma-joined string, for example "u1,u2" for two
                // images.
                params["credential"] = accessUrls.joinToString(",")
            } catch (e: Exception) {
                toast("图片上传失败")
                return
            }
        }

        fragment.homeViewModel.applyRefund(params).observe(
            fragment.viewLifecycleOwner,
            Observer(SubmitResultHandler(fragment))
        )
    }
}
