/*
 * Drives the refund or cancellation screen for an appointment on top of a base fragment that
 * supplies shared state such as homeViewModel, images, reasonCode and canShowModifyDialog. Two
 * checks ask the server how many time changes remain, one for the order and one for the modify
 * info, and offer a single dialog leading to the modify-time screen when at least one remains.
 * Submitting builds a parameter map, uploads any attached images with a temporary credential, then
 * posts the cancel request and pops back on success. The loading dialog is dismissed before each
 * return or rethrow.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.network.YueMiaoNetwork
import com.fenlatec.yuemiao.databinding.FragmentRefundRequesBinding

class RefundRequesFragment : BaseRefundRequesFragment<FragmentRefundRequesBinding>() {

    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean) =
        FragmentRefundRequesBinding.inflate(inflater, container, attachToParent)

    /**
     * A failed response or null data shows the server message and stops; otherwise resp.data is
     * the number of changes left for the order.
     */
    override suspend fun checkEditQuota() {
        val resp = YueMiaoNetwork.service.checkupUpdateResidueTimes(homeViewModel.order.id)
        if (!resp.ok || resp.data == null) {
            ToastUtils2.showToast(resp.msg)
            return
        }
        // With data 2 the dialog may show; with data 0 the else branch shows the used-up message
        // instead.
        if (resp.data!! >= 1) {
            if (canShowModifyDialog) {
                // Cleared before showing so later checks never open the dialog again on this
                // screen.
                canShowModifyDialog = false
                showConfirmDialog(
                    "温馨提示",
                    "若时间冲突,不能按期接种,您可以修改预约时间,请确认是否修改预约时间?",
                    if (homeViewModel.order.isPay == 1) "申请退款" else "取消",
                    "前往修改",
                    onConfirmClick = {
                        findNavController().navigate(
                            RefundRequestFragmentDirections.modifyTime(
                                1,
                                homeViewModel.order.id
                            )
                        )
                    },
                    onCancelClick = {},
                    themeId = 2131558737
                )
            }
        } else if (resp.data!! < 1) {
            ToastUtils2.showToast("该预约单可修改次数已经用完，\n无法进行修改")
        }
    }

    override suspend fun submitRefund(reason: String, description: String) {
        val loading = CurrencyFormatter.showLoading(requireContext())
        loading.show()
        val params = mutableMapOf<String, Any>().also {
            it["subscribeId"] = homeViewModel.order.id
            it["reasonCode"] = reasonCode
            // Blank reason or description fields are left out of the request rather than sent
            // empty.
            if (reason.isNotEmpty()) it["otherReason"] = reason
            if (description.isNotEmpty()) it["supplementalDescription"] = description
        }
        if (images.isNotEmpty()) {
            val resp = try {
                YueMiaoNetwork.service.tempCredential()
            } catch (e: Exception) {
                loading.dismiss()
                // The loading dialog is closed before rethrowing so it never stays open when the
                // request throws; the caller sees the exception.
                throw e
            }
            if (!resp.ok || resp.data == null) {
                loading.dismiss()
                ToastUtils2.showToast(resp.msg)
                return
            }
            val credential = resp.data!!
            try {
                // Images upload one after another in list order, each awaited, and their access
                // URLs are joined with commas, so two images give "urlA,urlB".
                params["credential"] = images.map {
                    CosUploader.awaitOnUploadResultListener(
                        // Small images with a valid path are uploaded by Uri, the rest from their file path
                        if (isValidUrl(it.path) && it.size <= 1024000) {
                            CosUploader.uploadUri(requireContext(), credential, Uri.parse(it.path))
                        } else {
                            CosUploader.uploadFile(requireContext(), credential, it.availablePath)
                        }
                    ).accessUrl
                }.joinToString(",")
            } catch (e: Exception) {
                // A failure in any upload abandons the whole submission, so the cancel request is
                // never sent with only some of the images.
                loading.dismiss()
                ToastUtils2.showToast("图片上传失败")
                return
            }
        }
        val resp = try {
            YueMiaoNetwork.service.cancel(params)
        } catch (e: Exception) {
            loading.dismiss()
            throw e
        }
        loading.dismiss()
        if (resp.ok) {
            // On success the listener is closed before leaving, and the message depends on whether
            // the base fragment is in cancel mode.
            subscribeListener.close()
            ToastUtils2.showToast(if (isCancelMode) "订单已取消" else "退款申请已提交")
            findNavController().popBackStack()
        } else {
            ToastUtils2.showToast(resp.msg)
        }
    }

    override suspend fun checkModifyUpdate() {
        // Runs only when the modify info is marked for update, and checks the count for the modify
        // info id rather than the order id.
        if (!homeViewModel.modifyInfo.isUpdate) return
        val resp = YueMiaoNetwork.service.inspUpdateResidueTimes(homeViewModel.modifyInfo.id)
        if (!resp.ok || resp.data == null) {
            ToastUtils2.showToast(resp.msg)
        } else if (resp.data!! >= 1) {
            if (canShowModifyDialog) {
                canShowModifyDialog = false
                showConfirmDialog(
                    "温馨提示",
                    "若时间冲突,不能按期接种,您可以修改预约时间,请确认是否修改预约时间?",
                    if (homeViewModel.modifyInfo.isPay == 1) "申请退款" else "取消",
                    "前往修改",
                    onConfirmClick = {
                        safeNavigate(
                            2131363771,
                            RefundRequestFragmentDirections.modifyTime(
                                1,
                                homeViewModel.modifyInfo.id
                            ),
                            "RefundRequesFragment",
                            "modifySubTime"
                        )
                    },
                    onCancelClick = {},
                    themeId = 2131558737
                )
            }
        }
    }
}
