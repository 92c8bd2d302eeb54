/*
 * Click handler that deletes the order held in data after confirmation: it logs the click, shows
 * an XPopup confirm dialog, and only the confirm callback calls inspSubscribeDelete with the order
 * id.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import analytics.StatsReporter
import androidx.compose.runtime.MutableState
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.lxj.xpopup.XPopup
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.CheckUpSubscribeVo
import com.fenlatec.yuemiao.ui.fragment.showToast

class DeleteOrderLambda(
    private val fragment: InspectionSubDetailFragment,
    private val data: MutableState<CheckUpSubscribeVo>
) : () -> Unit {
    override fun invoke() {
        StatsReporter.instance.reportEvent252(
            data.value.productId,
            data.value.productName,
            data.value.depaCode,
            data.value.depaName,
            "删除"
        )

        XPopup.Builder(fragment.context).asConfirm(
            "温馨提示",
            "是否删除该订单？",
            "取消",
            "确定",
            {
                // The request is held back until the fragment is resumed, so it does not run while
                // the fragment is paused or stopped.
                fragment.lifecycleScope.launchWhenResumed {
                    val resposne = App.apiService.inspSubscribeDelete(
                        mapOf("subscribeId" to data.value.id)
                    )

                    if (resposne.ok) {
                        showToast("删除成功")
                        // On success the detail screen is popped, since the order it shows no
                        // longer exists.
                        fragment.findNavController().popBackStack()
                    } else {
                        // On failure, a null or empty server message shows no toast and the screen
                        // stays open.
                        resposne.msg?.let {
                            if (it.isNotEmpty()) {
                                showToast(resposne.msg)
                            }
                        }
                    }
                }
            },
            {}, false,
            R.layout.dialog_common_tips
        ).G()
    }
}
