/*
 * Asks the user to confirm, then deletes the shown review on the server. On success it reports the
 * deleted id as a fragment result and navigates back; otherwise it shows the server message as a
 * toast.
 */
package com.fenlatec.yuemiao.ui.fragment.review

import androidx.compose.runtime.State
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.findNavController
import app.network.YueMiaoNetwork
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.ReviewDetailVo
import com.fenlatec.yuemiao.network.bean.req.ReviewDeleteReq
import com.fenlatec.yuemiao.ui.fragment.showConfirmDialog
import com.fenlatec.yuemiao.ui.fragment.showToast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ConfirmDeleteAction(
    private val fragment: ReviewDetailFragment,
    private val scope: CoroutineScope,
    private val state: State<ReviewDetailVo>,
    private val view: ComposeView,
) : () -> Unit {
    override fun invoke() {
        fragment.showConfirmDialog(
            "删除确认",
            " 删除后数据将不可恢复，请确认删除",
            "取消",
            "确认",
            {
                scope.launch {
                    // The id is read when the coroutine runs, so it uses whatever detail is loaded
                    // at that moment; the !! throws if App.userInfo() returns null.
                    val resp = YueMiaoNetwork.getService().wxAppRemove(ReviewDeleteReq(state.asRequired().id, App.userInfo()!!.id))
                    if (resp.ok) {
                        // The result is set before popBackStack so the previous screen can receive
                        // the "deleted" id under the "ReviewDelete" key.
                        fragment.setFragmentResult("ReviewDelete", bundleOf("deleted" to state.asRequired().id))

                        view.findNavController().popBackStack()
                    } else {
                        showToast(resp.msg)
                    }
                }
            },
            EmptyAction,
            R.layout.yuemiao_hint_popup_view,
        )
    }
}
