/*
 * Asks the user to confirm deleting the current subscription and, if they confirm, deletes it on
 * the server and returns to the previous screen. Invoking the object as a function shows the
 * confirmation dialog. The click is tracked before the dialog appears, so it is recorded whatever
 * the user chooses.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import androidx.compose.runtime.MutableState
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.mitavio.EventTracker
import com.lxj.xpopup.XPopup
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.CheckUpSubscribeVo
import com.fenlatec.yuemiao.ui.fragment.ToastUtil

class DeleteSubscribeAction(
    private val fragment: InspectionSubDetailFragment,
    private val state: MutableState<CheckUpSubscribeVo>
) : () -> Unit {

    fun showDeleteConfirm() {
        // Records the click using the product and department fields of the current subscription.
        EventTracker.getInstance().trackProductClick(
            state.value.productId,
            state.value.productName,
            state.value.depaCode,
            state.value.depaName,
            "删除"
        )
        // Confirming runs deleteSubscribe and cancelling runs the empty onCancel.
        XPopup.Builder(fragment.context)
            .asConfirm(
                "温馨提示",
                "是否删除该订单？",
                "取消",
                "确定",
                { deleteSubscribe(fragment, state) },
                { onCancel() },
                false,
                R.layout.chat_confirm_popup_view
            )
            .show()
    }

    private fun deleteSubscribe(fragment: InspectionSubDetailFragment, state: MutableState<CheckUpSubscribeVo>) {
        // The block runs only while the fragment is at least resumed, so the request and
        // navigation wait while it is in the background.
        fragment.lifecycleScope.launchWhenResumed {
            // The id is read from state.value when the request is made, not when the dialog
            // opened.
            val resp = App.yueMiaoService.inspSubscribeDelete(mapOf("subscribeId" to state.value.id))
            if (resp.ok) {
                ToastUtil.showCustomToast("删除成功")
                fragment.findNavController().navigateUp()
            } else {
                // A failed response with a null or empty message ends without any feedback.
                if (!resp.msg.isNullOrEmpty()) {
                    ToastUtil.showCustomToast(resp.msg)
                }
            }
        }
    }

    private fun onCancel() {
        // empty on cancel
    }

    override fun invoke() {
        showDeleteConfirm()
    }
}
