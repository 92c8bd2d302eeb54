/*
 * Deletes a checkup order once the user confirms. A click logs a tracking event and opens a
 * two-button confirm popup. Its confirm button calls deleteOrder and its cancel button calls
 * dismissDelete. deleteOrder calls the remove endpoint with the order id and, on success, leaves
 * the detail screen instead of reloading it.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.mitavio.EventTracker
import com.lxj.xpopup.XPopup
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.CheckUpSubscribeVo
import com.fenlatec.yuemiao.ui.fragment.showToast
import androidx.compose.runtime.MutableState

/**
 * DeleteOrder click handler for CheckUpSubDetailFragment.
 */
class DeleteOrderAction(
    private val fragment: CheckUpSubDetailFragment,
    private val subscribeVo: MutableState<CheckUpSubscribeVo>,
) : () -> Unit {
    override fun invoke() {
        confirmDelete()
    }

    fun confirmDelete() {
        EventTracker.getInstance().trackClick(
            subscribeVo.value.productId,
            subscribeVo.value.productName,
            "",
            subscribeVo.value.depaCode,
            subscribeVo.value.depaName,
            "删除"
        )
        XPopup.Builder(fragment.context)
            .asConfirm(
                "温馨提示",
                "是否删除该订单？",
                "取消",
                "确定",
                {
                    deleteOrder(fragment, subscribeVo)
                },
                {
                    dismissDelete()
                },
                false,
                R.layout.pop_common_content_two_button
            )
            .G()
    }

    companion object {
        @JvmStatic
        fun deleteOrder(
            fragment: CheckUpSubDetailFragment,
            subscribeVo: MutableState<CheckUpSubscribeVo>,
        ) {
            // The block only runs while the fragment is at least RESUMED, and suspends whenever it
            // drops below that state.
            fragment.lifecycleScope.launchWhenResumed {
                val resp = App.apiService.checkupRemove(subscribeVo.value.id)
                // Success is read from resp.ok here, unlike the refund recall, which checks the
                // code "0000". A failure with a null or empty msg shows nothing.
                if (resp.ok) {
                    showToast("删除成功")
                    // On success the detail screen is popped rather than reloaded, since the order
                    // it displays has been removed.
                    fragment.findNavController().navigateUp()
                } else if (!resp.msg.isNullOrEmpty()) {
                    showToast(resp.msg)
                }
            }
        }

        @JvmStatic
        fun dismissDelete() {
        }
    }
}
